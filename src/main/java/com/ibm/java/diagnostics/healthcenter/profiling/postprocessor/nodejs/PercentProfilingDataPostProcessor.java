/*
 * Turns profiling sample counts into a per-method table and a textual profile interpretation.
 * postprocess reads the low-overhead flag and the environment, replaces the interpretation with a
 * fresh one, then calls analyseProfilingData. That method collects method ids with nonzero counts,
 * resolves unknown names through the method dictionary, and builds or reuses table rows. It also
 * attaches JIT compile counts and adds warnings about expensive methods, missing names and low
 * sample totals. postprocess then appends a reliability message based on the missing-data ratio.
 * lowOverheadMode, environmentData and the shared sample counter are instance state that carries
 * over between calls, and the method table lives in the data model across runs.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.postprocessor.nodejs;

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

public class PercentProfilingDataPostProcessor extends PostProcessorBase implements PostProcessor {

	private static final String L_BRACKET = "(";

	private static final String DOT = ".";

	private static final String F_SLASH = "/";

	private static final String EQUALS = "=";

	/** date for first version in which the method infomation activity was enabled */
	private static final int DATE_METHOD_DICTIONARY_AVAILABLE = 20090330;

	/** minimum number of samples required for profile to be meaningful */
	private static final int MINIMUM_SAMPLES_FOR_RECOMMENDATION = 200;

	/**
	 * Typed template so toArray returns a String[] for the dictionary lookup.
	 */
	private static final String[] EMPTY_STRING_ARRAY = new String[0];

	/** percentage of profiling data that marks a method as interesting */
	private static final int LARGE_PERCENT_THRESHOLD = 15;

	private static final Logger TRACE = LogFactory.getTrace(PercentProfilingDataPostProcessor.class);
	private static final String CLASS_NAME = PercentProfilingDataPostProcessor.class.getName();

	/**
	 * Resolved once, when the class is loaded.
	 */
	private static final String POSSIBLE_MISSING_METHODS = Messages.getString("Profiling.droppedData.short");

	/**
	 * Thresholds on the missing-data ratio. Above 0.1 data loss is reported, above 0.3 it is
	 * moderate, and above 0.6 it is major.
	 */
	private static final double DEFAULT_MINOR_THRESHOLD = 0.1;

	private static final double DEFAULT_MODERATE_THRESHOLD = 0.3;

	private static final double DEFAULT_MAJOR_THRESHOLD = 0.6;

	/**
	 * Updated only when the matching controllable child is present; otherwise it keeps the value
	 * from an earlier call.
	 */
	private boolean lowOverheadMode = false;

	/**
	 * Assigned only when EnvironmentData is found, so a value from an earlier call is kept if it
	 * is absent now.
	 */
	private EnvironmentData environmentData;

	/**
	 * One counter object is passed to every row built here and receives the new total on each
	 * analysis.
	 */
	private SampleCounter totalSamplesObject = new SampleCounter();

	@Override
	public void postprocess(DataBuilder builder, OutputProperties properties) {
		TRACE.entering(CLASS_NAME, "postprocess"); //$NON-NLS-1$

		SubsystemDataBuilder profiling = (SubsystemDataBuilder) builder.getTopLevelData(JVMLabels.PROFILING);

		if (profiling != null) {

			// Low-overhead profiling mode follows the enabled state of this controllable data
			for (ControlledData child : ((SubsystemDataBuilder) profiling).getControllableData()) {
				// Only the child with this ID decides low-overhead mode, which in turn decides
				// whether cumulative counts are read.
				if ("j9jit.16".equals(child.getID())) {
					lowOverheadMode = child.isEnabled();
				}
			}

			DataBuilder environment = builder.getTopLevelData(JVMLabels.ENVIRONMENT);
			if (environment instanceof EnvironmentData) {
				this.environmentData = (EnvironmentData) environment;
			}

			// May be null. Name lookup is then skipped, and no JIT compile matching happens
			// because no short name can be found.
			MethodDictionaryDataImpl methodDictionary = (MethodDictionaryDataImpl) builder.getData(ProfilingLabels.METHOD_DICTIONARY);

			//Clear all values and all data
			profiling.clearValue();
			// Removing and re-adding the interpretation means the status checks below see only
			// messages added during this run.
			profiling.removeData(ProfilingLabels.PROFILE_INTERPRETATION);
			StructuredStringDataBuilder profile = new StructuredStringDataImpl(ProfilingLabels.PROFILE_INTERPRETATION);
			profiling.addData(profile);

			analyseProfilingData(profiling, methodDictionary, builder);

			// Based on the reported losses, give a hint about the reliability of the data
			double missingDataRatio = TraceMetricsUtil.getMissingDataRatio(builder);

			// Example: a ratio of 0.45 exceeds 0.1 and 0.3 but not 0.6, so the moderate message is
			// chosen.
			if (missingDataRatio > DEFAULT_MINOR_THRESHOLD) {

				// We have no data yet - so describe the missing data
				if (profile.getStatus() == Status.BLANK) {
					String warning = POSSIBLE_MISSING_METHODS;
					profiling.addValue(warning);
				}

				String message;
				if (missingDataRatio > DEFAULT_MAJOR_THRESHOLD) {
					message = Messages.getString("Profiling.major.dropped");
				} else if (missingDataRatio > DEFAULT_MODERATE_THRESHOLD) {
					message = Messages.getString("Profiling.moderate.dropped");
				} else {
					message = Messages.getString("Profiling.minor.dropped");
				}
				profile.addInformation(message);

			} else {

				// The ratio is at most 0.1 and analysis added nothing, so the balanced message
				// goes both to the subsystem value and to the good things.
				if (profile.getStatus() == Status.BLANK) {
					// have got some data - and we are fairly sure we have not lost any data
					String message = Messages.getString("PercentProfilingDataPostProcessor.evenly.balanced");
					profiling.addValue(message);
					profile.addGoodThing(message);
				}
			}
			// If we have any summary information, make sure that it is included 
			setHighLevelMessage(profiling, profile);
		}

		TRACE.exiting(CLASS_NAME, "postprocess"); //$NON-NLS-1$
	}

	private void analyseProfilingData(SubsystemDataBuilder profiling, MethodDictionaryDataImpl methodDictionary, DataBuilder processorData) {
		// Without profile data nothing is analysed, and the interpretation keeps only what
		// postprocess adds.
		DataBuilder profileData = ((DataBuilder) profiling).getData(ProfilingLabels.PROFILE_DATA);
		if (profileData != null) {
			Data methodCountsData = profileData.getData(ProfilingLabels.METHOD_COUNTS);
			Data cumulativeMethodCountsData = profileData.getData(ProfilingLabels.CUMULATIVE_METHOD_COUNTS);
			// The sets remove duplicates when a method appears in both the leaf and the cumulative
			// counts.
			Set<String> methodIds = new HashSet<String>();
			Set<String> missingNames = new HashSet<String>();

			long totalSamples = 0;

			// Read the leaf method data
			for (Data child : methodCountsData.getChildren()) {
				if (child instanceof MethodTwoDimensionalDataImpl) {
					MethodTwoDimensionalDataImpl methodCount = (MethodTwoDimensionalDataImpl) child;
					// The Y total is used as the method's sample count and summed into
					// totalSamples. Entries with a zero total are skipped and get no table row.
					int methodId = (int) methodCount.getTotalY();
					if (methodId != 0) {
						String methodIdString = methodCount.getID();
						if (!methodCount.isMethodNameKnown()) {
							missingNames.add(methodIdString);
						}
						methodIds.add(methodIdString);
						totalSamples += methodId;
					}
				}
			}

			//Read the tree data
			if (!lowOverheadMode) {

				// Cumulative entries add ids and name lookups but no samples, so the total counts
				// leaf samples only.
				for (Data child : cumulativeMethodCountsData.getChildren()) {
					if (child instanceof MethodTwoDimensionalDataImpl) {
						MethodTwoDimensionalDataImpl methodCount = (MethodTwoDimensionalDataImpl) child;
						String methodIdString = methodCount.getID();
						int methodId = (int) methodCount.getTotalY();
						if (methodId != 0) {
							if (!methodCount.isMethodNameKnown()) {
								missingNames.add(methodIdString);
							}
							methodIds.add(methodIdString);
						}
					}
				}
			}

			// Set before any row is read, so percentages below use this run's total.
			totalSamplesObject.setSampleCount(totalSamples);

			if (methodDictionary != null) {
				// All unnamed ids are resolved in a single call, before rows are built and before
				// the dictionary is queried for short names.
				methodDictionary.lookup(missingNames.toArray(EMPTY_STRING_ARRAY));
			}

			boolean expensiveMethods = false;

			StructuredStringDataBuilder profile = (StructuredStringDataBuilder) ((DataBuilder) profiling).getData(ProfilingLabels.PROFILE_INTERPRETATION);
			double maxPercentageValue = 0;
			double maxCumulativePercentageValue = 0;
			// Iterate round processing each method

			ProfilingTableDataImpl methodTable = getMethodTable(profileData);

			// First, clean up any old data
			clearObsoleteMethods(methodTable, methodIds);

			for (String methodIdString : methodIds) {
				// Rows from earlier runs are reused. New rows take leaf data and, outside
				// low-overhead mode, cumulative data; otherwise the cumulative count stays null.
				ProfilingTableDataRowImpl row = (ProfilingTableDataRowImpl) methodTable.get(methodIdString);
				if (row == null) {
					// Calculate profiling element, and add to table data
					MethodTwoDimensionalDataImpl methodCount = (MethodTwoDimensionalDataImpl) methodCountsData.getTopLevelData(methodIdString);
					MethodTwoDimensionalDataImpl cumulativeMethodCount = null;
					if (!lowOverheadMode) {
						cumulativeMethodCount = (MethodTwoDimensionalDataImpl) cumulativeMethodCountsData.getTopLevelData(methodIdString);
					}
					row = new ProfilingTableDataRowImpl(methodCount, cumulativeMethodCount, totalSamplesObject);
					methodTable.addRow(methodIdString, row);
				}

				double thisPercentage = row.getPercentage();
				double thisCumulativePercentage = row.getCumulativePercentage();
				maxPercentageValue = Math.max(thisPercentage, maxPercentageValue);
				maxCumulativePercentageValue = Math.max(thisCumulativePercentage, maxCumulativePercentageValue);

				// The |= keeps the flag true once any method qualifies; each qualifying method
				// also adds its own warning.
				expensiveMethods |= checkForExpensiveMethod(profile, thisPercentage, row.getSampleCount(), row.getProfiledMethod());

				// JIT data is looked up again for each method, and compile counts are attached
				// only when it exists.
				SubsystemDataBuilder jitData = (SubsystemDataBuilder) processorData.getTopLevelData(JVMLabels.JIT);
				if (jitData != null) {
					TwoDimensionalDataBuilder twoDimensionalDataBuilder = (TwoDimensionalDataBuilder) ((DataBuilder) jitData).getData(JITLabels.COMPILE_END);
					String shortName = (methodDictionary != null && methodDictionary.get(row.getMethodId()) != null) ? methodDictionary.get(row.getMethodId()).getName() : null;
					// The count is reset on every run so repeated runs do not add up. It stays 0
					// when there is no dictionary name or no compile data.
					row.setJITCount(0);
					if (shortName != null && twoDimensionalDataBuilder != null && !twoDimensionalDataBuilder.isEmpty()) {

						for (DataPointBuilder comp : twoDimensionalDataBuilder.getDataPoints()) {
							// A compile event matches when its comment equals the method's short
							// name. The hotness of the last matching event wins.
							if (shortName.equals(((JITCompileDataPointImpl) comp).getComment())) {
								row.setJITCount(row.getJITCount() + 1);
								row.setHotness(((JITCompileDataPointImpl) comp).getHotness());
							}
						}

					}
				}
			}

			if (expensiveMethods) {
				// At this point the only warnings are expensive-method ones. The first comes from
				// whichever qualifying method HashSet iteration reached first.
				profiling.addValue(profile.getWarnings()[0]);
			}

			int numMethods = methodCountsData.getChildren().length;
			if (numMethods > 0) {
				// Document limitations if high percentage of expensive methods has no names
				int missingNamePercentage = ((missingNames.size() * 100) / numMethods);
				if (missingNamePercentage > 40) {
					addWarningExplainingMissingMethodNames(profile);
				}
			}
			// Example: 150 total samples with no expensive method adds the too-few-samples advice
			// to both the interpretation and the subsystem value.
			if (!expensiveMethods && totalSamples < MINIMUM_SAMPLES_FOR_RECOMMENDATION) {
				String recommendation = Messages.getString("PercentProfilingDataPostProcessor.too.few.samples");
				profile.addInformation(recommendation);
				profiling.addValue(recommendation);
			}
		}
	}

	private void addWarningExplainingMissingMethodNames(StructuredStringDataBuilder profile) {
		// The explanation depends on whether the VM is old enough to lack method dictionary support
		String methodNamesOverheadMessage;
		// environmentData is null only if no call so far has found EnvironmentData.
		if (this.environmentData != null) {
			// For VMs older than the dictionary threshold the warning stands alone; newer VMs also
			// get workaround information.
			if (environmentData.isVMOlderThan(DATE_METHOD_DICTIONARY_AVAILABLE)) {
				methodNamesOverheadMessage = Messages.getString("PercentProfilingDataPostProcessor.missing.method.names");
			} else {
				methodNamesOverheadMessage = Messages.getString("PercentProfilingDataPostProcessor.missing.method.names.but.should.be.there");
				profile.addInformation(Messages.getString("PercentProfilingDataPostProcessor.missing.method.names.workaround"));
			}
		} else {
			methodNamesOverheadMessage = Messages.getString("PercentProfilingDataPostProcessor.missing.method.names.version.unknown");
		}
		profile.addWarning(methodNamesOverheadMessage);
	}

	private ProfilingTableDataImpl getMethodTable(DataBuilder profile) {
		ProfilingTableDataImpl methodTable;
		// The table is created and attached once, then reused, so rows persist between runs until
		// clearObsoleteMethods removes them.
		methodTable = (ProfilingTableDataImpl) profile.getData(ProfilingLabels.PROFILE_TABLE);
		if (methodTable == null) {
			methodTable = new ProfilingTableDataImpl(ProfilingLabels.PROFILE_TABLE);
			profile.addData(methodTable);
		}
		return methodTable;
	}

	private boolean checkForExpensiveMethod(StructuredStringDataBuilder profile, double percentage, int methodCounts, Method method) {
		boolean expensive = false;

		// conditions for displaying expensive method message in profiling summary
		if ((percentage > LARGE_PERCENT_THRESHOLD) && (methodCounts > MINIMUM_SAMPLES_FOR_RECOMMENDATION)) {
			expensive = true;
			if (profile != null) {
				// Rounds for display, e.g. 17.6 becomes 18, before it is formatted into the
				// message.
				double percentageRounded = Math.round(percentage);
				String classQualifiedShortName = method.getShortName();
				String message = MessageFormat.format(Messages.getString("PercentProfilingDataPostProcessor.expensive.method"), classQualifiedShortName,
						percentageRounded);
				profile.addWarning(message);
			}
		}
		return expensive;
	}

	private void clearObsoleteMethods(ProfilingTableDataImpl methodTable, Collection<String> methodIds) {
		ProfilingTableRow[] rows = methodTable.getContents();
		for (ProfilingTableRow row : rows) {
			// Column 0 holds the method id. Rows whose id is not in this run's set are removed,
			// while the loop walks the array fetched before any removal.
			Object methodName = row.get(0);
			if (!methodIds.contains(methodName)) {
				methodTable.removeRow(methodName.toString());
			}
		}
	}
}
