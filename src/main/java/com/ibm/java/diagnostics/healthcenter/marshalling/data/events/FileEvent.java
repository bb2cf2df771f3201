/*
 * Delivers each file object from triggerFile to every registered listener through fileEvent, in
 * the order they were added.
 */
package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

import java.util.ArrayList;
import java.util.List;

public class FileEvent {
	
	List<FileInternalEvent> listeners = new ArrayList<FileInternalEvent>();
	
	public void addFileEventListener(FileInternalEvent listener) {
		listeners.add(listener);
	}
	
	public void triggerFile(FileInternalObject fio) {
		// A listener that throws stops delivery to those after it.
		for (FileInternalEvent fie : listeners) {
			fie.fileEvent(fio);
		}
	}

}
