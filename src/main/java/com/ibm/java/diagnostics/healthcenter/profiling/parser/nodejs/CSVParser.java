package com.ibm.java.diagnostics.healthcenter.profiling.parser.nodejs;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.progress.ProgressIndicatorImpl;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.parsers.LineParser;
import com.ibm.java.diagnostics.common.extensions.parsers.ProgressIndicator;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;

import java.util.logging.Logger;

/**
 * Base parser for line parsing, to read in data and split it into columns using the CSV data format 
 */
public abstract class CSVParser implements LineParser {
    
    private static final String CLASSNAME = CSVParser.class.getName();
    private static final Logger TRACE = LogFactory.getTrace(CSVParser.class);

    private static final String DELIMITER = ",";
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.java.diagnostics.common.extensions.parsers.LineParser#parse(com
     * .ibm.java.diagnostics.common.datamodel.sources.DynamicSource,
     * java.lang.String[],
     * com.ibm.java.diagnostics.common.datamodel.data.DataBuilder,
     * com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties)
     */
    @Override
	public final ProgressIndicator parse(DynamicSource source, String[] lines, DataBuilder data, OutputProperties props) {
		TRACE.entering(CLASSNAME, "parse");
	    // Runs before every batch, so subclasses can reset per-batch state before any line is
	    // handled.
	    prepare(source, props);
		// Interest is reported when any line in the batch was handled. The line count is passed
		// for both progress values.
		if (parseLines(data, lines)) {
			TRACE.exiting(CLASSNAME, "parse");
			return new ProgressIndicatorImpl(lines.length, lines.length);
		} else {
			TRACE.exiting(CLASSNAME, "parse");
			return ProgressIndicatorImpl.NOT_INTERESTED_PROGRESS;
		}
	}

    /**
     * Initialises the data from the source
     * @param source The source of all the data
     * @param props Output properties for the parseLines
     */
    protected abstract void prepare(DynamicSource source, OutputProperties props);

    /*
     * Splits each line into delimited parts and passes them to handleData.
     */
    private boolean parseLines(DataBuilder data, String[] lines) {
        boolean handled = false;
        for (int i = 0; i < lines.length; i++) {
            // Plain comma split with no quoting. A field that contains a comma becomes several
            // parts, and String.split drops trailing empty fields. Every line goes through
            // handleData, even after one has succeeded.
            if (handleData(data, lines[i].split(DELIMITER))) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Handles a single CSV line that has been split into its delimited parts.
     * 
     * @param data
     * @param parts CSV line string split into delimited parts
     * @return true if handled, false otherwise
     */
    protected abstract boolean handleData(DataBuilder data, String[] parts);
    
}
