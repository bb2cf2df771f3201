package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

/**
 * Interface to be implemented by listeners of GC occurring
 */
public interface GCInternalEvent {
	/**
	 * GC Event callback, called every time the event occurs
	 */
	public void gcEvent(GCInternalObject gco);
}
