/*
 * Builds the callers tree that MethodTree.getMethodsThatCall returns. Each node's parent is the
 * method it calls, and its children are the methods that call it.
 */
package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.data.Method;
import com.ibm.java.diagnostics.common.datamodel.impl.data.MethodNode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ForwardMethodNode extends MethodNode implements InvocationHierarchyNode{

	private ForwardMethodNode(Method forMethod, MethodNode parent, int ref) {
		super(forMethod, parent, ref);
	}
	
	protected ForwardMethodNode() {
		// The hidden root has the id ForwardHiddenRoot and no parent; isASyntheticRoot relies on
		// that id.
		super("ForwardHiddenRoot", null, null);
		label = ProfilingLabels.FORWARD_CALL_HIERARCHY;
	}
	
	public static MethodNode createRootNode() {
		return new ForwardMethodNode();
	}

	@Override
	public MethodNode createChild(Method m, int ref) {
		return new ForwardMethodNode(m, this, ref);
	}

	public InvocationHierarchyNode getCalledMethod() {
		// For the root, getParent gives null, so null is returned, as the interface documents.
		return (InvocationHierarchyNode) getParent();
	}

	public InvocationHierarchyNode[] getCallingMethods() {
		DataBuilder[] children = getChildren();
		List<InvocationHierarchyNode> result = new ArrayList<InvocationHierarchyNode>();
		for (DataBuilder child : children) {
			// Only children that implement the interface are kept; any other DataBuilder child is
			// left out of the result.
			if (child instanceof InvocationHierarchyNode) {
				result.add((InvocationHierarchyNode) child);
			}
		}
		return result.toArray(new InvocationHierarchyNode[0]);
	}
	
	public boolean isASyntheticRoot() {
		return id.equals("ForwardHiddenRoot");
	}
	
}
