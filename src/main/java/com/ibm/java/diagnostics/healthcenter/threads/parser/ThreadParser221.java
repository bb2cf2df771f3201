/*
 * Parses version 2.2.1 thread lines, which extend the 2.2 record with a thread count in each line
 * header, monitors tied to frames of the thread's call stack, and owned synchronizer locks. Unlike
 * the other parsers, it keeps the thread count per trigger ID across lines. Consecutive lines with
 * one trigger ID produce a single THREAD_NUMBER point, written when the trigger ID changes and
 * once more after the last line. Each thread becomes a ThreadInternalObject raised as an event
 * and, outside event-only mode, a point in THREADS carrying its monitors, locks and call stack.
 */
package com.ibm.java.diagnostics.healthcenter.threads.parser;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.SubsystemDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TwoDimensionalDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.data.DataPointImpl;
import com.ibm.java.diagnostics.common.datamodel.impl.data.FullEventDataPoint;
import com.ibm.java.diagnostics.common.datamodel.impl.data.TwoDimensionalDataImpl;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallerImpl;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.ThreadInternalObject;
import com.ibm.java.diagnostics.healthcenter.threads.Messages;
import com.ibm.java.diagnostics.healthcenter.threads.ThreadDataPointImpl;
import com.ibm.java.diagnostics.healthcenter.threads.ThreadLabels;

import java.lang.management.LockInfo;
import java.lang.management.MonitorInfo;
import java.text.MessageFormat;

@SuppressWarnings({"nls"})
public class ThreadParser221 extends AbstractThreadParser {
	
	private static final String VERSION="startThreads2.2.1";

	private static final String MONITORS = "monitors";
	
	public ThreadParser221() {
		super();
		CLASSNAME = ThreadParser221.class.getName();	
	}

	@Override
	protected boolean populateThreadData(DataBuilder dataset, String[] data) {
		boolean doThreadsData = false;
		// Only the first line is checked; if it is not a thread line, the whole batch is ignored
		// and no count point is written.
		if(!data[0].startsWith("startThreads")){
			return doThreadsData;
		}
		// Trigger state spans all lines of the batch, and 0 means no trigger has been seen yet.
		long currentTriggerID = 0;
		long previousTriggerID = 0;
		int threads = 0;
		SubsystemDataBuilder threadData = getThreadSubsystemData(dataset);
		
		for (String d : data) {
			if (d.startsWith("startThreads")) { //$NON-NLS-1$ 
				doThreadsData = true;
				position=0;
				
				position = (findNextDelimeter(d)+2);
				//Read next line's trigger ID
				currentTriggerID = readNextLong(d, position);
				// if trigger ID has changed then store the thread count data for the previous trigger
				if( previousTriggerID != 0 && previousTriggerID != currentTriggerID){
					// Flushes the previous trigger's count before switching: lines with IDs 5, 5,
					// 8 write the point for 5 here and the point for 8 after the loop.
					createThreadNumberDataPoint(threadData,
							threads, previousTriggerID);
					threads = 0;
				}
				previousTriggerID = currentTriggerID;
				// The header count replaces any earlier value, so the point for a trigger holds
				// the count from its last line, not a sum.
				threads = readNextInteger(d, position);
				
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
					MonitorInfo[] monitors = null;
					int numLocks;
					LockInfo[] locks = null;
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
					
					//calcStackFromRanges
					stackRangesLength = checkCount(d, readNextInteger(d, position));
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
					//number of monitors
					numMonitors = checkCount(d, readNextInteger(d, position));
					
					//monitors
					monitors = new MonitorInfo[numMonitors];
					// monitors is always allocated, possibly empty, so the details method always
					// builds a monitors set for this parser.
					for(int x=0; x<numMonitors; x++){
						
						int monitorStringLength = readNextInteger(d, position);
						String monitorString = readNextString(d, position, monitorStringLength);
						int stackDepth = readNextInteger(d, position);
						StackTraceElement temp=null;
						int stackFrame = readNextInteger(d, position);
						// A frame index outside the stack, or no stack at all, gives no frame; for
						// example, index 3 on a 3-frame stack falls outside.
						if (stackFrame < 0 || callStack == null || stackFrame >= callStack.length)
						{
							temp = null;
						}
						else
						{
							temp = callStack[stackFrame];
						}
						
						// The second value read goes in as the identity hash and the frame index
						// as the stack depth. MonitorInfo throws IllegalArgumentException for a
						// frame with a negative depth or a non-negative depth without a frame,
						// hence -1 when temp is null.
						monitors[x] = new MonitorInfo(monitorString, stackDepth, temp == null ? -1 : stackFrame, temp);
						
					}
					//number of locks
					numLocks = checkCount(d, readNextInteger(d, position));
					
					//locks
					locks = new LockInfo[numLocks];
					for(int x=0; x<numLocks; x++){
						int lockStringLength = readNextInteger(d, position);
						String lockString = readNextString(d, position, lockStringLength);
						int lockHash = readNextInteger(d, position);
						// Each lock keeps its class-name text and the identity hash read after it.
						locks[x] = new LockInfo(lockString, lockHash);
					}
					//contended monitor string
					contendedMonitorLength = readNextInteger(d, position);
					
					// A length of 0 or less leaves the contended monitor null.
					if(contendedMonitorLength > 0){
						contendedMonitor = readNextString(d, position, contendedMonitorLength);
					}
					// Records are not counted here; the count point uses only the header value.
					createThreadDetailsDataPoint(threadData, currentTriggerID,
							name, state, numMonitors, monitors, locks, contendedMonitor, callStack);
					
					
				}
				
			}
		}
		// Writes the count for the last trigger seen, which the loop itself never flushes.
		createThreadNumberDataPoint(threadData,
				threads, currentTriggerID);
		return doThreadsData;
	}

	private void createThreadNumberDataPoint(DataBuilder treadData,
			int threads, double previousTriggerID) {
		// In event-only mode no count is stored.
		if(MarshallerImpl.getMarshaller().isEventOnlyMode()){
			return;
		}
		String threadSubsystemData = ThreadLabels.THREAD_NUMBER;
		DataBuilder threadNumberData = treadData.getData(threadSubsystemData);
		// Check whether the sub-system exists
		if (threadNumberData == null) {
			threadNumberData = new TwoDimensionalDataImpl(threadSubsystemData, numberAxisPair);
			treadData.addData(threadNumberData);
		}
		// The trigger ID is x and the header thread count is y.
		DataPointImpl dataPoint = new DataPointImpl(0, previousTriggerID, threads, numberAxisPair);
		((TwoDimensionalDataBuilder)threadNumberData).addDataPointBuilder(dataPoint);
	}

	private void createThreadDetailsDataPoint(DataBuilder threadData, double currentTriggerID,
			String name, String state, int numMonitors, MonitorInfo[] monitors, 
			LockInfo[] locks, String contendedMonitor, StackTraceElement[] callStack) {
		
		ThreadInternalObject threadObj = new ThreadInternalObject((long)currentTriggerID, name);
		threadObj.setContendedMonitor(contendedMonitor);
		// Monitors and locks arrive here already built from the parsed record, with frames
		// resolved where possible.
		threadObj.setLocksOwned(locks);
		threadObj.setNumMonitorsOwned(numMonitors);
		threadObj.setOwnedMonitors(monitors);
		threadObj.setState(state);
		threadObj.setThreadCallStack(callStack);		
		
		// The event is raised before the event-only check, so listeners see threads that are never
		// stored.
		MarshallerImpl.getMarshaller().getThreadEvent().triggerThread(threadObj);
		
		if(MarshallerImpl.getMarshaller().isEventOnlyMode()){
			return;
		}
		
		String threadString = ThreadLabels.THREADS;
		DataBuilder threadDetailsData = threadData.getData(threadString);
		// Check whether the sub-system exists
		if (threadDetailsData == null) {
			threadDetailsData = new TwoDimensionalDataImpl(threadString, numberAxisPair);
			threadData.addData(threadDetailsData);
		}
		TwoDimensionalDataBuilder monitorData = null;
		if(monitors != null) {
			monitorData = new TwoDimensionalDataImpl(MONITORS, numberAxisPair);
			for(MonitorInfo monitor: monitors){
				String frame="";
				// A monitor without a resolved frame shows a localized unavailable text in place
				// of the frame.
				if(monitor.getLockedStackFrame()==null){
					frame = Messages.getString("ThreadParser221.data.unavailable"); //$NON-NLS-1$
				}
				else{
					frame = monitor.getLockedStackFrame().toString();
				}				
				// The display text is the class name followed by the localized frame message with
				// the frame text filled in.
				String monitorString=monitor.getClassName()+" "+MessageFormat.format(Messages.getString("ThreadParser221.frame"),frame); //$NON-NLS-1$ //$NON-NLS-2$
				monitorData.addDataPointBuilder(new FullEventDataPoint(0, currentTriggerID,
						monitorString, numberAxisPair));
			}
			// Locks share the monitors set and are shown by class name only; this runs on every
			// call here, since populateThreadData always passes allocated monitor and lock arrays.
			for(LockInfo lock: locks){
				monitorData.addDataPointBuilder(new FullEventDataPoint(0, currentTriggerID,
						lock.getClassName(), numberAxisPair));
			}
		}	
		// The point also keeps the raw MonitorInfo and LockInfo arrays beside the display set.
		ThreadDataPointImpl threadDataPoint = new ThreadDataPointImpl(0, currentTriggerID,
				name, state, numMonitors, monitorData, contendedMonitor, numberAxisPair, callStack, monitors, locks);
		((TwoDimensionalDataBuilder)threadDetailsData).addDataPointBuilder(threadDataPoint);
	}

	// Bounds the stack, monitor and lock counts by the characters remaining, so a count that is
	// too large fails with IllegalArgumentException before its array is allocated.
	private int checkCount(String d, int count) {
		if (count > d.length() - position) {
			throw new IllegalArgumentException("Count " + count + " exceeds remaining data at position " + position);
		}
		return count;
	}

	@Override
	protected boolean canHandleVersion(String version) {
		// The check is a prefix test on the version string.
		return version.startsWith(VERSION);
	}

}
