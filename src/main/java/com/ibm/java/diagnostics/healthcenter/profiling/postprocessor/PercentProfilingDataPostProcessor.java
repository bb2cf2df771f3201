/*
 * Turns raw per-method sample counts into a percentage table and writes a summary interpretation
 * with warnings for methods that take a large share of samples. postprocess reads the low-overhead
 * flag and environment data into fields and replaces the interpretation node. It then runs
 * analyseProfilingData, which sums samples, asks the method dictionary to resolve unnamed methods,
 * drops stale rows, creates rows for new methods and counts JIT compilations per method.
 * Afterwards postprocess adds a message scaled to the missing-data ratio. The fields persist
 * across calls, and every row created shares the one SampleCounter whose count is set on each run.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.postprocessor;

import com.ibm.java.diagnostics.common.datamodel.data.ControlledData;
import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.DataPointBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.Status;
import com.ibm.java.diagnostics.common.datamodel.data.StructuredStringDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.SubsystemDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TwoDimensionalDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.data.Method;
import com.ibm.java.diagnostics.common.datamodel.impl.data.StructuredStringDataImpl;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.postprocessing.PostProcessor;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.environment.EnvironmentData;
import com.ibm.java.diagnostics.healthcenter.jit.JITCompileDataPointImpl;
import com.ibm.java.diagnostics.healthcenter.jit.JITLabels;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.TraceMetricsUtil;
import com.ibm.java.diagnostics.healthcenter.postprocessor.PostProcessorBase;
import com.ibm.java.diagnostics.healthcenter.profiling.MethodDictionaryDataImpl;
import com.ibm.java.diagnostics.healthcenter.profiling.MethodTwoDimensionalDataImpl;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingTableDataImpl;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingTableDataRowImpl;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingTableRow;
import com.ibm.java.diagnostics.healthcenter.profiling.SampleCounter;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This is postProcessor implementation which is used for reporting Method
 * profiling data in percentage format.<br>
 * This logic applies advanced analysis on Method profiling data and generates
 * suggestions.
 *
 */
public class PercentProfilingDataPostProcessor extends PostProcessorBase implements PostProcessor {

    // Constants required for a dot separated string building.
    private static final String L_BRACKET = "(";

    private static final String DOT = ".";

    private static final String F_SLASH = "/";

    private static final String EQUALS = "=";

    /**
     * Compared with the VM build date: older VMs get the message that missing method names are
     * expected, newer ones a message saying names should be present, plus a workaround.
     */
    private static final int DATE_METHOD_DICTIONARY_AVAILABLE = 20090330;

    private static final String CLASS_NAME = PercentProfilingDataPostProcessor.class.getName();

    private static final Logger TRACE = LogFactory.getTrace(PercentProfilingDataPostProcessor.class);

    /**
     * Serves two rules: a method needs more than 200 samples to be called expensive, and a total
     * under 200 samples (with no expensive method) yields the "too few samples" note.
     */
    private static final int MINIMUM_SAMPLES_FOR_RECOMMENDATION = 200;

    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * A method's self percentage must exceed 15 for it to be flagged as expensive.
     */
    private static final int LARGE_PERCENT_THRESHOLD = 15;

    private static final String POSSIBLE_MISSING_METHODS = Messages.getString("Profiling.droppedData.short"); //$NON-NLS-1$

    /**
     * Missing-data ratio bands: above 0.1 is minor, above 0.3 moderate, above 0.6 major; for
     * example, 0.45 gives the moderate message.
     */
    private static final double DEFAULT_MINOR_THRESHOLD = 0.1;

    private static final double DEFAULT_MODERATE_THRESHOLD = 0.3;

    private static final double DEFAULT_MAJOR_THRESHOLD = 0.6;

    /**
     * When true, cumulative counts are ignored both when collecting keys and when building rows.
     * It is only reassigned when capability "j9jit.16" is present, so otherwise the previous run's
     * value stays.
     */
    private boolean lowOverheadMode = false;

    
    private EnvironmentData environmentData;

    /**
     * One shared counter handed to every new row; its count is reset to the latest total on each
     * analysis.
     */
    private SampleCounter totalSamplesObject = new SampleCounter();

    @Override
    public void postprocess(DataBuilder root, OutputProperties properties) {
        TRACE.entering(CLASS_NAME, "postprocess");

        // Without a top-level profiling entry nothing is analysed, and only the entry and exit
        // trace is written.
        SubsystemDataBuilder profilingData = (SubsystemDataBuilder) root.getTopLevelData(JVMLabels.PROFILING);
		if (profilingData != null) {
			
			for (ControlledData capability : profilingData.getControllableData()) {
				if ("j9jit.16".equals(capability.getID())) { //$NON-NLS-1$
					lowOverheadMode = capability.isEnabled();
				}
			}
			
			DataBuilder envData = root.getTopLevelData(JVMLabels.ENVIRONMENT);
			if (envData instanceof EnvironmentData) {
				environmentData = (EnvironmentData) envData;
			}
			
			MethodDictionaryDataImpl methodDictionary =
					(MethodDictionaryDataImpl) root.getData(ProfilingLabels.METHOD_DICTIONARY);

            // The summary value is cleared first because analysis and the code below only append
            // to it with addValue.
            profilingData.clearValue();

            // A fresh interpretation node replaces the previous one so warnings from earlier runs
            // do not pile up; analyseProfilingData fetches this node again by its label.
            profilingData.removeData(ProfilingLabels.PROFILE_INTERPRETATION);
            StructuredStringDataBuilder highLevelInterpretation = new StructuredStringDataImpl(ProfilingLabels.PROFILE_INTERPRETATION);
            profilingData.addData(highLevelInterpretation);

            analyseProfilingData(profilingData, methodDictionary, root);

            double missingDataRatio = TraceMetricsUtil.getMissingDataRatio(root);
            if (missingDataRatio > DEFAULT_MINOR_THRESHOLD) {
                // The short dropped-data text becomes the summary only while analysis left the
                // interpretation status BLANK, so warnings about expensive methods keep priority.
                if (highLevelInterpretation.getStatus() == Status.BLANK) {
                    profilingData.addValue(POSSIBLE_MISSING_METHODS);
                }
                String missingDataMessage;
                if (missingDataRatio > DEFAULT_MAJOR_THRESHOLD) {
                    missingDataMessage = Messages.getString("Profiling.major.dropped"); //$NON-NLS-1$ 
                } else if (missingDataRatio > DEFAULT_MODERATE_THRESHOLD) {
                    missingDataMessage = Messages.getString("Profiling.moderate.dropped"); //$NON-NLS-1$ 
                } else {
                    missingDataMessage = Messages.getString("Profiling.minor.dropped"); //$NON-NLS-1$
                }
                highLevelInterpretation.addInformation(missingDataMessage);
            } else if (highLevelInterpretation.getStatus() == Status.BLANK) {
                String ok = Messages.getString("PercentProfilingDataPostProcessor.evenly.balanced"); //$NON-NLS-1$
                profilingData.addValue(ok);
                highLevelInterpretation.addGoodThing(ok);
            }
            setHighLevelMessage(profilingData, highLevelInterpretation);
        }

        TRACE.exiting(CLASS_NAME, "postprocess");
    }

    private void analyseProfilingData(SubsystemDataBuilder profilingData, MethodDictionaryDataImpl methodDictionary, DataBuilder root) {

        DataBuilder profileData = profilingData.getData(ProfilingLabels.PROFILE_DATA);

        if (profileData != null) {
            Data methodCounts = profileData.getData(ProfilingLabels.METHOD_COUNTS);
            Data cumulativeMethodCounts = profileData.getData(ProfilingLabels.CUMULATIVE_METHOD_COUNTS);
            // keys gathers every method id with a nonzero count from either table, and missingIds
            // those whose names are still unknown. Only the self counts from methodCounts are
            // added to totalSamples.
            Set<String> keys = new HashSet<String>();
            Set<String> missingIds = new HashSet<String>();
            long totalSamples = 0;

                /*
				 * This quickly sums up the total samples and identifies any missing method names
				 */
            for (Data row : methodCounts.getChildren()) {
                if (row instanceof MethodTwoDimensionalDataImpl) {
                    MethodTwoDimensionalDataImpl methodRow = (MethodTwoDimensionalDataImpl) row;
                    // The total is truncated to int, so a fractional total below 1 counts as zero
                    // and the row is skipped.
                    int rowTotalSamples = (int) methodRow.getTotalY();
                    if (rowTotalSamples!=0) {	// ignore methods with zero counts
	                    String id = methodRow.getID();
	                    if (!methodRow.isMethodNameKnown()) {
	                        missingIds.add(id);
	                    }
	                    keys.add(id);
	                    totalSamples += rowTotalSamples;
                    }
                }
            }
            
            if (!lowOverheadMode) {
	            for (Data cumulativeMethodCount : cumulativeMethodCounts.getChildren()) {
	                if (cumulativeMethodCount instanceof MethodTwoDimensionalDataImpl) {
	                    MethodTwoDimensionalDataImpl methodRow = (MethodTwoDimensionalDataImpl) cumulativeMethodCount;
	                    String id = methodRow.getID();
	                    if ((int) methodRow.getTotalY()!=0) { // ignore methods with zero counts
		                    if (!methodRow.isMethodNameKnown()) {
		                        missingIds.add(id);
		                    }
		                    keys.add(id);
	                    }
	                }
	            }
            }

            // Set before any row is created or read, so every percentage is relative to this run's
            // total.
            totalSamplesObject.setSampleCount(totalSamples);

            if (methodDictionary != null) {
                // Unknown ids are resolved in one batch before the table is built, since the loop
                // below fetches names from the dictionary.
                methodDictionary.lookup(missingIds.toArray(EMPTY_STRING_ARRAY));
            }

            StructuredStringDataBuilder interpretation =
                    (StructuredStringDataBuilder) profilingData.getData(ProfilingLabels.PROFILE_INTERPRETATION);

            ProfilingTableDataImpl profilingTable = getMethodTable(profileData);
            // Stale rows are removed first, so the table ends up holding exactly the current keys.
            clearObsoleteMethods(profilingTable, keys);
            boolean expensive = false;

            double maxPercentage = 0;
            double maxCumPercentage = 0;

            for (String key : keys) {

                // Existing rows are reused; a row is built only for a key seen for the first time,
                // from its self-count row and, unless in low-overhead mode, its cumulative row.
                ProfilingTableDataRowImpl row = (ProfilingTableDataRowImpl) profilingTable.get(key);
                if (row==null) {
                    MethodTwoDimensionalDataImpl methodRow = (MethodTwoDimensionalDataImpl) methodCounts.getTopLevelData(key);
                	MethodTwoDimensionalDataImpl cumulativeMethodRow = null;
                	if (!lowOverheadMode) {
                		cumulativeMethodRow = (MethodTwoDimensionalDataImpl)cumulativeMethodCounts.getTopLevelData(key);
                	}
                    row = new ProfilingTableDataRowImpl(methodRow, cumulativeMethodRow, totalSamplesObject);

                    profilingTable.addRow(key, row);
                } 

                double percentage = row.getPercentage();
                double cumulativePercentage = row.getCumulativePercentage();
                maxPercentage = Math.max(percentage, maxPercentage);
                maxCumPercentage = Math.max(cumulativePercentage, maxCumPercentage);
                // The flag is OR-ed, so every method is still checked and each expensive one adds
                // its own warning.
                expensive |= checkForExpensiveMethod(interpretation, percentage, row.getSampleCount(), row.getProfiledMethod());

                SubsystemDataBuilder jit = (SubsystemDataBuilder) root.getTopLevelData(JVMLabels.JIT);

                if (jit != null && methodDictionary != null) {

                    TwoDimensionalDataBuilder jitEnd = (TwoDimensionalDataBuilder) jit.getData(JITLabels.COMPILE_END);
                    String methodName = methodDictionary.get(row.getMethodId()).getName();
                    // The JIT count is rebuilt from zero on each run by counting compile-end
                    // points whose comment equals the method name. With three matches the count is
                    // 3, and hotness is taken from the last match.
                    row.setJITCount(0);

                    if (jitEnd != null && !jitEnd.isEmpty()) {

                        for (DataPointBuilder dp: jitEnd.getDataPoints()) {
                            String comment = ((JITCompileDataPointImpl) dp).getComment();
                            if (methodName.equals(comment)) {
                                row.setJITCount(row.getJITCount() + 1);
                                row.setHotness(((JITCompileDataPointImpl) dp).getHotness());
                            }
                        }
                    }
                }

            }

            if (expensive) {
                // The first warning on the fresh interpretation comes from the first expensive key
                // reached in HashSet iteration order, which is not fixed.
                profilingData.addValue(interpretation.getWarnings()[0]);
            }

            int totalNumberOfRows = methodCounts.getChildren().length;
            // Integer percentage of unnamed ids against all self-count rows: 3 unnamed of 7 rows
            // gives 300/7 = 42, which warns, while 4 of 10 gives exactly 40, which does not.
            if (totalNumberOfRows>0 && missingIds.size()*100/totalNumberOfRows>40) {
            	addWarningExplainingMissingMethodNames(interpretation);
            }

            if (!expensive && totalSamples < MINIMUM_SAMPLES_FOR_RECOMMENDATION) {
                String tooFewSamplesInfo = Messages.getString("PercentProfilingDataPostProcessor.too.few.samples"); //$NON-NLS-1$
                interpretation.addInformation(tooFewSamplesInfo);
                profilingData.addValue(tooFewSamplesInfo);
            }
        }
    }

	/**
	 * Picks the missing-names warning by VM age, or a version-unknown warning when no environment
	 * data was found. Only the newer-VM case also adds workaround information.
	 */
	private void addWarningExplainingMissingMethodNames(StructuredStringDataBuilder interpretation) {
		String warningMessage;
		if (environmentData!=null) {
			if (environmentData.isVMOlderThan(DATE_METHOD_DICTIONARY_AVAILABLE)) {
				warningMessage = Messages.getString("PercentProfilingDataPostProcessor.missing.method.names"); //$NON-NLS-1$
			} else {
				warningMessage = Messages.getString("PercentProfilingDataPostProcessor.missing.method.names.but.should.be.there");			 //$NON-NLS-1$
				interpretation.addInformation(Messages.getString("PercentProfilingDataPostProcessor.missing.method.names.workaround")); //$NON-NLS-1$
			}
		} else {
			warningMessage = Messages.getString("PercentProfilingDataPostProcessor.missing.method.names.version.unknown");
		}
		interpretation.addWarning(warningMessage);
	}

    /**
     * Creates and attaches an empty table on first use, so later runs find and update the same
     * table.
     */
    private ProfilingTableDataImpl getMethodTable(DataBuilder profTable) {
        ProfilingTableDataImpl profilingTable = (ProfilingTableDataImpl) profTable.getData(ProfilingLabels.PROFILE_TABLE);
        if (profilingTable == null) {
            profilingTable = new ProfilingTableDataImpl(ProfilingLabels.PROFILE_TABLE);
            profTable.addData(profilingTable);
        }

        return profilingTable;
    }

    /*
     * Marks the method as 'expensive' if it's taking up more than a threshold of time
     * and has more than a minimum number of samples
     */
    private boolean checkForExpensiveMethod(StructuredStringDataBuilder interpretation, double percentage, int samples,
            Method profiledMethod) {
        boolean result = false;

        if (percentage > LARGE_PERCENT_THRESHOLD && samples > MINIMUM_SAMPLES_FOR_RECOMMENDATION) {

            result = true;
            if (interpretation != null) {
                double rounded = Math.round(percentage);
                String methodName = profiledMethod.getShortName();
	            String messageTemplate = Messages.getString("PercentProfilingDataPostProcessor.expensive.method"); //$NON-NLS-1$
				String expensiveMethod = MessageFormat.format(messageTemplate, methodName, rounded);
	            interpretation.addWarning(expensiveMethod);
            }

        }
        return result;
    }

    /**
     * Column 0 of each row holds the method id key, and it is compared against the current keys.
     */
    private void clearObsoleteMethods(ProfilingTableDataImpl profilingTable, Collection<String> keys) {
        // Remove the rows of methods that are no longer among the current keys.

        ProfilingTableRow[] ptdrs = profilingTable.getContents();
        for (ProfilingTableRow ptdr : ptdrs) {
            Object methodName = ptdr.get(0);
            if (!keys.contains(methodName)) {
                profilingTable.removeRow(methodName.toString());
            }
        }
    }
}
