/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: a task
 * of the director. The stand-in composes a vApp at once, so its task has ended when it is handed
 * out.
 */
package com.vmware.vcloud.sdk;

import java.util.concurrent.TimeoutException;

public class Task {

    /** Returns once the task has ended; the stand-in's tasks have. */
    public void waitForTask(long timeout) throws TimeoutException, VCloudException {
    }
}
