package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.axes.AxisPair;
import com.ibm.java.diagnostics.common.datamodel.impl.data.Method;
import com.ibm.java.diagnostics.common.datamodel.impl.data.TwoDimensionalDataImpl;

public class MethodTwoDimensionalDataImpl extends TwoDimensionalDataImpl {

	private final Method method;

	/**
	 * @param m
	 * @param axisPair
	 */
	public MethodTwoDimensionalDataImpl(Method m, AxisPair axisPair) {
		// The data id is the method's unique id, which is the key MethodTree.addRow uses to find
		// this series again.
		super(m.getUniqueId(), axisPair);
		method = m;
	}

	/**
	 * The label is the method name, while the id stays the unique id.
	 */
	@Override
	public String getLabel() {
		return method.getName();
	}

	/**
	 * isMethodNameKnown
	 * 
	 * returns whether the method name is known or if it has been unresolvable.
	 */
	public boolean isMethodNameKnown() {
		return method.isNameKnown();
	}

	public Method getMethod() {
	    return method;
	}
	
}//EOC
