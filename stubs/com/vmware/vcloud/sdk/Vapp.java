/*
 * Stand-in for the cloud director SDK (com.vmware.vcloud.sdk), not served by any registry: a vApp
 * that was composed, with the tasks of its composition.
 */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.api.rest.schema.ReferenceType;

import java.util.ArrayList;
import java.util.List;

public class Vapp {

    private final ReferenceType m_reference;
    private final List<Task> m_tasks = new ArrayList<Task>();

    Vapp(ReferenceType reference) {
        m_reference = reference;
        m_tasks.add(new Task());
    }

    public List<Task> getTasks() {
        return m_tasks;
    }

    public ReferenceType getReference() {
        return m_reference;
    }
}
