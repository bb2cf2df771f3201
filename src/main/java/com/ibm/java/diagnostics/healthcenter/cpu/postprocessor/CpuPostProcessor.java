/*
 * Builds the CPU recommendation for a data model. postprocess runs only when a CPU subsystem entry
 * exists; it clears that entry's old indicator and recommendation, then fills a new structured
 * string recommendation through three checks. The checks cover agent version, VM capability
 * against the presence of process data, and mean and peak CPU usage. Last, it sets the high-level
 * message and adds the recommendation back. The checks read the environment top-level data, and
 * getTwoDimensionalData turns a missing or wrongly typed series into null.
 */
package com.ibm.java.diagnostics.healthcenter.cpu.postprocessor;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.StructuredStringDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.SubsystemDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TwoDimensionalData;
import com.ibm.java.diagnostics.common.datamodel.data.TwoDimensionalDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.axes.NumberFormatter;
import com.ibm.java.diagnostics.common.datamodel.impl.data.StructuredStringDataImpl;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.postprocessing.PostProcessor;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.cpu.CpuLabels;
import com.ibm.java.diagnostics.healthcenter.cpu.Messages;
import com.ibm.java.diagnostics.healthcenter.environment.EnvironmentData;
import com.ibm.java.diagnostics.healthcenter.environment.labels.EnvironmentLabels;
import com.ibm.java.diagnostics.healthcenter.postprocessor.PostProcessorBase;
import com.ibm.java.diagnostics.healthcenter.postprocessor.VMLevelChecker;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpuPostProcessor extends PostProcessorBase implements PostProcessor {

	private final static Logger TRACE = LogFactory.getTrace(CpuPostProcessor.class);
	private static final String CLASS_NAME = CpuPostProcessor.class.getName();
	/**
	 * Captures four digit groups; only the first two, major and minor, are read.
	 */
	private static final Pattern AGENT_VERSION_REGEX = Pattern.compile("(\\d+)\\.(\\d+).(\\d+).(\\d+)");
	
	@Override
	public void postprocess(
			DataBuilder data,
			OutputProperties properties) {
		
		TRACE.entering(CLASS_NAME, "postprocess");
		
		SubsystemDataBuilder subsystemData = (SubsystemDataBuilder) data.getTopLevelData(JVMLabels.CPU);
		// Without CPU subsystem data nothing is cleared or added.
		if(subsystemData != null)
		{
			/*We are about to calculate the recommendation message, therefore any existing messages
			 * we contain can be removed from this component.
			 * Clear the high level indicator from this metric. */
			subsystemData.clearValue();
			/* Clear out any previous indications */
			subsystemData.removeData(CpuLabels.RECOMMENDATION_LABEL);
			// Each check appends lines to this one object, so the message order follows the call
			// order below.
			StructuredStringDataImpl recommendation = new StructuredStringDataImpl(CpuLabels.RECOMMENDATION_LABEL);
			
			isAppropriateAgentLevel(data, recommendation);
			checkForVMLevel(data, recommendation);
			calculateMeanUsage(subsystemData, recommendation);
			
			// Runs after every check so the high-level message can reflect all lines added; the
			// recommendation is attached only afterwards.
			setHighLevelMessage(subsystemData, recommendation);
			
			/* Add in these recommendations */
			subsystemData.addData(recommendation);
		}
		
		TRACE.exiting(CLASS_NAME, "postprocess");
		
	}
	
	/**
	 * Adds one line for the process series and one for the system series, each with its mean and
	 * maximum y values. The isEmpty test ensures getMaxY is asked only of a series with points.
	 */
	private void calculateMeanUsage(DataBuilder data,
			StructuredStringDataBuilder recommendation) {
		
		TwoDimensionalData cpuData = getTwoDimensionalData(data, CpuLabels.CPU_PROCESS);
		if(cpuData!=null && !cpuData.isEmpty()){
			recommendation.addInformation(
					MessageFormat.format(Messages.getString("cpu.mean.process"), 
											NumberFormatter.prettyString(cpuData.getRawMeanY()),
											NumberFormatter.prettyString(cpuData.getMaxY().getRawY())
										));
		}
		cpuData = getTwoDimensionalData(data, CpuLabels.CPU_SYSTEM);
		if(cpuData!=null && !cpuData.isEmpty()){
			recommendation.addInformation(
					MessageFormat.format(Messages.getString("cpu.mean.system"), 
											NumberFormatter.prettyString(cpuData.getRawMeanY()),
											NumberFormatter.prettyString(cpuData.getMaxY().getRawY())
										));
		}
	}

	private void isAppropriateAgentLevel(
			DataBuilder data, StructuredStringDataBuilder recommendation) {
		
		/* Check for the agent version */
		DataBuilder agentData = data.getTopLevelData(EnvironmentLabels.ENVIRONMENT_LABEL);

		if(agentData instanceof EnvironmentData) {
			EnvironmentData envData = (EnvironmentData) agentData;
			
			if(envData != null) {
				String agentVersion = envData.getAgentVersion();
				Matcher m = AGENT_VERSION_REGEX.matcher(agentVersion);
				if (m.matches() && m.groupCount() == 4) {
						// Starting at -1 means a group that fails to parse as an int still counts
						// as an old agent.
						int majorVer = -1;
						int minorVer = -1;
						
						try {
							majorVer = Integer.valueOf(m.group(1));
							minorVer = Integer.valueOf(m.group(2));
						} catch (NumberFormatException e) {
							TRACE.log(Level.WARNING, e.getLocalizedMessage(), e);
						}
						
						if (majorVer < 2 || (majorVer == 2 && minorVer < 2)) {
							recommendation.addInformation(
									Messages.getString("cpu.old.agent"));
						}
				}
			
			}
			
		}
		
	}
	
	
	/**
	 * Adds at most one line. If the VM cannot supply system CPU, it adds the old-Java line. If the
	 * VM can but no process series is present, it adds the minimum-process line. Without
	 * environment data the checker stays null, so neither line is added.
	 */
	private void checkForVMLevel(DataBuilder data, StructuredStringDataBuilder recommendation) {
		DataBuilder agentData = data.getTopLevelData(EnvironmentLabels.ENVIRONMENT_LABEL);
		VMLevelChecker checker = null;

		if(agentData instanceof EnvironmentData) {
			EnvironmentData envData = (EnvironmentData) agentData;
			
			checker = envData.getVMLevelChecker();
			
			/* Check for the version of the VM being insufficient */
			if(checker!=null && !checker.isSystemCPUAvailable()) {
				recommendation.addInformation(
						Messages.getString("cpu.old.java"));
			}
			
		}
		
		SubsystemDataBuilder subsystemData = (SubsystemDataBuilder) data.getTopLevelData(JVMLabels.CPU);
		// The subsystem is non-null here because postprocess only calls this method after finding
		// it; null processData means the label is absent or not a two-dimensional series.
		TwoDimensionalDataBuilder processData = getTwoDimensionalData(subsystemData,CpuLabels.CPU_PROCESS);
		
		if(checker!=null && checker.isSystemCPUAvailable()){
			/*If the VM can supply CPU data but no process data is present, it has not been enabled in the settings*/
			if(processData==null){
				recommendation.addInformation(Messages.getString("cpu.minimum.process"));
			}
		}
		
		
		
	}
	
	/**
	 * Returns the child under label only when it is a TwoDimensionalDataBuilder, so callers test
	 * for null rather than for type.
	 */
	private TwoDimensionalDataBuilder getTwoDimensionalData(Data data, String label){
		Data d = data.getData(label);
		
		if(d instanceof TwoDimensionalDataBuilder){
			return (TwoDimensionalDataBuilder) d;
		} else {
			return null;
		}
	}

}
