package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls socketEvent on every registered listener for each socket object passed to triggerSocket,
 * following registration order.
 */
public class SocketEvent {
	
	List<SocketInternalEvent> listeners = new ArrayList<SocketInternalEvent>();
	
	public void addSocketEventListener(SocketInternalEvent listener) {
		// Duplicate registrations are stored and each one is called.
		listeners.add(listener);
	}
	
	public void triggerSocket(SocketInternalObject soio) {
		for (SocketInternalEvent soie : listeners) {
			soie.socketEvent(soio);
		}
	}
	

}
