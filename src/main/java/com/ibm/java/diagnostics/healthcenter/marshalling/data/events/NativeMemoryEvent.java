/*
 * Keeps two independent listener lists, one for native memory objects and one for native memory
 * category objects; each trigger method walks only its own list.
 */
package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

public class NativeMemoryEvent {
	
	List<NativeMemoryInternalEvent> listeners = new ArrayList<NativeMemoryInternalEvent>();
	/**
	 * Category listeners live apart from listeners, so a listener registered through one add
	 * method never receives the other kind of object.
	 */
	List<NativeMemoryCategoryInternalEvent> catlisteners = new ArrayList<NativeMemoryCategoryInternalEvent>();
	
	public void addNativeMemoryEventListener(NativeMemoryInternalEvent listener) {
		listeners.add(listener);
	}
	
	public void triggerNativeMemory(NativeMemoryInternalObject nmio) {
		for (NativeMemoryInternalEvent nmie : listeners) {
			nmie.nativeMemoryEvent(nmio);
		}
	}
	
	public void addNativeMemoryCategoryEventListener(NativeMemoryCategoryInternalEvent listener) {
		catlisteners.add(listener);
	}
	
	/**
	 * Same ordering and duplicate rules as triggerNativeMemory, but over catlisteners only.
	 */
	public void triggerNativeMemoryCategory(NativeMemoryCategoryInternalObject nmcio) {
		for (NativeMemoryCategoryInternalEvent nmcie : catlisteners) {
			nmcie.nativeMemoryCategoryEvent(nmcio);
		}
	}

}
