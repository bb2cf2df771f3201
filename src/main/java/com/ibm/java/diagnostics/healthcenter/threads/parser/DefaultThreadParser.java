/*
 * Parses thread dumps in a text form where each line starting with startThreads holds fields
 * separated by @#. The fields are a trigger ID, then for every thread its name, state, monitor
 * count, that many monitor names and a contended monitor. Each thread is sent to the marshaller's
 * thread event and, unless event-only mode is on, stored as a point in the THREADS set. The number
 * of threads on each line goes into the THREAD_NUMBER set. canHandleVersion accepts any version
 * string.
 */
package com.ibm.java.diagnostics.healthcenter.threads.parser;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TwoDimensionalDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.data.DataPointImpl;
import com.ibm.java.diagnostics.common.datamodel.impl.data.FullEventDataPoint;
import com.ibm.java.diagnostics.common.datamodel.impl.data.TwoDimensionalDataImpl;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallerImpl;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.ThreadInternalObject;
import com.ibm.java.diagnostics.healthcenter.threads.ThreadDataPointImpl;
import com.ibm.java.diagnostics.healthcenter.threads.ThreadLabels;

import java.lang.management.MonitorInfo;

public class DefaultThreadParser extends AbstractThreadParser {

	/**
	 * Label of the per-thread set that lists owned monitors.
	 */
	private static final String MONITORS = "monitors"; //$NON-NLS-1$

	/**
	 * Default constructor
	 */
	public DefaultThreadParser() {
		CLASSNAME = DefaultThreadParser.class.getName();
	}

	@Override
	protected boolean populateThreadData(DataBuilder dataset, String[] data) {
		boolean doThreadsData = false;
		// Lines not starting with startThreads are skipped; the result is true if any line
		// matched.
		for (String d : data) {
			if (d.startsWith("startThreads")) { //$NON-NLS-1$ 
				doThreadsData = true;
				DataBuilder threadData = getThreadSubsystemData(dataset);

				double threads = 0;
				double currentTriggerID = 0;
				String[] threadStrings = d.split("@#");
				// Field 1 is the trigger ID, and thread records start at field 2.
				currentTriggerID = Double.valueOf(threadStrings[1]);
				
				for (int i=2; i<threadStrings.length-2; i++) {
					String name = threadStrings[i];
					String state = threadStrings[i+1];
					int numMonitors = Integer.valueOf(threadStrings[i+2]);
					// Keeps the monitor names and the contended field inside the array: at i=2
					// with one monitor, fields 2 to 6 are used, so at least 7 fields are needed,
					// and 1 > length - 6 throws otherwise.
					if (numMonitors > threadStrings.length - (i+4)) {
						throw new IllegalArgumentException("Monitor count " + numMonitors + " exceeds remaining thread data"); //$NON-NLS-1$ //$NON-NLS-2$
					}
					String[] monitors = null;
					if (numMonitors > 0) {
						monitors = new String[numMonitors];
						for (int k=0; k<numMonitors; k++) {
							monitors[k] = threadStrings[i+3+k];
						}
					}
					String contended = threadStrings[i+3+numMonitors];
					// Moves i onto the contended field; the loop's i++ then lands on the next
					// thread's name, for example from 2 to 7 with one monitor.
					i = i+3+numMonitors;
					createThreadDetailsDataPoint(threadData, currentTriggerID,
							name, state, numMonitors, monitors, contended);
					threads ++;
				}
				if(!(MarshallerImpl.getMarshaller().isEventOnlyMode())) {
					// only store the thread number data if event only mode has not been set											
					String threadNumberString = ThreadLabels.THREAD_NUMBER;
					DataBuilder threadNumberData = threadData.getData(threadNumberString);
					// Check whether the sub-system exists
					if (threadNumberData == null) {
						threadNumberData = new TwoDimensionalDataImpl(threadNumberString, numberAxisPair);
						threadData.addData(threadNumberData);
					}
					// One point per line, with the trigger ID as x and the number of threads
					// parsed from that line as y.
					DataPointImpl dataPoint = new DataPointImpl(0, currentTriggerID, threads, numberAxisPair);
					((TwoDimensionalDataBuilder)threadNumberData).addDataPointBuilder(dataPoint);
				}
			}
		}
		return doThreadsData;
	}

	private void createThreadDetailsDataPoint(DataBuilder dataset, double currentTriggerID,
			String threadName, String state, int numMonitors, String[] monitors, String contendedMonitor, StackTraceElement[] callStack) {
		
		// The trigger ID is truncated to long for the event object.
		ThreadInternalObject threadObj = new ThreadInternalObject((long)currentTriggerID, threadName);
		threadObj.setContendedMonitor(contendedMonitor);
		threadObj.setLocksOwned(null);
		threadObj.setNumMonitorsOwned(numMonitors);
		if(monitors != null) {
			int index = 0;
			MonitorInfo[] monitorInfoArray = new MonitorInfo[monitors.length];
			for(String monitor: monitors){
				// Only the monitor's class-name text is known, so the identity hash is 0, the
				// stack depth is -1 and no frame is given.
				monitorInfoArray[index] = new MonitorInfo(monitor, 0, -1, null);
				index++;
			}
			threadObj.setOwnedMonitors(monitorInfoArray);
		}
		threadObj.setState(state);
		threadObj.setThreadCallStack(callStack);
		
		// The event is raised before the event-only check, so listeners get every thread even when
		// nothing is stored.
		MarshallerImpl.getMarshaller().getThreadEvent().triggerThread(threadObj);
		
		if(MarshallerImpl.getMarshaller().isEventOnlyMode()){
			return;
		}
		
		String threadString = ThreadLabels.THREADS;
		DataBuilder threadData = dataset.getData(threadString);
		// Check whether the sub-system exists
		if (threadData == null) {
			threadData = new TwoDimensionalDataImpl(threadString, numberAxisPair);
			dataset.addData(threadData);
		}
		TwoDimensionalDataBuilder monitorData = null;
		if(monitors != null) {
			// Each thread gets a fresh monitors set with one point per owned monitor name,
			// attached to that thread's point.
			monitorData = new TwoDimensionalDataImpl(MONITORS, numberAxisPair);
			for(String monitor: monitors){
				monitorData.addDataPointBuilder(new FullEventDataPoint(0, currentTriggerID,
						monitor, numberAxisPair));
			}
		}	
		ThreadDataPointImpl threadDataPoint = new ThreadDataPointImpl(0, currentTriggerID,
				threadName, state, numMonitors, monitorData, contendedMonitor, numberAxisPair, callStack);
		((TwoDimensionalDataBuilder)threadData).addDataPointBuilder(threadDataPoint);
	}
	
	private void createThreadDetailsDataPoint(DataBuilder dataset, double currentTriggerID,
			String threadName, String state, int numMonitors, String[] monitors, String contendedMonitor) {
		// This format carries no stack frames, so the call stack is null.
		createThreadDetailsDataPoint(dataset, currentTriggerID, threadName, state, numMonitors, monitors, contendedMonitor, null);
	}

	@Override
	protected boolean canHandleVersion(String version) {
		return true;
	}

}
