package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends each profiling object given to triggerProfiling to every registered listener's
 * profilingEvent, in the order they were added.
 */
public class ProfilingEvent {
	

	List<ProfilingInternalEvent> listeners = new ArrayList<ProfilingInternalEvent>();
	
	public void addProfilingEventListener(ProfilingInternalEvent listener) {
		listeners.add(listener);
	}
	
	public void triggerProfiling(ProfilingInternalObject pio) {
		for (ProfilingInternalEvent pie : listeners) {
			// Listeners run synchronously, so triggerProfiling returns only after all of them
			// finish.
			pie.profilingEvent(pio);
		}
	}

}
