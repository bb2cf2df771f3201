/*
 * Builds the advice text shown when no profiling data has arrived, on top of a base post-processor
 * that supplies the VM-age and trace-availability checks and the OLD_VM and TRACE_NOT_SET texts.
 * getMissingDataAdvice scans the recorded JVM command-line options through three helpers that look
 * for JIT, debugger and bytecode-agent options. It picks one lead message from what they find,
 * then appends notes for an old VM and for missing trace output. A controllable
 * profiling-subsystem entry overrides all of that with a plain enabled or disabled message.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.postprocessor;

import com.ibm.java.diagnostics.common.datamodel.data.ControllableData;
import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.environment.EnvironmentData;
import com.ibm.java.diagnostics.healthcenter.postprocessor.MissingTraceBasedDataPostProcessor;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;

import java.text.MessageFormat;
import java.util.List;

public class MissingProfilingDataPostProcessor extends MissingTraceBasedDataPostProcessor {
	private static final String BLANK = "";
	private static final String SPACE = " ";
	private static final String XNOJIT = "-Xnojit";
	private static final String XSAMPLING_EXPIRATION_TIME = "-XsamplingExpirationTime";
	private static final String XINT = "-Xint";
	private static final String XJIT_OFF = "-Xjit:off";

	/**
	 * Later findings overwrite earlier ones: a JIT option's message is replaced by a debug
	 * option's, and both are replaced by an agent option's, so with "-Xint" and
	 * "-agentlib:jdwp=..." both present only the debugger message survives.
	 */
	@Override
	protected String getMissingDataAdvice(Data data) {
		String advice = Messages.getString("Profiling.no.data");

		String debugOption = getDebugOptionAffectingSamplingThread(data);
		String agentOption = getByteCodeOptionAffectingSamplingThread(data);
		String jitOption = getJitOptionAffectingProfiling(data);
		
		// Records whether any specific cause was found; if none was, the generic profiling advice
		// is appended at the end.
		boolean adviceIsGeneratedAlready = false;
		
		if (jitOption != null) {
			advice = MessageFormat.format(Messages.getString("MissingProfilingDataPostProcessor.jit.stops.profiling"), jitOption);
			adviceIsGeneratedAlready = true;
		}
		if (debugOption != null) {
			String observedDebugOption = MessageFormat.format(Messages.getString("MissingProfilingDataPostProcessor.debug.stops.profiling"), debugOption);
			advice = observedDebugOption + getFullSpeedDebugWorkaround(data);
			adviceIsGeneratedAlready = true;
		}
		if (agentOption != null) {
			String observedAgentOption = MessageFormat.format(Messages.getString("MissingProfilingDataPostProcessor.bytecode.stops.profiling"), agentOption);
			advice = observedAgentOption + getFullSpeedDebugWorkaround(data);
			adviceIsGeneratedAlready = true;
		}
		// The old-VM note is appended to whichever lead message was chosen rather than replacing
		// it.
		if (isVMOlderThan(20080301, data)) {
			advice += SPACE + OLD_VM;
			adviceIsGeneratedAlready = true;
		}

		/*
		 * Even if we have found existing reasons for making this advice we can return
		 * earlier
		 */
		if (data != null) {
			// Returning here discards every message built above, including the JIT, debugger and
			// old-VM text.
			Data subsystem = data.getData("profiling_subsystem");
			if (subsystem instanceof ControllableData) {
				if (!subsystem.isEnabled()) {
					return Messages.getString("MissingProfilingDataPostProcessor.profiling.disabled");
				}
				return Messages.getString("MissingProfilingDataPostProcessor.profiling.enabledNoData");
			}
		}

		// Trace advice is added only when neither a JVMTI trace subscriber nor -Xtrace output is
		// present.
		if (!isJVMTITraceSubscriberAvailable(data) && !isXtraceOutputSpecified(data)) {
			advice += SPACE + TRACE_NOT_SET;
			adviceIsGeneratedAlready = true;
		}

		if (!adviceIsGeneratedAlready) {
			advice += SPACE + Messages.getString("Profiling.advice");
		}

		return advice;
	}

	/**
	 * Only a Java version of exactly 6 gets the full-speed-debug workaround text; any other
	 * version yields an empty string, so the concatenation adds nothing.
	 */
	private String getFullSpeedDebugWorkaround(Data data) {
		String workaround = BLANK;
		int javaVersion = getJavaVersion(data);
		if (javaVersion==6){
			workaround = Messages.getString("MissingProfilingDataPostProcessor.fsd.workaround");
		}
		return workaround;
	}

	/**
	 * Matches any "-Xdbg" option, or an "-agent..." or "-Xrun..." option mentioning jdwp, such as
	 * "-agentlib:jdwp=transport=dt_socket"; if several match, the last one is returned.
	 */
	private String getDebugOptionAffectingSamplingThread(Data data) {
		String theDebugOption = null;
		Data env = data.getData(JVMLabels.ENVIRONMENT);
		if (env instanceof EnvironmentData) {
			List<String> options = ((EnvironmentData) env).getCommandLineOptions();
			if (options != null) {
				for (String option : options) {
					if (option.startsWith("-Xdbg") || ((option.startsWith("-agent") || option.startsWith("-Xrun"))
							&& option.contains("jdwp"))) {
						theDebugOption = option;
					}
				}
			}
		}

		return theDebugOption;
	}
	
	/**
	 * Only a "-javaagent" option that names probeagent.jar counts; the last such option is
	 * returned, or null if there is none.
	 */
	private String getByteCodeOptionAffectingSamplingThread(Data data) {
		String theByteCodeOption = null;
		Data env = data.getData(JVMLabels.ENVIRONMENT);
		if (env instanceof EnvironmentData) {
			List<String> options = ((EnvironmentData) env).getCommandLineOptions();
			if (options != null) {
				for (String option : options) {
					if (option.startsWith("-javaagent") && option.contains("probeagent.jar")) {
						theByteCodeOption = option;
					}
				}
			}
		}

		return theByteCodeOption;
	}

	private String getJitOptionAffectingProfiling(Data data) {
		String theJitOption = null;
		Data env = data.getData(JVMLabels.ENVIRONMENT);
		if (env instanceof EnvironmentData) {
			List<String> commandLineOptions = ((EnvironmentData) env).getCommandLineOptions();
			if (commandLineOptions != null) {
				for (String option : commandLineOptions) {
					// These are exact matches only, so an option such as "-Xjit:count=10" is not
					// reported, except the sampling expiration option, which carries its time value.
					// The last match wins.
					if (XJIT_OFF.equals(option) || XINT.equals(option) || option.startsWith(XSAMPLING_EXPIRATION_TIME)
							|| XNOJIT.equals(option)) {
						theJitOption = option;
					}
				}
			}
		}

		return theJitOption;
	}

	@Override
	protected String getDataLabel() {
		return ProfilingLabels.DATA_LABEL;
	}

	@Override
	protected String getRecommendationLabel() {
		return ProfilingLabels.PROFILE_INTERPRETATION;
	}

	/**
	 * Same capability id that getMissingDataAdvice looks up directly to decide between the enabled
	 * and disabled messages.
	 */
	@Override
	protected String getSubsystemCapabilityId() {
		return "profiling_subsystem";
	}

}
