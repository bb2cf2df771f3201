/*
 * Hands each GC object from triggerGC to every registered GCInternalEvent listener's gcEvent, in
 * the order added.
 */
package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

public class GCEvent {
	
	List<GCInternalEvent> listeners = new ArrayList<GCInternalEvent>();
	
	public void addGCEventListener(GCInternalEvent gcEventListener) {
		// A null listener is accepted here and fails later in triggerGC.
		listeners.add(gcEventListener);
	}
	
	public void triggerGC(GCInternalObject gco) {
		for (GCInternalEvent gcie : listeners) {
			gcie.gcEvent(gco);
		}
	}

}
