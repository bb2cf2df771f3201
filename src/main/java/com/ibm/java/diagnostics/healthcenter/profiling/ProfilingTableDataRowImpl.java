package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.impl.data.Method;
import com.ibm.java.diagnostics.healthcenter.jit.JITTracePointHandler;

/**
 * One table row per method. Either data object may be null, but at least one must be present:
 * getMethodData() falls back to the cumulative data, and the id, name, equals and hashCode all
 * dereference its result.
 */
public class ProfilingTableDataRowImpl implements ProfilingTableRow {
	private final MethodTwoDimensionalDataImpl method;
	private final MethodTwoDimensionalDataImpl cumulativeMethod;
	private final SampleCounter totalSamples;
	private boolean isEnabled = true;
	private int jitCount = 0;
	/**
	 * Stays null until setHotness is called.
	 */
	private String hotness = null;

	/**
	 * Also returned as the value of both normalisation columns, giving a fixed scale maximum of
	 * 100.
	 */
	private static final Double MAX_PERCENT = new Double(100.00);

	public ProfilingTableDataRowImpl(MethodTwoDimensionalDataImpl method, MethodTwoDimensionalDataImpl cumulativeMethod,
			                         SampleCounter counter) 
	{
		this.method = method;
		this.cumulativeMethod = cumulativeMethod;
		this.totalSamples = counter;
	}

	/**
	 * Get the percentage of samples for this row, including summed values
	 * from all children.
	 * 
	 * @return the cumulative percentage for this row
	 * @see ProfilingTableRow#getCumulativePercentage()
	 */
	public double getCumulativePercentage() {
		if (cumulativeMethod == null) {
			return 0.0;
		}
		
		if (totalSamples.getSampleCount() == 0) {
			return 0.0;
		}

		double result = (double) getCumulativeSampleCount();
		double count = totalSamples.getSampleCount();
		
		//sanity check to make sure the cumulative count max looks right (catches the case where plugin may have started 
		//before agent, so when expanding a node, we overcount on the denominator)
		if (result > count) {
			try {			
				//we have to do some manipulation under the hood to find out what the true sample count is.
				Data methodData = cumulativeMethod.getParent().getParent().getData(ProfilingLabels.METHOD_COUNTS); //get the root cumulative data
				// Sums getTotalY() of every method under the METHOD_COUNTS data of
				// cumulativeMethod's grandparent. Example: a cumulative 150 against a stored total
				// of 120 might be recomputed as 200, giving 75.0.
				long trueCount = 0;
				
				//iterate over all the methods captured by the agent to get the sum
				for (Data child : methodData.getChildren()) {
					if (child instanceof MethodTwoDimensionalDataImpl) {
						MethodTwoDimensionalDataImpl data = (MethodTwoDimensionalDataImpl) child;
						
						// Each total is truncated to int before adding, and zero totals are
						// skipped.
						int val = (int) data.getTotalY();
						if (val != 0) {
							trueCount += val;
						}
					}
				}
					
				count = trueCount;
				// The counter is shared, so the corrected total also changes getPercentage() and
				// every later row.
				totalSamples.setSampleCount((long) count); //update the stored total with the recomputed sum
			
			// We do not care if this fails 
			// It is better than halting the building of the Profiling view!
			} catch (NullPointerException npe) {				
			}
		} 
		
		// If any link in the lookup was null, the stored total is used unchanged and the result
		// may exceed 100. Example: 30 of 120 gives 25.0.
		double cumulativePercentage = result / count;
		return (cumulativePercentage * MAX_PERCENT);
	}

	/**
	 * Get the number of samples for this row, including summed values
	 * from all children.
	 * 
	 * @return the cumulative number of samples for this row
	 * @see ProfilingTableRow#getCumulativeSampleCount()
	 */
	public int getCumulativeSampleCount() {
		if (cumulativeMethod == null) {
			return 0;
		}
		return (int) cumulativeMethod.getTotalY();
	}

	/**
	 * Get the id for this row.
	 * 
	 * @return the id of this method
	 * @see ProfilingTableRow#getMethodId()
	 */
	public long getMethodId() {
		return getMethodData().getMethod().getUniqueIdAsNumber();
	}

	/**
	 * Get the method name for this row.
	 * 
	 * @return the name of this method
	 * @see ProfilingTableRow#getMethodName()
	 */
	public String getMethodName() {
		return getMethodData().getLabel();
	}

	/**
	 * Get the percentage of samples in this row.
	 * 
	 * @return the percentage of samples in this row
	 * @see ProfilingTableRow#getPercentage()
	 */
	public double getPercentage() {
		double percentage = 0.0D;
		// A zero total returns 0.0 instead of dividing. Example: 6 samples of 24 gives 0.25 × 100
		// = 25.0.
		if (totalSamples.getSampleCount() > 0) {
			percentage = getSampleCount();
			percentage /= (double) totalSamples.getSampleCount();
			percentage *= MAX_PERCENT;
		}
		return percentage;
	}

	/**
	 * Get the number of samples in this row.
	 * 
	 * @return the number of samples in this row
	 * @see ProfilingTableRow#getSampleCount()
	 */
	public int getSampleCount() {
		if (method == null) {
			return 0;
		}
		return (int) method.getTotalY();
	}

	/**
	 * Get the row data.
	 * 
	 * @return the row data, as an array of objects, one per column
	 * @see com.ibm.java.diagnostics.common.datamodel.data.TableDataRow#getRowData()
	 */
	public Object[] getRowData() {
		// Length is 10, one slot per column position 0 to 9.
		Object[] result = new Object[ProfilingTableDataImpl.JIT_HOTNESS_COLUMN + 1];

		for (int i=0 ; i<result.length ; i++) {
			result[i] = get(i);
		}

		return result;
	}

	/**
	 * Get the profiled method
	 * 
	 * @return the method represented by this row
	 */
	public Method getProfiledMethod() {
		return getMethodData().getMethod();
	}

	private MethodTwoDimensionalDataImpl getMethodData() {
		if (method != null) {
			return method;
		}
		if (cumulativeMethod != null) {
			return cumulativeMethod;
		}
		return null;
	}

	/**
	 * Get the value of a column.
	 * 
	 * @param columnPosition the position of the required column
	 * @return the contents of the required column
	 * @see com.ibm.java.diagnostics.common.datamodel.data.TableDataRow#get(int)
	 */
	public Object get(int columnPosition) {
		switch(columnPosition) {
		case ProfilingTableDataImpl.ID_COLUMN:
			// This is the data object's ID, not the numeric getMethodId().
			return getMethodData().getID();
		case ProfilingTableDataImpl.NAME_COLUMN:
			return getMethodName();
		case ProfilingTableDataImpl.COUNT_COLUMN:
			return getSampleCount();
		case ProfilingTableDataImpl.PERCENT_COLUMN:
			return getPercentage();
		case ProfilingTableDataImpl.PERCENT_NORMALISATION_COLUMN:
			return MAX_PERCENT;
		case ProfilingTableDataImpl.PERCENT_CUMULATIVE_COLUMN:
			return getCumulativePercentage();
		case ProfilingTableDataImpl.CUMULATIVE_COUNT_COLUMN:
			return getCumulativeSampleCount();
		case ProfilingTableDataImpl.PERCENT_CUMULATIVE_NORMALISATION_COLUMN:
			return MAX_PERCENT;
		case ProfilingTableDataImpl.JIT_COUNT_COLUMN:
			return getJITCount();
		case ProfilingTableDataImpl.JIT_HOTNESS_COLUMN:
			return getHotness();
		default:
			// Any position outside 0 to 9 yields null.
			return null;
		}
	}

	/**
	 * Check whether this row is equal to another one.
	 * 
	 * @param obj the object to compare
	 * @return true if the row has the same method id as the supplied object
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (obj instanceof ProfilingTableDataRowImpl) {
			ProfilingTableDataRowImpl other = (ProfilingTableDataRowImpl) obj;
			// Rows are equal when their data IDs match, consistent with hashCode() below.
			return getMethodData().getID().equals(other.getMethodData().getID());
		}
		return super.equals(obj);
	}


	public int hashCode() {
		return getMethodData().getID().hashCode();
	}

	/**
	 * Check whether the row is enabled (not enabled rows are filtered out).
	 * 
	 * @return true if the row is enabled
	 */
	public boolean isEnabled() {
		return isEnabled;
	}

	/**
	 * Set whether the row is enabled (not enabled rows are filtered out).
	 * 
	 * @param enabled whether the row is enabled
	 */
	public void setEnabled(boolean enabled) {
		this.isEnabled = enabled;
	}

	/**
	 * Get the JIT count for this method
	 * 
	 * @return the jit count for this method
	 * @see com.ibm.java.diagnostics.healthcenter.profiling.ProfilingTableRow#getJITCount()
	 */
	public int getJITCount() {
		return jitCount;
	}

	/**
	 * Set the JIT count for this method
	 */
	public void setJITCount(int jitCount) {
		this.jitCount = jitCount;
	}

	/**
	 * Get the hotness string for this method
	 * 
	 * @return the hotness for this method
	 * @see com.ibm.java.diagnostics.healthcenter.profiling.ProfilingTableRow#getHotness()
	 */
	public String getHotness() {
		return hotness;
	}
	
	/**
	 * Set the hotness for this method
	 */
	public void setHotness(int hotnessLevel) {
		// Stores the converted display string, not the numeric level.
		this.hotness = JITTracePointHandler.convertHotnessToString(hotnessLevel);
	}

}
