package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies every registered locking listener, in registration order, by passing the object given
 * to triggerLocking to lockingEvent.
 */
public class LockingEvent {
	
	List<LockingInternalEvent> listeners = new ArrayList<LockingInternalEvent>();
	
	public void addLockingEventListener(LockingInternalEvent listener) {
		listeners.add(listener);
	}
	
	public void triggerLocking(LockingInternalObject lio) {
		for (LockingInternalEvent lie : listeners) {
			// Adding a listener from inside this callback on the same thread makes the ArrayList
			// iterator throw ConcurrentModificationException.
			lie.lockingEvent(lio);
		}
	}

}
