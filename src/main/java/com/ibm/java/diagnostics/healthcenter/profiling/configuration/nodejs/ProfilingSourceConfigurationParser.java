/*
 * Supplies the node profiler's settings to the SourceConfigurationParser base: one configurable
 * element (the ALL constant of ProfilingConfigurableElement), the profiling data label, and
 * profiling_node as the configuration file tag.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.configuration.nodejs;

import com.ibm.java.diagnostics.common.datamodel.impl.data.ConfigurableElement;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;
import com.ibm.java.diagnostics.healthcenter.sources.SourceConfigurationParser;

import java.util.HashSet;
import java.util.Set;

/**
 * Minimal profiling source configuration "parser" for the node profiler.
 *
 */
public class ProfilingSourceConfigurationParser extends SourceConfigurationParser {

	@Override
	protected Set<ConfigurableElement> getConfigurableElements() {
		Set<ConfigurableElement> elements = new HashSet<ConfigurableElement>();
		elements.add(ProfilingConfigurableElement.ALL);
		return elements;
	}

	@Override
	protected String getSubsystemLabel() {
		return ProfilingLabels.DATA_LABEL;
	}

	@Override
	protected String getConfigurationFileTag() {
		// This is the only value that differs from the TRACE tag returned by the same-named parser
		// in the configuration package.
		return "profiling_node";
	}
	
}
