package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.axes.AxisPair;
import com.ibm.java.diagnostics.common.datamodel.data.axes.XDataAxis;
import com.ibm.java.diagnostics.common.datamodel.data.axes.YDataAxis;
import com.ibm.java.diagnostics.common.datamodel.factory.DataFactory;
import com.ibm.java.diagnostics.common.datamodel.impl.axes.AxisUtil;
import com.ibm.java.diagnostics.common.datamodel.impl.converters.UnitLabels;
import com.ibm.java.diagnostics.common.datamodel.impl.data.DataImpl;
import com.ibm.java.diagnostics.common.datamodel.impl.data.Method;
import com.ibm.java.diagnostics.common.datamodel.impl.data.MethodNode;
import com.ibm.java.diagnostics.common.datamodel.impl.data.StringDataImpl;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.TraceMetaData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Holds a reverse call tree under syntheticReverseRoot, with outermost frames nearest the root and
 * callees below them. It also holds two per-method count series: methods seen anywhere on a stack,
 * and the innermost method of each stack.
 */
@SuppressWarnings("serial")
public class MethodTree extends DataImpl {

	private MethodNode syntheticReverseRoot = ReverseMethodNode.createRootNode();

	/**
	 * Maps a method's unique id to every reverse-tree node created for that method. Nodes are only
	 * added here, never removed.
	 */
	private final Map<String, Collection<MethodNode>> methodNodesIndex = new HashMap<String, Collection<MethodNode>>();

	private DataBuilder profileGenerators;

	private DataBuilder cumulativeCounts;

	private AxisPair axisPair;
	
	
	//Multiple different calling contexts may result in needing to find and update MethodNodes
	//simultaneously, so need to ensure lack of consistency is not visible by other
	//clients of this index...
	private Object nodesLock = new Object();

	private static final Logger TRACE = LogFactory.getTrace(MethodTree.class);

	/**
	 * @param outputProperties
	 * @param data
	 */
	public MethodTree(OutputProperties outputProperties, TraceMetaData data) {
		super(ProfilingLabels.PROFILE_DATA);		
		profileGenerators = new StringDataImpl(ProfilingLabels.METHOD_COUNTS);
		this.addData(profileGenerators);
		cumulativeCounts = new StringDataImpl(ProfilingLabels.CUMULATIVE_METHOD_COUNTS);
		this.addData(cumulativeCounts);	
		DataFactory factory = DataFactory.getFactory();
		
		XDataAxis axis = AxisUtil.prepareXAxis(outputProperties);
		YDataAxis yAxis = factory.createYAxis(Messages.getString("MethodTree.count"), UnitLabels.NUMBER_SIGN, 1) //$NON-NLS-1$
				.createDataAxis(outputProperties, UnitLabels.NUMBER_SIGN);
		
		axisPair = factory.createAxisPair(axis, yAxis);
	}

	/**
	 * @param method The method for which to find or create a child
	 * @param parent The parent node to search from
	 */
	private MethodNode addMethod(Method method, MethodNode parent) {
		// A null parent yields null. A method already present under the parent reuses that node
		// and bumps its ref count, so only new nodes enter the index.
		MethodNode result = null;
		if (parent != null) {
			result = parent.findChild(method);
			if (result != null) {
				// found a child, incrementing ref count
				result.incrementRefCount();
			} else {
				result = parent.createChild(method);
				parent.addChild(result);
				if (result != null){
					addToMethodNodeSets(result);
				}
			}
		}
		return result;
	}

	/**
	 * Adds the given call stack to the tree. The list should be ordered with the innermost method first - typically matching the ordering of stack frames in the output.  
	 * @param methods
	 */
	public void addCallStack(List<Method> methods, double x) {
		// An empty stack adds nothing and notifies no listeners.
		int size = methods.size();
		if (size == 0){
			return;
		}
		//Each stack is processed in reverse order within the reverse tree. This is done to start compacting the tree as early as possible.
		//e.g. deeply nested recursive calls will only add 1 node to the tree, so entire set of nodes can fit into cache.
		//in order to not double count methods within an individual stackframe (i.e. due to compaction - a stack may contain recursive calls along it's
		//length), a per stack 'set' of methods is maintained to ensure methods are only counted once per stack.
		Set<Method> firstOccurencesOnThisStackFrames = new HashSet<Method>();
		MethodNode broughtForward = syntheticReverseRoot;
		Method m = null;
		// Walks from the outermost frame (last index) inwards. E.g. [c, b, a], with c innermost,
		// builds root→a→b→c. For [a, b, a], method a gets one cumulative row even though it
		// appears twice on the path.
		for (int idx = size - 1; idx >= 0; idx--){
			MethodNode next = broughtForward;
			m  = methods.get(idx);
			next = addMethod(m, next);
			if (next != null && firstOccurencesOnThisStackFrames.add(m)){
				addRow(m, next.getCount(), x, cumulativeCounts);
			}
			broughtForward = next;
		}

		// After the loop, m is methods.get(0), the innermost frame, and broughtForward is its
		// node. The sampled method alone gets a row in profileGenerators.
		addRow(m, broughtForward.getCount(), x, profileGenerators);
		notifyListeners();
	}

	private void addToMethodNodeSets(MethodNode child) {
		synchronized(nodesLock){
			//find the matching collection
			String methodId = child.getMethod().getUniqueId();
			Collection<MethodNode> existing = getMethodNodes(methodId);
			//if doesn't exist, initialise it
			if (existing == null){
				existing = new ArrayList<MethodNode>(); 
			}
			//if something there, place it there...
			existing.add(child);
			//set up the index
			methodNodesIndex.put(methodId, existing);
		}
	}
	
	/**
	 * @param data 
	 * @param count
	 */
	public void addRow(Method m, int count, double x, DataBuilder data) {
		// One series per method per DataBuilder, found by the method's unique id. This matches the
		// id MethodTwoDimensionalDataImpl is created with.
		MethodTwoDimensionalDataImpl md = (MethodTwoDimensionalDataImpl) data.getTopLevelData(m.getUniqueId());
		if (md == null){
			md = new MethodTwoDimensionalDataImpl(m, axisPair);
			data.addData(md);
		}
		// The X value is set on the shared axis pair immediately before the point is created from
		// it, so these two steps must stay together and in this order.
		axisPair.getXAxis().setX(x);
		md.addDataPointBuilder(axisPair.createEventDataPoint());
	}

	private Collection<MethodNode> getMethodNodes(String methodId) {
		return methodNodesIndex.get(methodId);
	}

	/**
	 * A new clone starts with ref count x. A method already under clonedParent instead has x
	 * added to it.
	 */
	private MethodNode addClonedChildMethodNode(MethodNode originalChild, MethodNode clonedParent, int x) {
		Method m = originalChild.getMethod();
		MethodNode result = clonedParent.findChild(m);
		if (result == null) {
			result = clonedParent.createChild(m, x);
			clonedParent.addChild(result);
		} else {
			result.incrementRefCount(x);
		}
		return result;
	}

	/**
	 * Returns the call hierarchy for all calls of the method with the supplied stackId (i.e., the methods that call, the methods that call those methods and so on)
	 * @param methodId
	 */
	public MethodNode getMethodsThatCall(String methodId) {	
		//An an index with the list of nodes matching the requested method id... 
		synchronized (nodesLock) {
			Collection<MethodNode> target = getMethodNodes(methodId);
			//If none, then just return null...
			if (target == null){
				return null;
			}
			//Otherwise bring forward...
			MethodNode resultTree = ForwardMethodNode.createRootNode();
			for (Iterator<MethodNode> targetIterator = target.iterator(); targetIterator.hasNext();) {
				MethodNode node = targetIterator.next();	
				MethodNode broughtForward = resultTree;
				MethodNode next = node;
				while (next != syntheticReverseRoot){
					// Each new clone on the path starts with the target occurrence's count, not
					// the ancestor's own count.
					broughtForward = addClonedChildMethodNode(next, broughtForward, node.getCount());
					next = next.getParent();
				}
			}	
			return resultTree;
		}
	}

	/**
	 * Returns the tree of methods called by the method with the given node id
	 * @param methodId
	 */
	public MethodNode getMethodsCalledBy(String methodId) {
		// Unknown ids return null before any tree is built.
		Collection<MethodNode> target;
		synchronized(nodesLock){
			target = getMethodNodes(methodId);
		}
		if (target == null){
			return null;
		}
		MethodNode resultTree = ReverseMethodNode.createRootNode();
		synchronized(nodesLock){
			for (Iterator<MethodNode> targetIterator = target.iterator(); targetIterator.hasNext();) {
				MethodNode node = targetIterator.next();
				// Every occurrence of the method is merged under one clone, together with its
				// whole subtree. E.g. t→x under a and t→x under c give root→t→x with their counts
				// combined.
				MethodNode next = addClonedChildMethodNode(node, resultTree, node.getCount());
				cloneAndMergeChildren(node, next);
			}
		}
		return resultTree;		
	}

	/**
	 * Recursively clones the children of the original node under the cloned node, merging them with any matching existing children.
	 * @param originalNode - The node that we are currently looking at in the original tree
	 * @param clonedNode - The clone of the node that we are currently looking at in the cloned tree
	 */
	private void cloneAndMergeChildren(MethodNode originalNode, MethodNode clonedNode){			
		// Recursion depth equals the depth of the subtree being cloned.
		if (originalNode == null){
			return;
		}
		MethodNode possibleMatch;
		//All are method nodes, as this is not the root
		DataBuilder[] children = originalNode.getChildren();
		if (children.length > 0){
			for (Data data: children) {
				if (data instanceof MethodNode){
					possibleMatch = (MethodNode) data;
					//clone the child of the original matching node before either
					//recursing or adding and returning
					//(Note can't just assume all matching leaves, if leaves found...)
					MethodNode clonedSubNode = addClonedChildMethodNode(possibleMatch, clonedNode, possibleMatch.getCount());
					cloneAndMergeChildren(possibleMatch, clonedSubNode);
				}
			}
		}
	}
	
	//Data does not contain any top level data directly, but instead through MethodNodes which are cleared as the structure is compacted.
	//Actual contained top level nodes are second level (i.e. treated like indisided immediately under fictitious root.
	@Override
	public boolean isEmpty() {
		return true;
	}; 
	
	/**
	 * Returns the live root, not a copy; changes to it alter this tree and bypass the index.
	 */
	public MethodNode getReverseRoot(){
		return syntheticReverseRoot;
	}

}//EOC
