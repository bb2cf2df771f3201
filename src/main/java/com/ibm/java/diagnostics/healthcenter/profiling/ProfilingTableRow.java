package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.TableDataRow;

/**
 * Interface for a row of data from a profiling table.
 */
public interface ProfilingTableRow extends TableDataRow {
	/**
	 * Get the percentage of samples for this row, including summed values
	 * from all children.
	 * 
	 * @return the cumulative percentage for this row
	 */
	public double getCumulativePercentage();

	/**
	 * Get the number of samples for this row, including summed values
	 * from all children.
	 * 
	 * @return the cumulative number of samples for this row
	 */
	public int getCumulativeSampleCount();

	/**
	 * Get the id for this row.
	 *
	 * @return the id of this method
	 */
	public long getMethodId();

	/**
	 * Get the method name for this row.
	 * 
	 * @return the name of this method
	 */
	public String getMethodName();

	/**
	 * Get the percentage of samples in this row.
	 * 
	 * @return the percentage of samples in this row
	 */
	public double getPercentage();

	/**
	 * Get the number of samples in this row.
	 * 
	 * @return the number of samples in this row
	 */
	public int getSampleCount();

	/**
	 * Get the JIT count for this row
	 * @return the number of times this row has been jitted
	 */
	public int getJITCount();

	/**
	 * Get the JIT hotness for this row
	 * @return null or a display-able string representing the highest hotness for this method
	 */
	public String getHotness();

}
