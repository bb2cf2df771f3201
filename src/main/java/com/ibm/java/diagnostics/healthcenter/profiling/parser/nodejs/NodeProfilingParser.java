package com.ibm.java.diagnostics.healthcenter.profiling.parser.nodejs;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.SubsystemDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.data.Method;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallerImpl;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.impl.Messages;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.impl.TraceParser;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.ProfilingInternalObject;
import com.ibm.java.diagnostics.healthcenter.profiling.MethodTree;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingDataImpl;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One profile is a Start line, then Node lines, then an End line. At End the profile's tree is
 * turned into call stacks weighted by sample counts.
 */
public class NodeProfilingParser extends CSVParser {
    
    /**
     * Profiling data markers
     */
    public static final String EYECATCHER = "NodeProfData";
    public static final String TYPE_START = "Start";
    public static final String TYPE_NODE = "Node";
    public static final String TYPE_END = "End";
    
    /**
     * Node Profiling
     * <p>
     * CSV format:<br>
     * </p>
     * <ol>
     * <li>NodeProfData</li>
     * <li>type: Start or Node or End</li>
     * <li>time: timestamp</li>
     * <li>sample id: numeric value represents a unique method id</li>
     * <li>parent sample id</li>
     * <li>script: js source file name</li>
     * <li>method: js function name</li>
     * <li>line number</li>
     * <li>self samples: number of ticks sitting in current method</li>
     * </ol>
     * 
     * <pre>
     * eye catcher,Start,timestamp
     * eye catcher,Node,sample id,parent id,script,method,line,self samples
     * eye catcher,End
     * </pre>
     * 
     * Example:
     * <pre>
     * NodeProfData,Start,1336372295588493
     * NodeProfData,Node,1,0,/path/to/app.js,(anonymous function),24,0
     * ...
     * NodeProfData,End
     * </pre>
     * 
     */
    public enum CommonColumns {
        EYECATCHER, TYPE
    }

    public enum StartColumns {
        EYECATCHER, TYPE, TIME
    }

    public enum NodeColumns {
        EYECATCHER, TYPE, METHOD_ID, PARENT_ID, SCRIPT, FUNCTION, LINE, SELF_SAMPLES
    }

    public enum EndColumns {
        EYECATCHER, TYPE
    }

    /**
     * Represents a set of data from node profiling sampling, including all the samples
     * *
     */
    private static class Profile {
        /**
         * Keyed by sample id, so each parent must be stored before its children are looked up.
         */
        public Map<Integer, MNode> nodes = new HashMap<Integer, MNode>();
        public MNode root;
        /**
         * Zero means the profile is invalid, so a Start with time 0 is rejected at End.
         */
        public double timestamp;
    }

    /**
     * Internal representation of a method node on a sample stack
     *
     */
    @SuppressWarnings("unused")
    class MNode {
        public JSMethod method;      // method name
        public List<MNode> children; // children
        public MNode parent;         // parent
        public int id;               // sample id
        public int samples;          // number of samples for this method node
        /**
         * Set once a subtree has no samples left, so later extractions skip it.
         */
        public boolean dead;         // [dead] node is no longer in use 

        public MNode(JSMethod method, int id, MNode parent, int samples) {
            this.method = method;
            this.id = id;
            this.parent = parent;
            this.samples = samples;
            this.children = new ArrayList<MNode>();
            this.dead = false;
        }
    }

    // local fields
    private static final Logger TRACE = LogFactory.getTrace(NodeProfilingParser.class);
    private final String CLASSNAME = TraceParser.class.getName();
    private static final String BAD_DATA_PROVIDED = Messages.getString("GCDataCSVParser.bad.data");
    
    /**
     * Reset by prepare for each batch. Once set, every later line in that batch reports as
     * handled.
     */
    private boolean seenGoodEyecatcher = false;
    
    /**
     * Kept across profiles and batches. The same script, name and line always map to the same
     * JSMethod and id, with ids counting up from 1.
     */
    private Map<String, JSMethod> methodDictionary = new HashMap<String, JSMethod>();

    private int nextMethodId = 1;

    /**
     * Kept across parse calls, so one profile may span several batches.
     */
    private Profile currentProfile;

    OutputProperties props;
    

    @Override
    protected void prepare(DynamicSource source, OutputProperties props) {
        seenGoodEyecatcher = false;
        this.props = props;
    }
    
    /**
     * Walk the tree with depth-first-search and extract one root-to-sample stack.
     * <p>
     * The samples of the node ending the stack are reset to zero, and nodes with no
     * remaining samples below them are marked dead, so repeated calls return each
     * sampled stack once.
     * </p>
     * 
     * @param node
     * @param stack
     * @return number of samples for the extracted stack, or 0 when the tree has no more paths left.
     */
    private int extractStack(MNode node, List<Method> stack) {
        // A node with samples ends the stack even when its children also have samples; those are
        // found on later calls. For example, root(0)→a(2)→b(1) gives 2 with [root,a], then 1 with
        // [root,a,b], then 0.
        if (node.samples > 0) {
            int sample = node.samples; // save number of samples
            node.samples = 0;          // reset 
            stack.add(node.method);
            return sample;
        }

        stack.add(node.method);
        for (MNode child : node.children) {
            if (child.dead)
                continue;
            int result = extractStack(child, stack);
            if (result > 0) {
                return result;
            }
        }
        
        // On a dead end the stack is left as it was on entry.
        node.dead = true;
        stack.remove(stack.size() - 1);
        return 0;
    }

    /**
     * Create profiling data sub system
     * @param props the output properties
     * @return The profiling data subsystem
     */
    private SubsystemDataBuilder createProfilingData(OutputProperties props) {
        SubsystemDataBuilder data = new ProfilingDataImpl();
        data.addData(new MethodTree(props, null));
        return data;
    }

    /**
     * Gets the profiling data subsystem for the given data builder, creating it if required.
     * @param data The top level data object
     * @param props the output properties
     * @return The profiling data subsystem
     */
    private SubsystemDataBuilder getProfilingData(DataBuilder data, OutputProperties props) {
        SubsystemDataBuilder profData;
        DataBuilder profilingData = data.getTopLevelData(ProfilingLabels.DATA_LABEL);
        // An existing entry under the label is reused only if it is a ProfilingDataImpl. Otherwise
        // a new subsystem is added.
        if (profilingData instanceof ProfilingDataImpl) {
            profData = (ProfilingDataImpl) profilingData;
        } else {
            profData = createProfilingData(props);
            data.addData(profData);
        }
        return profData;
    }
  
    /**
     * process start node
     * @param ts the profile timestamp
     */
    private void handleStart(double ts) {
        // A new Start discards any profile that never reached End.
        currentProfile = new Profile();
        currentProfile.timestamp = ts;
    }

    /**
     * Handle profile node event
     * @param methodId the id for this function
     * @param parent the id for the calling method
     * @param script the file location of the script
     * @param method the name of the method
     * @param line the line in the file
     * @param samples the number of samples recorded in this method
     */
    private void handleNode(int methodId, int parent, String script, String method, int line, int samples) {
        if (currentProfile == null) {
            return;
        }
        // find method
        String key = script + " " + method + " " + line;
        // The key joins script, name and line with spaces. Sample ids do not take part, so
        // separate tree nodes can share one method.
        if (!methodDictionary.containsKey(key)) {
            JSMethod method_ = new JSMethod(nextMethodId++, script, method, line);
            methodDictionary.put(key, method_);
        }

        JSMethod method_ = methodDictionary.get(key);
        assert method_ != null;

        // method node
        MNode node = new MNode(method_, methodId, currentProfile.nodes.get(parent), samples);

        // hook up to the parent, or make this the root
        if (currentProfile.root == null) {
            // The first Node after Start becomes the root whatever its parent id, so parents must
            // come before children.
            assert node.parent == null;
            currentProfile.root = node;
        } else {
            if (node.parent == null) {
                return;
            }
            node.parent.children.add(node);
        }
        // A repeated id replaces the lookup entry for later children, but the earlier node stays
        // in the tree.
        currentProfile.nodes.put(node.id, node);
    }

    /**
     * Check the profile is valid and not empty
     * @param p the profile
     * @return true if correct
     */
    private boolean isValid(Profile p) {
        return p != null && p.timestamp != 0 && p.root != null && p.nodes.size() != 0;
    }

    /**
     * Handle the end of the profile nodes
     * 
     * @param data
     */
    private void handleEnd(DataBuilder data) {
        // An invalid profile is not cleared here and is only replaced by the next Start.
        if (!isValid(currentProfile)) {
            System.err.println("Bad profile");
            return;
        }
        
        List<Method> stack;
        SubsystemDataBuilder profilingData_  = getProfilingData(data, props);
        MethodTree profilingData = (MethodTree) profilingData_.getData(ProfilingLabels.PROFILE_DATA);

        stack = new ArrayList<Method>();

        Method[] callstack;

        int samples;
        // Extraction consumes the tree, so each profile can be turned into stacks only once.
        while ((samples = extractStack(currentProfile.root, stack)) > 0) {
            // Only a "(root)" node with no source location has exactly this name. One with a
            // location stays on the stack.
            if ("(root)".equals(stack.get(0).getName())) {
                stack.remove(0);
            }
            // extractStack builds stacks root-first, and this reverses them to leaf-first.
            Collections.reverse(stack);

            if (stack.size() > 0) {
                callstack = stack.toArray(new Method[stack.size()]);
                ProfilingInternalObject profilingObj = new ProfilingInternalObject((long) currentProfile.timestamp, callstack[0]) ;
                profilingObj.setCallStack(callstack);
                MarshallerImpl.getMarshaller().getProfilingEvent().triggerProfiling(profilingObj);
            }

            // In event-only mode the tree is still consumed, but no stacks are recorded.
            if (!MarshallerImpl.getMarshaller().isEventOnlyMode()) {
                for (int i = 0; i < samples; i++) {
                    profilingData.addCallStack(stack, currentProfile.timestamp);
                }
            }

            // extractStack appends to the list it is given, so the list must be empty before each
            // call.
            stack.clear();
        }
        currentProfile = null;
    }

    /**
     * Handle the data sent to the parser
     * @param data The subsystem to put the parsed data in 
     * @param parts The broken up data to parse
     * @return True if the data is what was expected
     */
    @Override
    protected boolean handleData(DataBuilder data, String[] parts) {
        String type;
        
        if (EYECATCHER.equals(parts[CommonColumns.EYECATCHER.ordinal()])) {
            seenGoodEyecatcher = true;
            type = parts[CommonColumns.TYPE.ordinal()];
            // The field count must match exactly. A Node line needs 8 fields, so a script or
            // function name containing a comma makes 9 and the line is silently skipped.
            if (TYPE_START.equals(type) && parts.length == StartColumns.values().length) {
                try {
                    double ts = new Double(parts[StartColumns.TIME.ordinal()]);
                    handleStart(ts);
                }
                catch (NumberFormatException ex) {
                    TRACE.logp(Level.WARNING, CLASSNAME, "parse", NodeProfilingParser.BAD_DATA_PROVIDED, ex);
                }
            }
            else if (TYPE_NODE.equals(type) && parts.length == NodeColumns.values().length) {
                try {
                    int methodId = Integer.parseInt(parts[NodeColumns.METHOD_ID.ordinal()]);
                    int parentId = Integer.parseInt(parts[NodeColumns.PARENT_ID.ordinal()]);
                    String script = parts[NodeColumns.SCRIPT.ordinal()];
                    String method = parts[NodeColumns.FUNCTION.ordinal()];
                    int line = Integer.parseInt(parts[NodeColumns.LINE.ordinal()]);
                    int samples = Integer.parseInt(parts[NodeColumns.SELF_SAMPLES.ordinal()]);

                    handleNode(methodId, parentId, script, method, line, samples);
                } catch (NumberFormatException ex) {
                    TRACE.logp(Level.WARNING, CLASSNAME, "parse", NodeProfilingParser.BAD_DATA_PROVIDED, ex);
                }
            }
            else if (TYPE_END.equals(type) && parts.length == EndColumns.values().length) {
                handleEnd(data);
            }
        }
        // Reports whether any line in this batch carried the eyecatcher, not whether this line was
        // used.
        return seenGoodEyecatcher;
    }

}
