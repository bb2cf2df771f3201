/*
 * Builds the advice shown when no profiling data has arrived. It scans the JVM command-line
 * options held in the environment data for JIT, debug and bytecode-instrumentation options that
 * stop sampling. It then adds notes about old VMs and about trace setup. The VM-age, Java-version
 * and trace checks, and the OLD_VM and TRACE_NOT_SET texts, are inherited from
 * MissingTraceBasedDataPostProcessor. The three option scanners read the same environment data
 * independently, and the order of the checks decides which cause ends up in the text.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.postprocessor.nodejs;

import com.ibm.java.diagnostics.common.datamodel.data.ControllableData;
import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.environment.EnvironmentData;
import com.ibm.java.diagnostics.healthcenter.postprocessor.MissingTraceBasedDataPostProcessor;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;

import java.text.MessageFormat;
import java.util.List;

/**
 * Identify the cause of missing profiling data.
 */
public class MissingProfilingDataPostProcessor extends MissingTraceBasedDataPostProcessor {

	private static final String BLANK = "";
	private static final String SPACE = " ";

	private static final String XNOJIT = "-Xnojit";
	private static final String XSAMPLING_EXPIRATION_TIME = "-XsamplingExpirationTime";
	private static final String XINT = "-Xint";
	private static final String XJIT_OFF = "-Xjit:off";

	/**
	 * Builds advice explaining why no profiling data is available.
	 * 
	 * @param builder contains data from the Profiling and JVM Trace subsystems
	 * @return advice explaining why profiling data is missing
	 */
	@Override
	protected String getMissingDataAdvice(Data builder) {

		// Default text, used when no check matches. Each later check either replaces this text or
		// appends to it.
		String result = Messages.getString("Profiling.no.data");
		boolean causeFound = false;

		String badDebugOption = getDebugOptionAffectingSamplingThread(builder);
		String badByteCodeOption = getByteCodeOptionAffectingSamplingThread(builder);
		String badJITOption = getJitOptionAffectingProfiling(builder);

		// The debug and bytecode checks below assign result outright, so a match there discards
		// this JIT message. Only the last matched option cause survives, followed by any appended
		// notes.
		if (badJITOption != null) {
			result = MessageFormat.format(Messages.getString("MissingProfilingDataPostProcessor.jit.stops.profiling"), badJITOption);
			causeFound = true;
		}

		if (badDebugOption != null) {
			String optionMessage = MessageFormat.format(Messages.getString("MissingProfilingDataPostProcessor.debug.stops.profiling"), badDebugOption);
			result = optionMessage + getFullSpeedDebugWorkaround(builder);
			causeFound = true;
		}

		if (badByteCodeOption != null) {
			String optionMessage = MessageFormat.format(Messages.getString("MissingProfilingDataPostProcessor.bytecode.stops.profiling"), badByteCodeOption);
			result = optionMessage + getFullSpeedDebugWorkaround(builder);
			causeFound = true;
		}

		// The old-VM note is appended rather than assigned, so it follows whichever option message
		// is already in result.
		if (isVMOlderThan(20080301, builder)) {
			result = result + SPACE + OLD_VM;
			causeFound = true;
		}
		if (builder != null) {
			Data profilingSubsystem = builder.getData("profiling_subsystem");
			// When the profiling subsystem is controllable data, the method returns early with
			// only the enabled-but-no-data or disabled text. Every cause gathered above is dropped
			// and the trace check is skipped.
			if (profilingSubsystem instanceof ControllableData) {
				return profilingSubsystem.isEnabled() ? Messages.getString("MissingProfilingDataPostProcessor.profiling.enabledNoData")
						: Messages.getString("MissingProfilingDataPostProcessor.profiling.disabled");
			}
		}
		// The trace note is added only when neither a JVMTI trace subscriber nor Xtrace output is
		// available.
		if (!isJVMTITraceSubscriberAvailable(builder) && !isXtraceOutputSpecified(builder)) {
			result = result + SPACE + TRACE_NOT_SET;
			causeFound = true;
		}

		// Generic profiling advice is appended only when no earlier check found a cause.
		if (!causeFound) {
			result = result + SPACE + Messages.getString("Profiling.advice");
		}
		return result;
	}

	/**
	 * Returns the full speed debug workaround advice, which only applies to Java 6.
	 */
	private String getFullSpeedDebugWorkaround(Data builderData) {
		// getJavaVersion is inherited. Any version other than 6, including an unknown one, yields
		// an empty string, so the option message stands alone.
		int javaVersion = getJavaVersion(builderData);

		String workaround = BLANK;
		if (javaVersion == 6) {
			workaround = Messages.getString("MissingProfilingDataPostProcessor.fsd.workaround");
		}
		return workaround;
	}

	// -----------------------------------------------------------------
	// Method to look for debug options that affect samples
	// sampling thread
	// -----------------------------------------------------------------
	private String getDebugOptionAffectingSamplingThread(Data builder) {
		String badDebugOption = null;

		// If the environment data is absent or is not EnvironmentData, null is returned, which the
		// caller treats as no debug cause.
		Data data = builder.getData(JVMLabels.ENVIRONMENT);
		if (data instanceof EnvironmentData) {
			EnvironmentData environmentData = (EnvironmentData) data;
			List<String> options = environmentData.getCommandLineOptions();
			if (options != null) {
				for (String option : options) {
					// Matches any -Xdbg option, and any -agent or -Xrun option that mentions jdwp.
					// For example "-agentlib:jdwp=transport=dt_socket" matches. The loop keeps
					// overwriting, so the last match wins.
					if (option.startsWith("-Xdbg") || ((option.startsWith("-agent") || option.startsWith("-Xrun")) && option.contains("jdwp"))) {
						badDebugOption = option;
					}
				}
			}
		}
		return badDebugOption;
	}

	// -----------------------------------------------------------------
	// Method to look for byte code instrumentation option that affect
	// samples sampling thread
	// -----------------------------------------------------------------
	private String getByteCodeOptionAffectingSamplingThread(Data builder) {
		String badByteCodeOption = null;

		Data data = builder.getData(JVMLabels.ENVIRONMENT);
		if (data instanceof EnvironmentData) {
			EnvironmentData environmentData = (EnvironmentData) data;
			List<String> options = environmentData.getCommandLineOptions();
			if (options != null) {
				for (String option : options) {
					// Only -javaagent options naming probeagent.jar count.
					// "-javaagent:/opt/probeagent.jar" matches; "-javaagent:other.jar" does not.
					// The last match wins.
					if (option.startsWith("-javaagent") && option.contains("probeagent.jar"))

						badByteCodeOption = option;
				}
			}
		}
		return badByteCodeOption;
	}

	// -----------------------------------------------------------------
	// Method to look for JIT options that affect sampling
	// -----------------------------------------------------------------
	private String getJitOptionAffectingProfiling(Data builder) {
		String badJitOption = null;

		// Same environment lookup as the other scanners; without EnvironmentData or options the
		// method returns null.
		Data data = builder.getData(JVMLabels.ENVIRONMENT);
		if (data instanceof EnvironmentData) {
			EnvironmentData environmentData = (EnvironmentData) data;
			List<String> options = environmentData.getCommandLineOptions();
			if (options != null) {
				for (String option : options) {
					// Options must equal the constants exactly, except the sampling expiration
					// option, which carries its time value. The last matching option wins.
					if (XJIT_OFF.equals(option) || XINT.equals(option) || option.startsWith(XSAMPLING_EXPIRATION_TIME) || XNOJIT.equals(option))
						badJitOption = option;
				}
			}
		}
		return badJitOption;
	}

	/**
	 * These overrides tie the inherited missing-data logic to the profiling data label, to the
	 * profile interpretation as the recommendation, and to the node profiling capability id.
	 */
	@Override
	protected String getDataLabel() {
		return ProfilingLabels.DATA_LABEL;
	}

	@Override
	protected String getRecommendationLabel() {
		return ProfilingLabels.PROFILE_INTERPRETATION;
	}

	@Override
	protected String getSubsystemCapabilityId() {
		return "profiling_node_subsystem";
	}

}
