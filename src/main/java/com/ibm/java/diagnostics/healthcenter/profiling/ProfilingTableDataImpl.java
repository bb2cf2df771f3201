package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.TableDataRow;
import com.ibm.java.diagnostics.common.datamodel.impl.data.TableDataImpl;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.profiling.postprocessor.Messages;

import java.util.logging.Logger;

/**
 * A TableData whose contents are ProfilingTableRow objects.
 */
public class ProfilingTableDataImpl extends TableDataImpl implements ProfilingTable {
	public final static String COUNT_LABEL = Messages.getString("PercentProfilingDataPostProcessor.samples"); //$NON-NLS-1$
	/**
	 * These positions are what ProfilingTableDataRowImpl.get(int) switches on. They are not
	 * indexes into COLUMN_TITLES, which has eight entries in a different order. getRowData() sizes
	 * its array from JIT_HOTNESS_COLUMN, so that must stay the highest position.
	 */
	public final static int ID_COLUMN = 0;
	public final static int NAME_COLUMN = 1;
	public final static int COUNT_COLUMN = 2;
	public final static int PERCENT_COLUMN = 3;
	public final static int PERCENT_NORMALISATION_COLUMN = 4;
	public final static int PERCENT_CUMULATIVE_COLUMN = 5;
	public final static int CUMULATIVE_COUNT_COLUMN = 6;
	public final static int PERCENT_CUMULATIVE_NORMALISATION_COLUMN = 7;
	public final static int JIT_COUNT_COLUMN = 8;
	public final static String JIT_COUNT_LABEL = Messages.getString("ProfilingTableDataImpl.jit.count.label"); //$NON-NLS-1$
	public final static String JIT_COUNT_TOOLTIP = Messages.getString("ProfilingTableDataImpl.jit.count.tooltip"); //$NON-NLS-1$
	public final static int JIT_HOTNESS_COLUMN = 9;
	public final static String JIT_HOTNESS_LABEL = Messages.getString("ProfilingTableDataImpl.jit.hotness.label"); //$NON-NLS-1$
	public final static String JIT_HOTNESS_TOOLTIP = Messages.getString("ProfilingTableDataImpl.jit.hotness.tooltip"); //$NON-NLS-1$
	public final static String TOTAL_COUNT_TOOLTIP = Messages.getString("ProfilingTableDataImpl.sample.count.tooltip"); //$NON-NLS-1$
	public final static String PERCENTAGE_LABEL = Messages.getString("PercentProfilingDataPostProcessor.percentage"); //$NON-NLS-1$
	public final static String PERCENTAGE_GRAPH_LABEL = Messages.getString("PercentProfilingDataPostProcessor.percentage.graph"); //$NON-NLS-1$
	public final static String PERCENTAGE_TOOLTIP = Messages.getString("ProfilingTableDataImpl.sample.percentage.tooltip"); //$NON-NLS-1$
	public final static String METHOD_LABEL = Messages.getString("PercentProfilingDataPostProcessor.method"); //$NON-NLS-1$
	public final static String METHOD_TOOLTIP = Messages.getString("ProfilingTableDataImpl.method.name.tooltip"); //$NON-NLS-1$
	public final static String CUMULATIVE_PERCENTAGE_LABEL = Messages.getString("PercentProfilingDataPostProcessor.cumulative.percentage"); //$NON-NLS-1$
	public final static String CUMULATIVE_GRAPH_LABEL = Messages.getString("PercentProfilingDataPostProcessor.cumulative.graph"); //$NON-NLS-1$
	public final static String CUMULATIVE_PERCENTAGE_TOOLTIP = Messages.getString("ProfilingTableDataImpl.cumulative.percentage.tooltip"); //$NON-NLS-1$
	public final static String CUMULATIVE_COUNT_LABEL = Messages.getString("PercentProfilingDataPostProcessor.cumulative.samples"); //$NON-NLS-1$
	/**
	 * Passed to the superclass as the table's titles. getFixedColumnTitles() hands out copies so
	 * this shared array is never modified.
	 */
	private static final String[] COLUMN_TITLES = { COUNT_LABEL, PERCENTAGE_LABEL, PERCENTAGE_GRAPH_LABEL,
	                                                    CUMULATIVE_PERCENTAGE_LABEL, CUMULATIVE_GRAPH_LABEL,
	                                                    JIT_COUNT_LABEL, JIT_HOTNESS_LABEL,
	                                                    METHOD_LABEL };

	private static final Logger TRACE = LogFactory.getTrace(ProfilingTableDataImpl.class);

	public ProfilingTableDataImpl(String uniqueId) {
		super(uniqueId, COLUMN_TITLES);
	}

	/**
	 * Get the table contents as an array.
	 * 
	 * @return the table contents as an array
	 * @see ProfilingTable#getContents()
	 */
	public ProfilingTableRow[] getContents() {
		// The values are copied while keyedData is locked, so callers get a snapshot they can walk
		// without the lock. An empty table gives a zero-length array, never null. toArray throws
		// ArrayStoreException if a stored value is not a ProfilingTableRow.
		ProfilingTableRow[] rows = new ProfilingTableRow[0];
		synchronized(keyedData) {
			rows = keyedData.values().toArray(rows);
		}
		
		return rows;
	}

	/**
	 * Get a row from the table.
	 * 
	 * @param methodId the method id of the row to return 
	 * @return the row from the table with the required methodId, or null if none exists
	 * @see ProfilingTable#getRow(long)
	 */
	public ProfilingTableRow getRow(long methodId) {
		// Rows are keyed by the decimal string of the method id, for example 42 becomes "42". When
		// no row exists, row is null, the trace records "null", and null is returned.
		TableDataRow row = get(String.valueOf(methodId));
		if (row instanceof ProfilingTableRow) {
			ProfilingTableRow pRow = (ProfilingTableRow) row;
			return pRow;
		}
		TRACE.fine("Unexpected row class: " + row); //$NON-NLS-1$
		return null;
	}
	
	/**
	 * Add a row to the table.
	 * 
	 * @param key the key to use for the row
	 * @param row the row to add
	 * @see TableDataImpl#addRow(String, com.ibm.java.diagnostics.common.datamodel.data.TableDataRow)
	 */
	public void addRow(String key, ProfilingTableDataRowImpl row) {
		// Narrows the accepted type so rows added this way satisfy the cast in getRow and the
		// array type in getContents.
		super.addRow(key, row);
	}

	/**
	 * Get the titles of columns that aren't subject to changes based on user preferences.
	 * 
	 * @return the fixed column titles
	 */
	public static String[] getFixedColumnTitles() {
		final String[] result = new String[COLUMN_TITLES.length];
		System.arraycopy(COLUMN_TITLES, 0, result, 0, COLUMN_TITLES.length);
		return result;
	}
}
