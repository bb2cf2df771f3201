/*
 * Turns a stream of memory-management trace points into garbage collection data by buffering each
 * thread's points and replaying them into a parser once a collection closes. handleTracePoint
 * routes points by component: j9mm and omrmm points drive per-thread buffers, and dg point 262
 * drops a thread's state. A start ID opens a collection, and the matching end ID hands the whole
 * buffer to parseGCTrace, which dispatches each point to a parser method. handleTraceStart must
 * run before any j9mm or omrmm point, because initialiseParser reads the metadata it stores.
 */
package com.ibm.java.diagnostics.healthcenter.gc.parser.j9;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.data.JVMDataImpl;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.TraceMetaData;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.TracePoint;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.TracePointHandler;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.TracedThread;
import com.ibm.java.diagnostics.healthcenter.postprocessor.VMLevelChecker;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class J9MMTraceHandler implements TracePointHandler, DgTracePoints, MMTracePoints, TrcAuxTracePoints {	
	
	/**
	 * Shared by all threads; initialiseParser replaces it until the builder holds top-level
	 * garbage collection data.
	 */
	private J9MMTraceParser parser;
	private DataBuilder data;
	private OutputProperties props;
	private TraceMetaData meta;
	/**
	 * Only ever switched on, by initialiseParser; once true, IDs 50, 51 and 131 are neither
	 * buffered nor parsed.
	 */
	private boolean isVMRealtime = false;
	/**
	 * Switched on by the first j9mm 469 or 470 point and never reset; afterwards 133 and 134 are
	 * still buffered but no longer forwarded to the parser.
	 */
	private boolean is26vm = false;

	private final static String CLASSNAME = J9MMTraceHandler.class.getName();
	public final static Logger TRACE = LogFactory.getTrace(J9MMTraceHandler.class);
	
	/**
	 * One buffer and inCollection flag per thread, created on first use by getThreadState and
	 * removed only on dg 262.
	 */
	private final Map<TracedThread, ThreadState> threadStateMap;
	
	public J9MMTraceHandler()
	{
		threadStateMap = new HashMap<TracedThread, ThreadState>();
	}
	
	/**
	 * Ignores its arguments and works from the builder, properties and metadata saved by
	 * handleTraceStart.
	 */
	@Override
	public void handleTracePoint(DynamicSource source, TraceMetaData meta,
			TracePoint trace, DataBuilder data, OutputProperties props) {
		handleTracePoint(trace);
	}

	/**
	 * Stores the builder, properties and metadata that every later trace point works from; the
	 * source is not kept.
	 */
	@Override
	public void handleTraceStart(DynamicSource source, TraceMetaData meta, DataBuilder data, OutputProperties props) {
		TRACE.entering(CLASSNAME, "handleTraceStart");
		this.data = data;
		this.props = props;
		this.meta = meta;
		TRACE.exiting(CLASSNAME, "handleTraceStart");
	}
	
	/**
	 * Runs for every j9mm and omrmm point. A new parser is built whenever none exists or the
	 * builder has no top-level garbage collection data yet, so parser state is replaced until that
	 * data appears; versions accepted by J9MMJava5TraceParser get that parser.
	 */
	private void initialiseParser(TraceMetaData meta, DataBuilder data, OutputProperties props) {
		if ((parser == null) || (data.getTopLevelData(JVMLabels.GARBAGE_COLLECTION) == null)) {
			// older Java 5 format trace needs its own parser
			if (J9MMJava5TraceParser.canParseThisVersion(meta.getVMVersion())) {
				parser = new J9MMJava5TraceParser(data, props, meta);
			} else {
				parser = new J9MMTraceParser(data, props, meta); // default j9 parser
			}
		}
		
		// Reads the saved metadata, not the argument; the VM counts as realtime if either the
		// version checker or the root data says so, and the flag is never cleared.
		if (this.meta.getVMVersion() != null) {
			VMLevelChecker vmlc = new VMLevelChecker(this.meta.getVMVersion());
			JVMDataImpl topData = (JVMDataImpl)data.findRootData();
			if (vmlc.isVMRealtime() || (topData != null && topData.isRealtimeVM())){
				isVMRealtime = true;
			}
		}
	}

	/**
	 * Null points and null components stop here, so parseGCTrace can rely on a component for every
	 * buffered point; components other than the three listed are ignored.
	 */
	public void handleTracePoint(TracePoint trace) {
		if (trace == null) {
			return;
		}

		final String component = trace.getComponent();

		if (component == null) {
			return;
		}

		if (component.equals("j9mm")) {
			handleJ9MMTracePoint(trace);
		} else if (component.equals("omrmm")) {
			handleOMRMMTracePoint(trace);
		} else if (component.equals("dg")) {
			handleDgTracePoint(trace);
		}
		
	}

	@Override
	public void handleMissingData(DynamicSource source, TraceMetaData meta, TracedThread thread, double time,
			int lossCount, DataBuilder data, OutputProperties props)
	{
		// A loss on one thread discards that thread's buffer, since its partial collection can no
		// longer be matched to an end.
		if (thread != null) {
			final ThreadState threadState = getThreadState(thread);
			
			if (threadState != null) {
				// Throw away the collected trace, we can't parse it.
				threadState.reset();
			}		
		} else {
			// With no thread given, every thread's partial buffer is parsed as it stands and its
			// collection is closed, so later points start fresh.
			for (ThreadState state : threadStateMap.values()) {
				if (state != null) {
					parseGCTrace(state);
					state.reset();
					state.inCollection = false;
				}
			}
		}
	}
	
	/**
	 * ID 262 removes the thread's state along with anything buffered for it; other dg IDs are
	 * ignored.
	 */
	private void handleDgTracePoint(TracePoint trace) {
		switch (trace.getID()) {
		case 262:
			removeThreadState(trace.getThread());
		}
	}
	
	private void handleJ9MMTracePoint(TracePoint trace) {
		initialiseParser(meta, data, props);
		TracedThread thread = trace.getThread();
		int traceId = trace.getID();
		ThreadState threadState = getThreadState(thread);		
		
		// Example: 50 opens a collection with buffer [50]; a nested 52 keeps it, giving [50, 52];
		// 53 looks for a first point of 52 but finds 50, so nothing is parsed; 51 finds 50 and the
		// whole buffer is replayed.
		switch (traceId) {
		// Having no break, 50 and 131 fall through to the start group below, so on a non-realtime
		// VM they open a collection just as 52 does.
		case 50:
		case 131:
			if (this.isVMRealtime) { // ignored on a realtime VM
				return;
			}
		case 52:
		case 64:
		case 74:
		case 132:
		case 345:
		case 347:
		case 383:
		case 474:
			handleCollectionStart(threadState);
			threadState.addTracePoint(trace);
			break;
		// Closes a collection whose first buffered point is 131 or 50.
		case 51:
			if (this.isVMRealtime) { // ignored on a realtime VM
				return;
			}
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 131, 50);
			break;
		case 53:
		case 91:
		case 384:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 52);
			break;
		case 65:
		case 560:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 64);
			break;
		// Buffered with any open collection, or parsed on their own at once when no collection is
		// open.
		case 68:
		case 69:
		case 70:
		case 71:
			threadState.addTracePoint(trace);
			if (!threadState.inCollection) {
				parseGCTrace(threadState);
			}
			break;
		case 75:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 74, 132);
			break;
		case 133:
			handleCollectionStart(threadState);
			threadState.addTracePoint(trace);
			break;
		case 134:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 133);
			break;
		// Allocation threshold and out-of-line allocation points bypass the buffer and go straight
		// to the parser.
		case 231:
			parser.handleSetAllocationThreshold(threadState, trace);
			break;
		case 234:
			parser.handleAllocationThreshold(threadState, trace, meta);
			break;
		// Same rule as 68 to 71: parsed at once only when no collection is open.
		case 279:
		case 285:
		case 280:
		case 286:
			threadState.addTracePoint(trace);
			if (!threadState.inCollection) {
				parseGCTrace(threadState);
			}
			break;
		// 281 is only buffered and opens no collection, so 282 parses only if a collection is
		// already open and its first point is 281.
		case 281:
			threadState.addTracePoint(trace);
			break;
		case 282:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 281);
			break;
		case 346:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 345);
			break;
		case 348:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 347);
			break;
		case 395:
			parser.handleOutOfLineAllocation(threadState, trace, meta);
			break;
		case 463:
		case 464:
			threadState.addTracePoint(trace);
			if (!threadState.inCollection) {
				parseGCTrace(threadState);
			}
			break;
		// The place of default among the cases does not change which case matches.
		default:
			threadState.addTracePoint(trace);
			break;
		// 469 and 470 also set is26vm, which stops 133 and 134 reaching the parser.
		case 469:	
			is26vm = true;
			handleCollectionStart(threadState);
			threadState.addTracePoint(trace);
			break;
		case 470:	
			is26vm = true;
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 469);
			break;
		case 475:
			threadState.addTracePoint(trace);
			handleCollectionEnd(threadState, 474);
			break;
		}
	}
	
	/**
	 * Same scheme for OMR points: 0, 10, 12 and 14 open a collection, and 1, 11, 13 and 15 close
	 * one whose first point is the ID one lower; all other IDs are just buffered.
	 */
	private void handleOMRMMTracePoint(TracePoint trace) {
		initialiseParser(meta, data, props);
		TracedThread thread = trace.getThread();
		int traceId = trace.getID();
		ThreadState threadState = getThreadState(thread);
		
		switch (traceId) {
			case 0:
				handleCollectionStart(threadState);
				threadState.addTracePoint(trace);
				break;
			case 1:
				threadState.addTracePoint(trace);
				handleCollectionEnd(threadState, 0);
				break;
			case 10:
				handleCollectionStart(threadState);
				threadState.addTracePoint(trace);
				break;
			case 11:
				threadState.addTracePoint(trace);
				handleCollectionEnd(threadState, 10);
				break;
			case 12:
				handleCollectionStart(threadState);
				threadState.addTracePoint(trace);
				break;
			case 13:
				threadState.addTracePoint(trace);
				handleCollectionEnd(threadState, 12);
				break;
			case 14:
				handleCollectionStart(threadState);
				threadState.addTracePoint(trace);
				break;
			case 15:
				threadState.addTracePoint(trace);
				handleCollectionEnd(threadState, 14);
				break;
			default:
				threadState.addTracePoint(trace);
				break;
		}
	}
	
	/**
	 * A start while a collection is open with points buffered counts as nested and keeps the
	 * buffer; otherwise leftover points are discarded before the new collection begins.
	 */
	private void handleCollectionStart(ThreadState state) {
		if ((state.getFirstTracePoint() == null) || (!state.inCollection)) {
			// Anything in the buffer here is garbage that we cannot parse.
			state.reset();
		}
		
		state.inCollection = true;
	}
	
	/**
	 * startTracePoint lists the IDs a matching collection may begin with. On a match the buffer is
	 * parsed and the collection closed; with no match the end point stays buffered and the
	 * collection stays open, waiting for an outer end such as 51.
	 */
	private void handleCollectionEnd(ThreadState state, int... startTracePoint) {
		// An end with no open collection empties the buffer, including the end point just added.
		if (state.inCollection) {
			final TracePoint tracePoint = state.getFirstTracePoint();
			
			/* 
			 * Parse only when the buffered collection began with one of the
			 * expected start trace points.
			 */
			if (tracePoint != null) {		
				final int parseTracePointId = tracePoint.getID();	
				for (int ii : startTracePoint) {
					if (parseTracePointId == ii) {
						parseGCTrace(state);
						
						state.inCollection = false;
						break;
					}
				}
			}
		} else {
			// Not in a collection, so the buffer cannot be parsed
			state.reset();
		}
	}
	
	/**
	 * Replays the buffer in arrival order, choosing the OMR or J9 dispatcher by component prefix,
	 * then empties it; closing the collection is left to the caller.
	 */
	private void parseGCTrace(ThreadState state) {
		for(TracePoint trace: state.getTracePoints())
		{
			if (trace.getComponent().startsWith("omr")) {
				parseOMRMMTracePoint(state, trace);
			} else {
				parseJ9MMTracePoint(state, trace);
			}
		}
		state.reset();
	}
	
	/**
	 * Several IDs share one parser method and differ only in the integer arguments passed; IDs
	 * with no case, such as 68 or 281, are skipped.
	 */
	private void parseJ9MMTracePoint(ThreadState state, TracePoint trace) {
		int traceId = trace.getID();	
		switch (traceId) {
		case 50:
		case 131:
			// The realtime flag is checked again because it can turn true after these points were
			// buffered.
			if (!isVMRealtime) {
				parser.startSystemGC(state, trace, meta);
			}
			break;
		case 51:
			if (!isVMRealtime) {
				parser.endSystemGC(state, trace, meta);
			}			
			break;
		case 52:
			parser.startGlobalCollection(state, trace, 3, 4, 5, meta);
			break;
		case 53:
			parser.endGlobalCollection(state, trace, 5, 6, 7, 8, 9, 10, 11, meta);
			break;
		case 54:
			parser.startMark(state, trace);
			break;
		case 55:
			parser.endMark(state, trace, meta);
			break;
		case 56:
			parser.startSweep(state, trace);
			break;
		case 57:
			parser.endSweep(state, trace, meta);
			break;
		case 58:
			parser.startCompact(state, trace);
			break;
		case 59:
			parser.endCompact(state, trace, meta);
			break;
		case 60:
			parser.handleClassUnloadingStart(state, trace);
			break;
		case 64:
			parser.startLocalCollection(state, trace, meta);
			break;
		case 65:
		case 560:
			parser.endLocalCollection(state, trace, meta);
			break;
		case 69:
			parser.handleConcurrentKickoff(state, trace, meta);
			break;
		case 74:
			parser.startConcurrentCollection(state, trace, meta);
			break;
		case 75:
			parser.endConcurrentCollection(state, trace, meta);
			break;
		case 90:
			parser.completeGlobalCollection(state, trace);
			break;
		case 91:
			parser.endGlobalCollection(state, trace, 6, 7, 8, 9, 10, 11, 12, meta);
			break;
		case 94:
			parser.handleClassUnloadingEnd(state, trace, meta);
			break;
		case 132:
			parser.handleConcurrentStart(state, trace, meta);
			break;			
		case 133:
			// Once 469 or 470 has been seen, handleAfStart and handleAfEnd are driven by those IDs
			// alone.
			if (!is26vm) {
				parser.handleAfStart(state, trace, meta);
			}
			break;
		case 134:
			if (!is26vm) {
				parser.handleAfEnd(state, trace, meta);
			}
			break;
		case 135:
			parser.handleExclusiveAccess(state, trace, meta);
			break;
		case 136:
			parser.handleCompactStart(state, trace);
			break;
		case 137:
			parser.handleCompactEnd(state, trace, meta);
			break;
		case 138:
			parser.handleReferenceCountAtStart(state, trace, meta);
			break;
		case 139:
			parser.handleReferenceCountAtEnd(state, trace, meta);
			break;
		case 279:
		case 285:
			parser.startSynchGC(state, trace, meta);
			break;
		case 280:
		case 286:
			parser.endSynchGC(state, trace);
			break;
		case 345:
			parser.handlePGCStart(state, trace, meta);
			break;
		case 346:
			parser.handlePGCEnd(state, trace, meta);
			break;
		case 347:
			parser.handleGMPIncrementStart(state, trace, meta);
			break;
		case 348:
			parser.handleGMPIncrementEnd(state, trace, meta);
			break;
		case 383:
			parser.startGlobalCollection(state, trace, -1, 0, 1, meta);
			break;
		case 384:
			parser.endGlobalCollection(state, trace, -1, 2, 3, 4, 5, 6, 7, meta);
			break;
		case 463:
			parser.handleGMPCycleStart(state, trace);
			break;
		case 464:
			parser.handleGMPCycleEnd(state, trace, meta);
			break;
		case 469:
			parser.handleAfStart(state, trace, meta);
			break;
		case 470:
			parser.handleAfEnd(state, trace, meta);
			break;
		case 474:
			parser.startGlobalCollection(state, trace, -1, 0, -1, meta);
			break;
		case 475:
			parser.endNewFormatGlobalCollection(state, trace, 2, 3, meta);
			break;
		default:
			break;
		}
	}
	
	/**
	 * OMR IDs map onto the same parser methods as the j9mm IDs; 15 uses
	 * endNewFormatGlobalCollection as j9mm 475 does, and unlisted IDs are skipped.
	 */
	private void parseOMRMMTracePoint(ThreadState state, TracePoint trace) {
		int traceId = trace.getID();	
		switch (traceId) {
		case 0:
			parser.startSystemGC(state, trace, meta);
			break;
		case 1:
			parser.endSystemGC(state, trace, meta);
			break;
		case 4:
			parser.startMark(state, trace);
			break;
		case 5:
			parser.endMark(state, trace, meta);
			break;
		case 6:
			parser.startSweep(state, trace);
			break;
		case 7:
			parser.endSweep(state, trace, meta);
			break;	
		case 10:
		case 12:
			parser.handleAfStart(state, trace, meta);
			break;
		case 11:
		case 13:
			parser.handleAfEnd(state, trace, meta);
			break;
		case 14:
			parser.startGlobalCollection(state, trace, -1, 0, 1, meta);
			break;
		case 15:
			parser.endNewFormatGlobalCollection(state, trace, 2, 3, meta);
			break;
		case 16:
			parser.completeGlobalCollection(state, trace);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Never returns null: a missing entry is created and stored, so dg 262 is the only way an
	 * entry goes away.
	 */
	private ThreadState getThreadState(TracedThread thread) {
		ThreadState threadState = threadStateMap.get(thread);
		
		if (threadState == null) {
			threadState = new ThreadState();
			threadStateMap.put(thread, threadState);
		}
		
		return threadState;
	}
	
	private void removeThreadState(TracedThread thread) {
		threadStateMap.remove(thread);
	}
}
