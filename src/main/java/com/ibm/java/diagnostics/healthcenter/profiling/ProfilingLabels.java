/*
 * Holds the labels, ids and icon path shared by the profiling classes. Most strings are looked up
 * in the profiling message bundle once, when the interface is first initialized. A missing key
 * yields the key wrapped in exclamation marks rather than an exception. The subsystem, capability
 * and perspective ids are fixed literals that do not vary with the locale.
 */
package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.healthcenter.JVMLabels;

public interface ProfilingLabels {

	/**
	 * Serves both as MethodTree's own label and as the key ProfilingDataImpl uses to find it, so
	 * both uses must resolve to the same string.
	 */
	public static final String PROFILE_DATA = Messages.getString("ProfilingLabels.methodProfile"); //$NON-NLS-1$
	public static final String PROFILE_TABLE = Messages.getString("ProfilingLabels.methodTable"); //$NON-NLS-1$
	public static final String METHOD_COUNTS = Messages.getString("ProfilingLabels.methodCounts"); //$NON-NLS-1$
	public static final String CUMULATIVE_METHOD_COUNTS = Messages.getString("ProfilingLabels.cumulativeMethodCounts"); //$NON-NLS-1$
	public static final String METHOD_DICTIONARY = Messages.getString("ProfilingLabels.methodDictionary"); //$NON-NLS-1$
	public static final String DATA_LABEL = JVMLabels.PROFILING;
	public static final String FORWARD_CALL_HIERARCHY = Messages.getString("ProfilingLabels.methodsThatCallLabel"); //$NON-NLS-1$
	public static final String REVERSE_CALL_HIERARCHY =Messages.getString("ProfilingLabels.methodsCalledByLabel"); //$NON-NLS-1$
	public static final String ICON = "platform:/plugin/com.ibm.java.diagnostics.healthcenter.profiling.gui/icons/threadglobal.gif"; //$NON-NLS-1$
	public static final String METHOD_SNAPSHOT = Messages.getString("ProfilingLabels.method.snapshot"); //$NON-NLS-1$
	public static final String LOW_OVERHEAD_MODE = Messages.getString("ProfilingLabels.lowOverHeadMode.label"); //$NON-NLS-1$
	public static final String LOW_OVERHEAD_MODE_DESCRIPTION = Messages.getString("ProfilingLabels.lowOverHeadMode.description"); //$NON-NLS-1$
	/**
	 * Plain literal identifiers, unaffected by the message bundle.
	 */
	public static final String CAPABILITY_SUBSYSTEM_ID = "profiling_subsystem"; //$NON-NLS-1$
	public static final String NODEJS_CAPABILITY_SUBSYSTEM_ID = "profiling_node_subsystem"; //$NON-NLS-1$
	public static final String CAPABILITY_SUBSYSTEM_LABEL = Messages.getString("ProfilingLabels.capability.subsystem.label");
	public static final String CAPABILITY_SUBSYSTEM_DESCRIPTION = Messages.getString("ProfilingLabels.capability.subsystem.description");
	/**
	 * Its message key is taken from the PercentProfilingDataPostProcessor entries of the bundle.
	 */
	public static final String PROFILE_INTERPRETATION = Messages.getString("PercentProfilingDataPostProcessor.0"); //$NON-NLS-1$
	public static final String PERSPECTIVE_ID = "com.ibm.java.diagnostics.healthcenter.profiling.perspective";

	
}
