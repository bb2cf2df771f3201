/*
 * Profiling subsystem data that answers hierarchy, table and recommendation queries. It does this
 * by delegating to its MethodTree child, found under the PROFILE_DATA label.
 */
package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.Recommendations;
import com.ibm.java.diagnostics.common.datamodel.impl.data.SubsystemDataImpl;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;

import java.util.logging.Logger;

public class ProfilingDataImpl extends SubsystemDataImpl implements ProfilingData {

	private static final Logger TRACE = LogFactory.getTrace(ProfilingDataImpl.class);
	
	public ProfilingDataImpl() {
		super(ProfilingLabels.DATA_LABEL, ProfilingLabels.PERSPECTIVE_ID);
	}

	@Override
	public CallHierarchyNode getCallHierarchy(long methodId) {
		// The id is passed through Long.toHexString (for example 255 becomes "ff") as the string
		// key for MethodTree's node index. An id with no nodes yields null.
		return (CallHierarchyNode) getProfilingData().getMethodsCalledBy(Long.toHexString(methodId));
	}
	
	@Override
	public InvocationHierarchyNode getInvocationHierarchyNode(long methodId) {
		return (InvocationHierarchyNode) getProfilingData().getMethodsThatCall(Long.toHexString(methodId));
	}

	@Override
	public ProfilingTable getMethodTable() {
		return (ProfilingTable) getProfilingData().getData(ProfilingLabels.PROFILE_TABLE);
	}

	@Override
	public Recommendations getRecommendations() {
		// Unlike the other getters, this reads a top-level entry of this object rather than data
		// inside the MethodTree.
		return (Recommendations) this.getTopLevelData(ProfilingLabels.PROFILE_INTERPRETATION);
	}

	private MethodTree getProfilingData() {
		return (MethodTree) this.getData(ProfilingLabels.PROFILE_DATA);
	}
	
}
