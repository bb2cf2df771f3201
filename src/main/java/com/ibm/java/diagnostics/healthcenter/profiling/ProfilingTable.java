package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.TableData;

/**
 * Defines a TableData whose contents are ProfilingTableRow objects and whose
 * data rows can be looked up using the method id.
 * 
 */
public interface ProfilingTable extends TableData {
	/**
	 * Get a row from the table.
	 * 
	 * @param methodId the method id of the required row
	 * @return the row with the required method id
	 */
	public ProfilingTableRow getRow(long methodId);
	
	/**
	 * Get all the rows from the table.
	 * 
	 * @return all the table rows, non-null.
	 */
	public ProfilingTableRow[] getContents();
}
