/*
 * Keeps captured stack-trace samples in a two-level tree under one STACK_DATA child of a dataset.
 * The first level has one two-dimensional set per trigger ID, and inside each of those there is
 * one set per call site, keyed by the text of the stack's first entry. Callers obtain the store
 * with createStackData, which reuses any existing instance, and then feed samples through
 * addStackDataPoint. The static find and build methods look the store up again from any Data and
 * walk down by trigger ID and call site. Each trigger set can also hold a separate call-site
 * table, which createStackTable replaces wholesale.
 */
package com.ibm.java.diagnostics.healthcenter.stacks;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.DataPointBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TwoDimensionalDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.axes.AxisPair;
import com.ibm.java.diagnostics.common.datamodel.factory.DataFactory;
import com.ibm.java.diagnostics.common.datamodel.impl.data.DataImpl;

import java.util.ArrayList;
import java.util.Iterator;

public class StackData extends DataImpl {
	/**
	 * Distinct stack entries; addStackEntry keeps one instance per equal entry, so callers share
	 * that instance.
	 */
	private final ArrayList<StackEntry> entries = new ArrayList<StackEntry>();
	private static final DataFactory factory = DataFactory.getFactory();
	/**
	 * Axes given to every trigger set and call-site set that this store creates.
	 */
	private AxisPair axes;
	
	/**
	 * Returns null for a null argument; otherwise the argument must also be a DataBuilder, or the
	 * cast throws ClassCastException.
	 */
	public static StackData getStackData(Data data) {
		StackData returnData = null;
		if(data != null) {
			returnData = getStackData((DataBuilder)data);
		}
		return returnData;
	}
	
	public static StackData getStackData(DataBuilder dataset) {
		// Any child under the STACK_DATA label that is not a StackData is removed, so a following
		// createStackData can add a fresh one; the removal is also called when nothing was found.
		DataBuilder data = dataset.getTopLevelData(StackLabels.STACK_DATA);
		if(!(data instanceof StackData)) {
			dataset.removeData(StackLabels.STACK_DATA);
			data = null;
		}
		return (StackData)data;
	}
	
	public static StackData createStackData(DataBuilder dataset, AxisPair axes) {
		StackData data = null;
		// An existing store is reused, so repeated calls share one instance and axes passed on
		// later calls are ignored.
		if((data = getStackData(dataset)) == null) {
			data = new StackData(axes);
			dataset.addData(data);
		}
		return data;
	}
	
	protected StackData(AxisPair axes) {
		super(StackLabels.STACK_DATA);
		this.axes = axes;
	}

	/* (non-Javadoc)
	 * @see com.ibm.java.diagnostics.common.datamodel.impl.data.DataImpl#isEmpty()
	 */
	@Override
	public boolean isEmpty() {
		// Reports non-empty even when no entries or samples have been added.
		return false;
	}

	public StackEntry addStackEntry(String entryName) {
		StackEntry entry = new StackEntry(entryName);
		// indexOf compares with equals, so a second call with an equal name returns the first
		// stored entry and drops the new one.
		int index = entries.indexOf(entry);
		if(index >= 0) {
			entry = entries.get(index);
		} else {
			entries.add(entry);
		}
		return entry;
	}
	
	public void addStackDataPoint(StackTraceDataPoint dataPoint) {
		String triggerID = dataPoint.getTriggerID();
		TwoDimensionalDataBuilder stacks = getStacks(triggerID);
		if(stacks == null) {
			stacks = factory.createTwoDimensionalData(triggerID, axes);
			addData(stacks);
		}
		// Every sample goes into its trigger set; only samples with at least one frame also reach
		// a call-site set.
		stacks.addDataPointBuilder(dataPoint);
		CallStack stack = dataPoint.getStack();
		if(stack != null && stack.getStackSize() > 0){
			// Frame 0 picks the call site, so two samples whose stacks start with the same entry
			// text land in the same call-site set even if their deeper frames differ.
			StackEntry entry= dataPoint.getStack().getStackEntry(0);
			TwoDimensionalDataBuilder callSiteStacks = (TwoDimensionalDataBuilder)stacks.getTopLevelData(entry.getEntry());
			
			if(callSiteStacks == null) {
				callSiteStacks = factory.createTwoDimensionalData(entry.getEntry(), axes);
				stacks.addData(callSiteStacks);
			}
			callSiteStacks.addDataPointBuilder(dataPoint);
		}
	}
	
	public TwoDimensionalDataBuilder getStacks(String triggerID) {
		// Null when nothing has been recorded for this trigger ID.
		return ((TwoDimensionalDataBuilder)getTopLevelData(triggerID));
	}
	
	/**
	 * Locate the stack data corresponding to the given trigger id, within
	 * the supplied dataset.
	 * @param triggerID id of the stack data to find.
	 * @param dataset dataset containing stack data.
	 * @return stack data corresponding to the given trigger id, or null if not found
	 */
	public static TwoDimensionalDataBuilder findStacks(String triggerID, Data dataset) {
		TwoDimensionalDataBuilder stacks = null;
		StackData stackData = getStackData(dataset);
		if(stackData != null) {
			stacks = stackData.getStacks(triggerID);
		}
		return stacks;
	}
	
	/**
	 * @param triggerID id of the stack data to find.
	 * @param callSite key of the call site counts to find.
	 * @param dataset dataset containing counts data.
	 */
	public static TwoDimensionalDataBuilder findCallSiteCounts(String triggerID, String callSite, Data dataset) {
		TwoDimensionalDataBuilder data = findStacks(triggerID, dataset);
		if(data == null) {
			return null;
		}
		return (TwoDimensionalDataBuilder)data.getTopLevelData(callSite);
	}
	
	/**
	 * @param triggerID id of the stack data to find.
	 * @param callSite key of the call site counts to find.
	 */
	public TwoDimensionalDataBuilder getCallSiteCounts(String triggerID, String callSite) {
		TwoDimensionalDataBuilder stacks = getStacks(triggerID);
		if(stacks == null) {
			return null;
		}
		return (TwoDimensionalDataBuilder)stacks.getTopLevelData(callSite);
	}
	
	/**
	 * Gathers every StackTraceDataPoint of one call-site set into a new tree and skips other point
	 * types; returns null when the dataset has no stack store or lacks that trigger or call site.
	 */
	public static CallSiteTreeData buildCallSiteTree(String triggerID, String callSite, Data data) {
		
		
		StackData stackData = getStackData(data);
		if(stackData == null) return null;
		TwoDimensionalDataBuilder counts = stackData.getCallSiteCounts(triggerID, callSite);
		if(counts != null) {
			CallSiteTreeData tree = new CallSiteTreeData(callSite);
			Iterator<? extends DataPointBuilder> it = counts.getDataPoints().iterator();
			while(it.hasNext()) {
				DataPointBuilder dataPoint = it.next();
				if(dataPoint instanceof StackTraceDataPoint) {
					tree.addCallStack(((StackTraceDataPoint)dataPoint).getStack());
				}
			}
			return tree;
		}
		return null;
		
	}

	public static StackTraceDataPoint findStackTrace(String triggerID, double sampleIndex, Data dataset) {
		TwoDimensionalDataBuilder data = findStacks(triggerID, dataset);
		if(data != null) {
			// The sample index goes straight to getDataPoint, and the result is cast, so the point
			// stored there must be a StackTraceDataPoint.
			return (StackTraceDataPoint)data.getDataPoint(sampleIndex);
		}
		return null;
	}
	
	public StackTableData getStackTable(String triggerID) {
		DataBuilder counts = getTopLevelData(triggerID);
		if(counts != null) {
			// The table sits beside the call-site sets inside the trigger set, under the
			// CALL_SITE_COUNTS label.
			return (StackTableData)counts.getTopLevelData(StackLabels.CALL_SITE_COUNTS);
		}
		return null;
	}

 	public StackTableData createStackTable(String winTriggerID) {
 		StackTableData newData = null;
 		DataBuilder data = getTopLevelData(winTriggerID);
		if(data != null) {
			// Any previous table is discarded, so each call starts from an empty one; the method
			// returns null when the trigger has no data yet.
			data.removeData(StackLabels.CALL_SITE_COUNTS);
			newData = new StackTableData(StackLabels.CALL_SITE_COUNTS);
			data.addData(newData);
		}
		return newData;
	}
	


}
