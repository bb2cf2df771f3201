/*
 * A root data node for one JVM that hands out typed child data sets (garbage collection, locking,
 * profiling, connection, environment) looked up by label, returning null and tracing a fine
 * message when a child has an unexpected type. It also answers whether the monitored VM is hard or
 * soft realtime, trying a supplied VM level string, then the agent proxy of a JMX connection, then
 * environment data. The first source that answers fills both realtime flags at once, and they stay
 * cached until resetCacheValues is called. The process id and the Java VM check both read from the
 * environment data.
 */
package com.ibm.java.diagnostics.healthcenter.impl.marshalling.data;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TableData;
import com.ibm.java.diagnostics.common.datamodel.data.TableDataRow;
import com.ibm.java.diagnostics.common.datamodel.impl.data.RootDataImpl;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.JVMData;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.connection.ConnectionData;
import com.ibm.java.diagnostics.healthcenter.environment.EnvironmentData;
import com.ibm.java.diagnostics.healthcenter.gc.GCData;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.JMXConnectionDataImpl;
import com.ibm.java.diagnostics.healthcenter.locking.LockingData;
import com.ibm.java.diagnostics.healthcenter.marshalling.util.Messages;
import com.ibm.java.diagnostics.healthcenter.postprocessor.VMLevelChecker;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingData;

import java.lang.reflect.UndeclaredThrowableException;
import java.text.MessageFormat;
import java.util.logging.Logger;

/**
 * Implementation of {@link com.ibm.java.diagnostics.healthcenter.JVMData}
 */
public class JVMDataImpl extends RootDataImpl implements JVMData {

	private static final Logger TRACE = LogFactory.getTrace(JVMDataImpl.class);
	/**
	 * The two cached flags only mean something once realtimeDataAvailable is true; until a source
	 * has answered, both stay false.
	 */
	private boolean isHardRealtimeCacheValue = false;
	private boolean isSoftRealtimeCacheValue = false;
	private boolean realtimeDataAvailable = false;
	private VMLevelChecker vmLevelChecker = null;
	private static final String ENV_JRE_INFO = "Java runtime environment";
	private static final String ENV_VM_NAME = "Name";

	/**
	 * Constructor
	 * @param label label for this node
	 */
	public JVMDataImpl(String label) {
		super(label);
	}
	
	@Override
	public GCData getGCData() {
		// getData returns the child stored under the label; a child of another type is logged and
		// treated as absent, so callers get null both when nothing is stored and when the type is
		// wrong. The other typed getters follow the same pattern.
		DataBuilder data = getData(JVMLabels.GARBAGE_COLLECTION);
		if (data instanceof GCData) {
			return (GCData) data;
		} else if (data != null) {
			handleWrongClass(data, GCData.class);
		}

		return null;
	}
	
	@Override
	public LockingData getLockingData() {
		DataBuilder data = getData(JVMLabels.LOCKING);
		if (data instanceof LockingData) {
			return (LockingData) data;
		} else if (data != null) {
			handleWrongClass(data, LockingData.class);
		}

		return null;
	}
	
	@Override
	public ProfilingData getProfilingData() {
		DataBuilder data = getData(JVMLabels.PROFILING);
		if (data instanceof ProfilingData) {
			return (ProfilingData) data;
		} else if (data != null) {
			handleWrongClass(data, ProfilingData.class);
		}

		return null;
	}
	
	@Override
	public ConnectionData getConnectionData() {
		DataBuilder data = getData(JVMLabels.CONNECTION);
		if (data instanceof ConnectionData) {
			return (ConnectionData) data;
		} else if (data != null) {
			handleWrongClass(data, ConnectionData.class);
		}

		return null;
	}
	
	@Override
	public EnvironmentData getEnvironmentData() {
		DataBuilder data = getData(JVMLabels.ENVIRONMENT);
		if (data instanceof EnvironmentData) {
			return (EnvironmentData) data;
		} else if (data != null) {
			handleWrongClass(data, EnvironmentData.class);
		}

		return null;
	}
	
	private void handleWrongClass(Data data, Class<?> clazz) {
		// The message pattern gets the expected simple class name as argument 0 and the actual
		// runtime class as argument 1; it is logged at fine, so wrong types stay quiet at default
		// log levels.
		String message = MessageFormat.format(
				Messages.getString("JVMDataImpl.wrong.class"),
				clazz.getSimpleName(), data.getClass());
		TRACE.fine(message);
	}
	
	/* (non-Javadoc)
	 * 
	 * @see com.ibm.java.diagnostics.healthcenter.JVMData#getPid()
	 */
	@Override
	public long getPid() {
		EnvironmentData environmentData = getEnvironmentData();
		if (environmentData != null) {
			return environmentData.getPid();
		}
		
		// 0 means no environment data has arrived yet, not a real process id.
		return 0L;
	}
	
	public boolean isRealtimeVM() {
		// When the hard check finds a source, it fills the shared cache, so the soft check then
		// returns the cached soft flag without querying any source again.
		return (isHardRealtimeVM() || isSoftRealtimeVM());
	}

	public boolean isRealtimeVM(String vmLevelString) {	
		return (isHardRealtimeVM(vmLevelString) || isSoftRealtimeVM(vmLevelString));
	}

	public boolean isHardRealtimeVM() {	
		// Passing null skips the level string step, so only connection and environment data are
		// consulted.
		return isHardRealtimeVM(null);
	}

	/** Used to determine whether realtime data is available.
	 */
	public boolean enoughDataToDetermineRealtime() {
		// Lets callers tell "not realtime" apart from "not known yet"; it turns true when any
		// source answers and false again after resetCacheValues.
		return realtimeDataAvailable;
	}

	public boolean isHardRealtimeVM(String vmLevelString) {
		// Cached values exist.
		if (realtimeDataAvailable) {
			return isHardRealtimeCacheValue;
		}
		
		// If there is data present in the JVM Level string, then use that.
		if (vmLevelString != null) {
			vmLevelChecker = new VMLevelChecker(vmLevelString);
			// If a version / capabilities data is supplied, and indicates
			// the VM is hard realtime, and NOT soft realtime, then use that version info.
			if (vmLevelChecker.isVMRealtime() && !vmLevelChecker.isVMSoftRealtime()) {
				isHardRealtimeCacheValue = true;
				isSoftRealtimeCacheValue = false;
				realtimeDataAvailable = true;
				return isHardRealtimeCacheValue;
			}
		}

		// Connection object :
		ConnectionData connectionData = getConnectionData();
		if (connectionData != null) {
			if (connectionData instanceof JMXConnectionDataImpl) {
				JMXConnectionDataImpl impl = (JMXConnectionDataImpl) connectionData;
				try {
					// Both flags are fetched together, so a later soft query is answered from the
					// cache. A dynamic proxy wraps a checked failure of the remote call in
					// UndeclaredThrowableException, so a failed query falls back to environment
					// data.
					isHardRealtimeCacheValue = impl.getAgentConnection().getProxy().isHardRealtimeVM();
					isSoftRealtimeCacheValue = impl.getAgentConnection().getProxy().isSoftRealtimeVM();
					realtimeDataAvailable = true;
					return isHardRealtimeCacheValue;
				} catch (UndeclaredThrowableException e) {
					// proceed onward to the environment data. 
				}
			}
		}
		
		// Environment data :
		EnvironmentData environmentData = getEnvironmentData();
		if (environmentData != null) {
			isHardRealtimeCacheValue =  environmentData.isVMHardRealtime();
			isSoftRealtimeCacheValue =  environmentData.isVMSoftRealtime();
			realtimeDataAvailable = true;
		}

		// With no source available, this returns false and leaves realtimeDataAvailable false, so
		// the next call tries every source again.
		return isHardRealtimeCacheValue;
	}
	
	public boolean isSoftRealtimeVM() {
		return isSoftRealtimeVM(null);
	}

	public boolean isSoftRealtimeVM(String vmLevelString) {

		// Cached values exist.
		if (realtimeDataAvailable) {
			return isSoftRealtimeCacheValue;
		} 
		
		// If there is data present in the JVM Level string, then use that.
		if (vmLevelString != null) {
			vmLevelChecker = new VMLevelChecker(vmLevelString);
			// If a version / capabilities data is supplied, and indicates
			// the VM is soft realtime, use that version info.
			if (vmLevelChecker.isVMRealtime() && vmLevelChecker.isVMSoftRealtime()) {
				isHardRealtimeCacheValue = false;
				isSoftRealtimeCacheValue = true;
				realtimeDataAvailable = true;
				return isSoftRealtimeCacheValue;
			}
		} 
		
	    // Connection object :
	    ConnectionData connectionData = getConnectionData();
	    if (connectionData != null) {
	      if (connectionData instanceof JMXConnectionDataImpl) {
	        JMXConnectionDataImpl impl = (JMXConnectionDataImpl)connectionData;
	        try {
		        isHardRealtimeCacheValue = impl.getAgentConnection().getProxy().isHardRealtimeVM();
		        isSoftRealtimeCacheValue = impl.getAgentConnection().getProxy().isSoftRealtimeVM();
		        realtimeDataAvailable = true;
		        return isSoftRealtimeCacheValue;
	        } catch (UndeclaredThrowableException e) {
	        	// Proceed onward to the environment data.
	        }
	      }
	    }
	    
	    EnvironmentData environmentData = getEnvironmentData();
		if (environmentData != null && (environmentData instanceof EnvironmentData)) {
			EnvironmentData impl = (EnvironmentData)environmentData;
			isSoftRealtimeCacheValue =  impl.isVMSoftRealtime();
			isHardRealtimeCacheValue =  impl.isVMHardRealtime();
			realtimeDataAvailable = true;
		} 
		
		return isSoftRealtimeCacheValue;
	}
	
	@Override
	public void resetCacheValues() {
		isHardRealtimeCacheValue = false;
		isSoftRealtimeCacheValue = false;
		realtimeDataAvailable = false;
	}

	public boolean isJavaVM() {
		EnvironmentData environmentData = getEnvironmentData();
		if (environmentData != null) {
			// The environment data is expected to hold a table under the runtime environment
			// label, with a row keyed by the name label; column 1 of that row holds the VM name.
			TableData table = (TableData) environmentData.getData(ENV_JRE_INFO);
			if (table != null) {
				TableDataRow row = table.get(ENV_VM_NAME);
				if (row != null) {
					String name = ((String) row.get(1)).toLowerCase();
					// The match ignores case because the name was lowercased; a name containing
					// "J9" becomes "j9" and returns true. A missing table or row gives false.
					if (name.contains("java") || name.contains("j9")) {
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return false;
	}
}
