/*
 * Parses version 2.2 thread lines, a length-prefixed format read field by field from a position
 * field shared with the inherited read helpers instead of being split on delimiters. After the
 * trigger ID, each thread record gives a discarded leading integer, then the name, state, owned
 * monitors, an optional contended monitor and a call stack. Each stack frame holds a class,
 * method, file and line. Each thread is raised as a thread event and, outside event-only mode,
 * stored in the THREADS set. The count of threads on each line goes to THREAD_NUMBER at that
 * trigger ID.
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

@SuppressWarnings("nls")
public class ThreadParser22 extends AbstractThreadParser {

	/**
	 * The check is a prefix test, so a 2.2.1 version string also starts with this value.
	 */
	private static final String VERSION = "startThreads2.2";

	private static final String MONITORS = "monitors";
	
	public ThreadParser22() {
		super();
		CLASSNAME = ThreadParser22.class.getName();	
	}
	
	@Override
	protected boolean populateThreadData(DataBuilder dataset, String[] data) {
		boolean doThreadsData = false;
		for (String d : data) {
			if (d.startsWith("startThreads")) { //$NON-NLS-1$ 
				doThreadsData = true;
				DataBuilder threadData = getThreadSubsystemData(dataset);

				double threads = 0;
				double currentTriggerID = 0;
				// position is an instance field that checkCount also reads, so it is reset for
				// each line; reading starts two characters past the first delimiter.
				position=0;
				position = (findNextDelimeter(d)+2);
				currentTriggerID = readNextDouble(d, position);
				
				// Records repeat until position reaches the end of the line, and each pass
				// consumes one thread.
				while(position < d.length()) {
					int nameLength;
					String name = null;
					int stateLength;
					String state = null;
					
					
					int classNameLength;
					String className;
					int methodNameLength;
					String methodName;
					int fileNameLength;
					String fileName;
					int lineNumber;
					int numMonitors;
					String[] monitors = null;
					int contendedMonitorLength;
					String contendedMonitor = null;
					int stackRangesLength;
					StackTraceElement[] callStack = null;
					
					// read the first int
					readNextInteger(d, position);
					// threadNameLength
					nameLength = readNextInteger(d, position);
					name = readNextString(d, position, nameLength);
					// read State length
					stateLength = readNextInteger(d, position);
					state = readNextString(d, position, stateLength);
					//number of monitors
					numMonitors = checkCount(d, readNextInteger(d, position));
					//monitors
					if(numMonitors > 0){
						// The array exists only for a positive count, so with zero monitors the
						// array stays null and no monitors set is built.
						monitors = new String[numMonitors];
					}
					for(int x=0; x<numMonitors; x++){
						int monitorStringLength = readNextInteger(d, position);
						monitors[x] = readNextString(d, position, monitorStringLength);
					}
					//contended monitor string
					contendedMonitorLength = readNextInteger(d, position);
					// A length of 0 or less means there is no contended monitor, which leaves it
					// null.
					if(contendedMonitorLength > 0){
						contendedMonitor = readNextString(d, position, contendedMonitorLength);
					}
					//calcStackFromRanges
					stackRangesLength = checkCount(d, readNextInteger(d, position));
					// With zero frames callStack stays null; otherwise frames are stored in read
					// order, index 0 first.
					if(stackRangesLength > 0){
						callStack = new StackTraceElement[stackRangesLength];
						for(int i=0; i<stackRangesLength; i++){
							classNameLength = readNextInteger(d, position);
							className = readNextString(d, position, classNameLength);
							methodNameLength = readNextInteger(d, position);
							methodName = readNextString(d, position, methodNameLength);
							fileNameLength = readNextInteger(d, position);
							fileName = readNextString(d, position, fileNameLength);
							lineNumber = readNextInteger(d, position);
							StackTraceElement element = new StackTraceElement(className, methodName, fileName, lineNumber);
							callStack[i] = element;
						}
					}
					createThreadDetailsDataPoint(threadData, currentTriggerID,
							name, state, numMonitors, monitors, contendedMonitor, callStack);
					// threads counts the records parsed on this line only and restarts at 0 for
					// the next startThreads line.
					threads++;
					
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
					// One point per line, with the trigger ID as x and this line's thread count as
					// y.
					DataPointImpl dataPoint = new DataPointImpl(0, currentTriggerID, threads, numberAxisPair);
					((TwoDimensionalDataBuilder)threadNumberData).addDataPointBuilder(dataPoint);
				}
			}
		}
		return doThreadsData;
	}

	private void createThreadDetailsDataPoint(DataBuilder dataset, double currentTriggerID,
			String threadName, String state, int numMonitors, String[] monitors, String contendedMonitor, StackTraceElement[] callStack) {
		
		ThreadInternalObject threadObj = new ThreadInternalObject((long)currentTriggerID, threadName);
		threadObj.setContendedMonitor(contendedMonitor);
		threadObj.setLocksOwned(null);
		threadObj.setNumMonitorsOwned(numMonitors);
		if(monitors != null) {
			int index = 0;
			MonitorInfo[] monitorInfoArray = new MonitorInfo[monitors.length];
			for(String monitor: monitors){
				try	{
					// The identity hash and the stack depth are both -1 and no frame is given,
					// since this format carries only the monitor text.
					monitorInfoArray[index] = new MonitorInfo(monitor, -1, -1, null);
				}
				catch (NullPointerException npe){
					// a monitor without a class name leaves its slot empty
				}
				index++;
			}
			threadObj.setOwnedMonitors(monitorInfoArray);
		}
		threadObj.setState(state);
		threadObj.setThreadCallStack(callStack);
		
		// The event is raised before the event-only check, so listeners see threads that are never
		// stored.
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
			// Each thread gets its own monitors set, one point per monitor name, including null
			// slots left by the loop above.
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
	
	
	/**
	 * Rejects a count larger than the characters left after position. With a 100-character line at
	 * position 90, a count of 15 throws IllegalArgumentException out of populateThreadData.
	 * Negative counts pass unchanged.
	 */
	private int checkCount(String d, int count) {
		if (count > d.length() - position) {
			throw new IllegalArgumentException("Count " + count + " exceeds remaining data at position " + position);
		}
		return count;
	}

	@Override
	protected boolean canHandleVersion(String version) {		
		return version.startsWith(VERSION);
	}

}
