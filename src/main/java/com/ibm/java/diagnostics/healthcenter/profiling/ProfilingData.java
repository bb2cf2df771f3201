package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.Recommendations;

/**
 * Contains data about the profiling samples taken in the JVM
 */
public interface ProfilingData extends Data {

	/**
	 * @return profiling specific recommendations which describe particular actions
	 *         for the user to perform based on the profiling samples which have been taken
	 */
	public Recommendations getRecommendations();
	
	/**
	 * @return a table containing information about each of the methods active during profiling 
	 * samples
	 */
	public ProfilingTable getMethodTable();

	/**
	 * @param methodId the id for which to find the invocation hierarchy
	 * @return the invocation hierarchy for the given method. This shows all of the calls of the
	 * method and, for each of these, their calling methods and so on.
	 */
	public InvocationHierarchyNode getInvocationHierarchyNode(long methodId);
	
	/**
	 * @param methodId the id for which to find the call hierarchy
	 * @return the call hierarchy for the given method. This shows all of the calls made by 
	 * the method and, for each of these, all of their called methods, and so on.
	 */
	public CallHierarchyNode getCallHierarchy(long methodId);
	
}
