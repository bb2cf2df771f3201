/*
 * Passes each CPU object given to triggerCpu to every registered listener, in registration order,
 * via cpuEvent.
 */
package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

public class CpuEvent {
	
	List<CpuInternalEvent> listeners = new ArrayList<CpuInternalEvent>();
	
	public void addCpuEventListener(CpuInternalEvent listener) {
		// No removal method exists, so a listener stays for this object's life.
		listeners.add(listener);
	}
	
	public void triggerCpu(CpuInternalObject cio) {
		for (CpuInternalEvent cie : listeners) {
			cie.cpuEvent(cio);
		}
	}

}
