/*
 * Tells the shared SourceConfigurationParser base how to handle profiling configuration: a single
 * configurable element (ALL), the profiling data label as the subsystem label, and TRACE as the
 * configuration file tag.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.configuration;

import com.ibm.java.diagnostics.common.datamodel.impl.data.ConfigurableElement;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;
import com.ibm.java.diagnostics.healthcenter.sources.SourceConfigurationParser;

import java.util.HashSet;
import java.util.Set;

public class ProfilingSourceConfigurationParser extends SourceConfigurationParser {

	@Override
	protected Set<ConfigurableElement> getConfigurableElements() {
		// A new set is built on every call, so callers never share one.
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
		return "TRACE";
	}
	
}
