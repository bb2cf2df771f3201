/*
 * Reads the connection and stack-control configuration from the marshaller's current root data,
 * sends set commands to the monitored JVM, and records what that JVM supports. Each lookup starts
 * from MarshallerImpl.getMarshaller().getData(null) and returns null when any level is absent or
 * has an unexpected type. sendSetCommand passes each command to every JMX or MQTT enablement
 * source under the garbage collection configuration. checkEnvironment must run against the
 * environment data before oaDataAvailable() and is64bitconnection() report anything other than
 * their initial true and false.
 */
package com.ibm.java.diagnostics.healthcenter.gc;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.StringData;
import com.ibm.java.diagnostics.common.datamodel.data.SubsystemDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TableData;
import com.ibm.java.diagnostics.common.datamodel.data.TableDataRow;
import com.ibm.java.diagnostics.common.datamodel.impl.data.ControllableSingleConfigurableItemData;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.JVMData;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.connection.ConnectionData;
import com.ibm.java.diagnostics.healthcenter.connection.ConnectionType;
import com.ibm.java.diagnostics.healthcenter.environment.EnvironmentData;
import com.ibm.java.diagnostics.healthcenter.environment.labels.EnvironmentLabels;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallerImpl;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.data.JVMDataImpl;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.source.JmxEnablementConfigurationSourceImpl;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.source.MQTTEnablementConfigurationSourceImpl;
import com.ibm.java.diagnostics.healthcenter.postprocessor.VMLevelChecker;
import com.ibm.java.diagnostics.healthcenter.sources.ConfigurableSource;
import com.ibm.java.diagnostics.healthcenter.vmControl.data.StackControlDataImpl;
import com.ibm.java.diagnostics.healthcenter.vmControl.data.VmControlLabels;

import java.text.MessageFormat;
import java.util.logging.Logger;

/** 
 * Contains the helper methods, and data for the gc stream, including
 * sending set commands such as the verbosegc state to the target JVM. 
 */
public class GCDataCollection {

	private static final Logger TRACE = LogFactory.getTrace(GCDataCollection.class);
	
	private static final String EQUALS = "=";
	
	/**
	 * Complete commands for sendSetCommand, each made of the verbose.gc key, EQUALS, and on or
	 * off.
	 */
	public static final String VERBOSEGC_ON = "verbose.gc" + EQUALS + "on";   
	public static final String VERBOSEGC_OFF = "verbose.gc" + EQUALS + "off";
	
	/**
	 * Key prefixes that already end with '='; the caller appends the value, so
	 * SET_STACK_TRACE_DEPTH + 5 yields stacktracedepth=5.
	 */
	public static final String SET_STACK_TRACE_DEPTH = "stacktracedepth=";
	public static final String SET_LOW_ALLOCATION_THRESHOLD = "lowallocationthreshold=";
	public static final String SET_HIGH_ALLOCATION_THRESHOLD = "highallocationthreshold=";


	/**
	 * Returned as is by getCurrentStackDepth; nothing in this class reads a depth back from the
	 * JVM.
	 */
	private static final int DEFAULT_MAX_STACK_DEPTH = 5;
	
	/**
	 * Cleared by checkEnvironment whenever the JVM fails one of its checks, and read through
	 * oaDataAvailable().
	 */
	private boolean oaDataAvailable = true;
	/**
	 * Set to true by checkEnvironment when the bitmode system property is 64; nothing in this
	 * class sets it back to false.
	 */
	private boolean is64bitconnection = false;

	private static final String COM_IBM_VM_BITMODE = "com.ibm.vm.bitmode";
	private static final String BITMODE_64 = "64";
	
	private static final String INCORRECT_AGENT_VERSION = Messages
			.getString("agent.version.incorrect");
	
	/**
	 * Compared with the integer parsed from the agent version suffix in agentLevelGood; a value
	 * equal to it passes.
	 */
	private static final int goodAgentDate = 20100701;


	/**
	 * Returns the top-level connection entry of the current root data, or null when there is no
	 * root data or the entry is missing or of another type.
	 */
	public ConnectionData getConnectionData(){
		Data data = MarshallerImpl.getMarshaller().getData(null);
		if (data !=null){
			Data connectionData = data.getTopLevelData(JVMLabels.CONNECTION);
			if (connectionData instanceof ConnectionData) {
				return (ConnectionData) connectionData;
			}
		}
		return null;
	}
	
	/**
	 * True only when connection data exists, reports itself alive, and uses one of the three
	 * connection types tested below; any other type yields false.
	 */
	public boolean isLiveConnection(){
		boolean live = false;
		ConnectionData connectionData = getConnectionData();
		if (connectionData!=null){
			if (connectionData.isConnectionAlive() &&
					(connectionData.getConnectionType().equals(ConnectionType.JMX) ||
							connectionData.getConnectionType().equals(ConnectionType.MQTT) ||
							connectionData.getConnectionType().equals(ConnectionType.BLUEMIX)))
			{
				live = true;
			}
		}
		return live;
	}
	

    public int getCurrentStackDepth() {
    	return DEFAULT_MAX_STACK_DEPTH;
	}
    
    /**
     * True when the stack-trigger control holds an entry labelled j9mm.234; a missing control or a
     * missing entry gives false.
     */
    public boolean isOAEnabled(){
    	StackControlDataImpl stackControlData = getStackControl();
    	if (stackControlData!=null && 
    		stackControlData.getData("j9mm.234")!= null){
    			return true;
    	}
    	return false;
    }
    
    /**
     * Walks root data, then configuration, then stack-trigger control, and returns null if any
     * step is missing or the control is not a StackControlDataImpl.
     */
    public StackControlDataImpl getStackControl(Data data){
    	if (data !=null){
			Data configData = data.getTopLevelData(SubsystemDataBuilder.CONFIGURATION);
			if (configData!=null){
		    	 Data stackControl = configData.getData(VmControlLabels.STACKTRIGGERCONTROL);
		    	 if (stackControl instanceof StackControlDataImpl){
		    		 return (StackControlDataImpl)stackControl;
		    	 }
			}
    	}    	
    	 return null;
    }
    
    /**
     * Applies the lookup to the marshaller's current root data.
     */
    public StackControlDataImpl getStackControl(){
    	return getStackControl(MarshallerImpl.getMarshaller().getData(null));
    }
    
	/**
	 * Same test as isOAEnabled, but for the entry labelled j9mm.395.
	 */
	public boolean isSamplingEnabled() {
    	StackControlDataImpl stackControlData = getStackControl();
    	if (stackControlData!=null && 
        		stackControlData.getData("j9mm.395")!= null){
        			return true;
        	}
        	return false;
	}
    		    
    /**
     * Only JVMData roots are handled; any other data, including null, makes this call do nothing.
     */
    public void sendSetCommand(Data data, String ... params) {
		if (data  instanceof JVMData) {
			// The GC configuration is found under the concatenation of the GC and configuration
			// labels, and each of its children is then inspected.
			Data configData = ((JVMData)data).getData(JVMLabels.GARBAGE_COLLECTION + SubsystemDataBuilder.CONFIGURATION);
			if (configData != null) {
				Data[] children = configData.getChildren();
				for(int i = 0; i < children.length; i++) {
					// Every matching child gets the command, so several JMX or MQTT enablement
					// sources each receive the same set call; sources of other types are skipped
					// silently.
					if (children[i] instanceof ControllableSingleConfigurableItemData) {
						ConfigurableSource source = ((ControllableSingleConfigurableItemData) children[i]).getSource();
						if (source instanceof JmxEnablementConfigurationSourceImpl) {
							((JmxEnablementConfigurationSourceImpl)source).modify("set", params);
						} else if (source instanceof MQTTEnablementConfigurationSourceImpl){
							((MQTTEnablementConfigurationSourceImpl)source).modify("set", params);
						} 
					}
				}
			}
			
		}
	}
    
    /**
     * Sends to the marshaller's current root data.
     */
    public void sendSetCommand(String ... params) {
    	sendSetCommand(MarshallerImpl.getMarshaller().getData(null), params);
    }
    
	/**
	 * Results are kept in fields that oaDataAvailable() and is64bitconnection() read, so this must
	 * run before those answers mean anything.
	 */
	public void checkEnvironment(EnvironmentData envData){
		// Reset first so each call judges the environment afresh; any later failing check clears
		// it again.
		oaDataAvailable = true;
		JVMDataImpl root = (JVMDataImpl) envData.findRootData();
		if (!root.isJavaVM()){
			oaDataAvailable = false;
		}
		// The realtime and version checks, including the agent check, run only when a VM level
		// checker is present; without one, only the Java VM test above applies.
		VMLevelChecker vmChecker = envData.getVMLevelChecker();
		if (vmChecker !=null){
			if (vmChecker.isVMRealtime() || vmChecker.isVMSoftRealtime() ||
					(root != null && root.isRealtimeVM()) ||
					(root != null && root.isSoftRealtimeVM())){
				oaDataAvailable = false;
			}
			// Java 5 and Java 6 builds older than their listed levels fail outright; every other
			// build, including other Java versions, is then judged by agentLevelGood.
			if ((vmChecker.getJavaVersion() == 5 && vmChecker.isVMOlderThan(20090430)) ||
					(vmChecker.getJavaVersion() == 6 && vmChecker.isVMOlderThan(20090330))) {
				oaDataAvailable = false;
			} else {
				if (!agentLevelGood(envData)){
					oaDataAvailable = false;
				}
			}
		}
		
		// The bitmode row counts only when it has exactly two columns and the second holds the
		// string 64.
		TableData tdata = envData.getSystemProperties();
		if(tdata != null) {
			TableDataRow row = tdata.get(COM_IBM_VM_BITMODE);
			if(row != null && row.getRowData().length == 2 && BITMODE_64.equals((String)row.getRowData()[1])) {
				is64bitconnection = true;
			}
		}
		
	}

	public boolean oaDataAvailable(){
		return oaDataAvailable;
	}
	
	public boolean is64bitconnection() {
		return is64bitconnection;
	}
	
	/**
	 * Check that the date part of the agent.jar version (the text after
	 * the last '.') is recent enough.
	 */
	public boolean agentLevelGood(EnvironmentData envData ) {
		// Missing environment data or a missing version entry falls through to false below.
		if (envData != null) {
			StringData agentVersionData = (StringData) envData.getData(EnvironmentLabels.AGENT_JAR_VERSION);
			if (agentVersionData != null) {
				String versionString = agentVersionData.getValue();
				// Takes the text after the last '.', or the whole string when there is none, since
				// lastIndexOf gives -1 and -1 + 1 is 0.
				String dateString = versionString.substring(versionString.lastIndexOf(".") + 1);
				// Keeps at most the first eight characters, so a suffix of 123456789 is parsed as
				// 12345678.
				if (8 < dateString.length()) {
					dateString = dateString.substring(0, 8);
				}
				int dateInt = 0;
				try{
					dateInt = Integer.parseInt(dateString);
				} catch (NumberFormatException nfe) {
					// there's something wrong with the agent, and we couldn't
					// parse the date from the version, so mark it as out of date.
					TRACE.warning(MessageFormat.format(INCORRECT_AGENT_VERSION, versionString));
					// An unparsable suffix is logged together with the full version string and
					// treated as too old.
					return false;
				}
				// A value exactly equal to goodAgentDate also passes.
				if (dateInt >= goodAgentDate) {
					return true;
				}
			}
		}
		return false;
	}

}
