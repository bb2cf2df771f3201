/*
 * Connects to a Health Center MBean registered in this JVM's own MBean server and feeds its data
 * into a Marshaller. spawnSources builds a proxy for the MBean and starts one session. For each
 * entry in the live source list, it then registers a JmxSourceImpl and the configuration source
 * that it spawns, all sharing that session id. Finally, it reports the connection status.
 */
package com.ibm.java.diagnostics.healthcenter.impl.marshalling;

import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.agent.mbean.HealthCenterMBean;
import com.ibm.java.diagnostics.healthcenter.connection.ConnectionType;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.connection.ConnectionDataImpl;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.source.JmxSourceImpl;
import com.ibm.java.diagnostics.healthcenter.marshalling.Marshaller;
import com.ibm.java.diagnostics.healthcenter.marshalling.util.Messages;

import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MBeanServerInvocationHandler;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class LocalConnectionDataImpl extends ConnectionDataImpl {
	private static final String MBEAN_OBJECT_NAME = "IBM:type=HCMBeanServer"; //$NON-NLS-1$
	
	private static final Logger TRACE = LogFactory.getTrace(LocalConnectionDataImpl.class);
	
	protected LocalConnectionDataImpl(String connectionName) {
		super(connectionName);
	}

	public LocalConnectionDataImpl() {
		super("JMX");
	}

	@Override
	public ConnectionType getConnectionType() {
		return ConnectionType.JMX;
	}
	
	@Override
	public boolean spawnSources(Marshaller marshaller) {
		// findMBeanServer(null) lists all MBean servers created in this JVM; only the first one is
		// used.
		MBeanServer jmxServer = MBeanServerFactory.findMBeanServer(null).get(0);
		HealthCenterMBean healthCenterMBean = null;
		try {
			healthCenterMBean = MBeanServerInvocationHandler.newProxyInstance(jmxServer, new ObjectName(MBEAN_OBJECT_NAME), HealthCenterMBean.class, true);
		} catch (MalformedObjectNameException e) {
			TRACE.warning(e.toString());
		} catch (NullPointerException e) {
			TRACE.warning(e.toString());
		}

		// A failed proxy build leaves the reference null, so no session is started and false tells
		// the caller that no sources were made.
		if(healthCenterMBean == null) {
			return false;
		}
		
		int sessionId = healthCenterMBean.startSession();
		
		List sourceDetails = healthCenterMBean.getLiveSourceDetails();
		if(sourceDetails != null) {
			// Index i tells each source which list entry it reads; a null list adds no sources but
			// still returns true.
			for(int i = 0; i < sourceDetails.size(); i++) {
				
				JmxSourceImpl source = new JmxSourceImpl(healthCenterMBean, i, sessionId, this, sourceDetails, marshaller);
				marshaller.addSource(source);
				marshaller.addSource(source.spawnConfigurationSource());
			}
		}
		
		StatusManager.setSources(MessageFormat.format(Messages.getString("AgentConnection.connected.to"), getDetails())); //$NON-NLS-1$
		
		return true;
	}

	@Override
	public void destroyConnection() {
		
	}
}
