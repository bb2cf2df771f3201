/*
 * Carries a snapshot of one thread for ThreadEvent listeners: the thread name and timestamp come
 * from the constructor, and state, monitor and lock details and the call stack are attached
 * afterwards through setters. Values never set stay null, or 0 for the monitor count.
 */
package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.lang.management.LockInfo;
import java.lang.management.MonitorInfo;

public class ThreadInternalObject extends BaseInternalObject {
	private String threadName;
	private String state;
	/**
	 * Set on its own and not tied to ownedMonitors, so it need not equal that array's length.
	 */
	private int numMonitorsOwned;
	/**
	 * Uses the java.lang.management types MonitorInfo and LockInfo for the monitors and
	 * synchronizers held.
	 */
	private MonitorInfo[] ownedMonitors;
	private LockInfo[] locksOwned;
	private StackTraceElement[] threadCallStack;
	private String contendedMonitor;

	/**
	 * The thread name can only be given here, as it has no setter.
	 */
	public ThreadInternalObject(long timestamp, String threadName) {
		super(timestamp);
		this.threadName = threadName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getNumMonitorsOwned() {
		return numMonitorsOwned;
	}

	public void setNumMonitorsOwned(int numMonitorsOwned) {
		this.numMonitorsOwned = numMonitorsOwned;
	}

	public MonitorInfo[] getOwnedMonitors() {
		return ownedMonitors;
	}

	/**
	 * The array reference is stored as given, and getOwnedMonitors returns that same reference, so
	 * later changes to it by either side show through this object.
	 */
	public void setOwnedMonitors(MonitorInfo[] ownedMonitors) {
		this.ownedMonitors = ownedMonitors;
	}

	public LockInfo[] getLocksOwned() {
		return locksOwned;
	}

	public void setLocksOwned(LockInfo[] locksOwned) {
		this.locksOwned = locksOwned;
	}

	public StackTraceElement[] getThreadCallStack() {
		return threadCallStack;
	}

	public void setThreadCallStack(StackTraceElement[] threadCallStack) {
		this.threadCallStack = threadCallStack;
	}

	public String getContendedMonitor() {
		return contendedMonitor;
	}

	public void setContendedMonitor(String contendedMonitor) {
		this.contendedMonitor = contendedMonitor;
	}

	public String getThreadName() {
		return threadName;
	}
}
