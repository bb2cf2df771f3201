package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards each thread object from triggerThread to every registered listener's threadEvent, in
 * registration order.
 */
public class ThreadEvent {
	
	List<ThreadInternalEvent> listeners = new ArrayList<ThreadInternalEvent>();
	
	public void addThreadEventListener(ThreadInternalEvent listener) {
		listeners.add(listener);
	}
	
	public void triggerThread(ThreadInternalObject tio) {
		// An exception from a listener escapes to the caller of triggerThread.
		for (ThreadInternalEvent tie : listeners) {
			tie.threadEvent(tio);
		}
	}

}
