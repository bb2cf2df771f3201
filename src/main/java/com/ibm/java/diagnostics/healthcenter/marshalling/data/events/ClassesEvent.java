/*
 * Fans each classes object passed to triggerClasses out to every registered listener, calling
 * classesEvent on each in the order added.
 */
package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

public class ClassesEvent {
	
	List<ClassesInternalEvent> listeners = new ArrayList<ClassesInternalEvent>();
	
	public void addClassesEventListener(ClassesInternalEvent listener) {
		// Duplicates are kept, so a listener added twice is notified twice.
		listeners.add(listener);
	}
	
	public void triggerClasses(ClassesInternalObject cio) {
		for (ClassesInternalEvent cie : listeners) {
			cie.classesEvent(cio);
		}
	}

}
