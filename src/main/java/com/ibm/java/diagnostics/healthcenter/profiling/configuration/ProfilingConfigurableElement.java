/*
 * Defines profiling configuration elements by passing an id, label, description and switchable
 * flag to ConfigurableElement. Two shared constants are declared, one switchable and one not.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.configuration;

import com.ibm.java.diagnostics.common.datamodel.impl.data.ConfigurableElement;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;

public class ProfilingConfigurableElement extends ConfigurableElement {

	protected ProfilingConfigurableElement(String id, String label,
			String description, boolean switchable) {
		super(id, label, description, switchable);
	}

	/**
	 * This is the switchable element, labelled as low overhead mode. Its id string is handed to
	 * the base element as given.
	 */
	public static final ProfilingConfigurableElement STACK_TRACES = new ProfilingConfigurableElement("j9jit.16", ProfilingLabels.LOW_OVERHEAD_MODE, ProfilingLabels.LOW_OVERHEAD_MODE_DESCRIPTION, true);
	
	public static final ProfilingConfigurableElement ALL = new ProfilingConfigurableElement("profiling_subsystem", ProfilingLabels.CAPABILITY_SUBSYSTEM_LABEL, ProfilingLabels.CAPABILITY_SUBSYSTEM_DESCRIPTION, false);


}
