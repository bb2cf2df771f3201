package com.ibm.java.diagnostics.healthcenter.profiling;

public interface InvocationHierarchyNode {
	double getWeight();
	long getMethodId();
	String getMethodName();
	String getFullyQualifiedName();
	
	/**
	 * For ForwardMethodNode these are the children, and the array is empty, not null, when there
	 * are none.
	 */
	InvocationHierarchyNode[] getCallingMethods();

	/**
	 * @return null for the 'synthetic' root node of the invocation hierarchy
	 */
	InvocationHierarchyNode getCalledMethod();
}
