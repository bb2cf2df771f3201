package com.ibm.java.diagnostics.healthcenter.impl.jmx;

import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.agent.mbean.HCSslRMIClientSocketFactory;
import com.ibm.java.diagnostics.healthcenter.agent.mbean.HCSslSocketFactory;
import com.ibm.java.diagnostics.healthcenter.agent.mbean.HealthCenterMBean;
import com.ibm.java.diagnostics.healthcenter.connection.AgentConnection;
import com.ibm.java.diagnostics.healthcenter.connection.AgentConnectionManager;
import com.ibm.java.diagnostics.healthcenter.connection.HealthCenterConnectionException;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.connection.ConnectionProperties;
import com.ibm.java.diagnostics.healthcenter.marshalling.util.Messages;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketAddress;
import java.rmi.ConnectIOException;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.rmi.RMIConnector;
import javax.management.remote.rmi.RMIServer;

/**
 * A manager class to allow the probing of a specified port or default port for
 * an mbean registry, and returns a configured agent connection on detection.
 */
public class JMXAgentConnectionManager implements AgentConnectionManager {
	
	// Variables used to detect if incorrect and missing credentials are present.
	/** auth needed string */
	static final String AUTH_REQUIRED = "";	//$NON-NLS-1$

	/** The ObjectName for all IBM MBeans. */
	private static final String IBM_STAR = "IBM:*";

	/** A second in milliseconds. */
	private static final int SECOND_IN_MILLIS	= 1000;

	/** The connect timeout */
	public static final int CONNECT_TIMEOUT = 1 * SECOND_IN_MILLIS * 60;
	
	/**
	 * A class name rather than a Class, because isInstanceOf is evaluated by the remote MBean
	 * server.
	 */
	private static final String HCMBEAN_CLASSNAME = HealthCenterMBean.class.getName();
	
	/** The configured properties. */
	private final ConnectionProperties properties;

	private static final Logger TRACE = LogFactory.getTrace(JMXAgentConnectionManager.class);
	
	/**
	 * Build a new JMXAgentConnectionManager for the specified connection properties.
	 * 
	 * @param connProps
	 *   The ConnectionProperties object that defines the configuration to be probed.
	 */
	public JMXAgentConnectionManager(ConnectionProperties connProps) {
		properties = connProps;
	}
	
	/**
	 * Determine if an MBean server is available for a port and 
	 * return a health center mbean connection if available.
	 * 
	 * @param port The port to be probed.
	 * @return AgentConnection if found, null otherwise.
	 * @throws HealthCenterConnectionException 
	 */
	private JMXAgentConnection probeMbean(int port) throws HealthCenterConnectionException {
		// Null means no agent was found or the probe ended in an error not handled below. A
		// connection with a null MBean means credentials or SSL are required.
		JMXAgentConnection conn = null;
		
		try {
			// If secured
			if(properties.isSSLEnabled()) {
				// Using ssl. Use the credentials present to access the jmx connection.
				Map<String, Object> env = generateJMXProperties();
				// In SSL mode the environment holds the SSL socket factory, plus credentials only
				// if authentication is enabled.
				conn = createAgentConnection(env, port);
			// Potentially unsecured, attempt an unauthenticated connection. Check if credentials passed in and not needed
			} else {
				// An empty environment sends no credentials, so a secured server rejects it with
				// the SecurityException caught below.
				conn = createAgentConnection(new HashMap<String, Object>(), port);		
				if (properties.isAuthenticationEnabled()) {
					String message = Messages.getString("AgentConnectionManager.redundant.credentials");
					if(TRACE.isLoggable(Level.FINE)) {
						TRACE.fine(message);
					}
				}
			} 

		} catch (SecurityException e1) { 
			// If unauthenticated attempt fails, this implies that credentials are needed. 
			if(properties.isAuthenticationEnabled()) { // Authenticate
				// SSL is off in this branch, so the environment carries only credentials.
				Map<String, Object> env = generateJMXProperties();
				try {
					conn = createAgentConnection(env, port);
				} catch (SecurityException e) {
					// The incorrect credentials are supplied
					conn = new JMXAgentConnection(properties.getHostName(), port, null);
					conn.setIsCredentialsCorrect(false); // Indicate that credentials are not correct
				} catch (Exception e) {
					throw new HealthCenterConnectionException(e.toString());
				}
				
			// No credentials supplied. Return an agentConnection so that the user is informed that credentials are needed
			} else { 
				conn = new JMXAgentConnection(properties.getHostName(), port, null);
			}
			// Applies to both branches above, including a successful authenticated retry.
			if (conn != null) {
				conn.setSecurityEnabled(true); // Indicate the credentials needed for an sdk may have been supplied incorrectly
			}
		} catch (ConnectIOException e) {
			// With a cause present, conn stays null and the port is reported as having no agent.
			if(e.getCause() == null) { // Implies an SSL connection is needed.
				conn = new JMXAgentConnection(properties.getHostName(), port, null);
				conn.setSSLProbablyUsed(true);
			}  
		} catch (IOException e) { // Handle other errors.
			throw new HealthCenterConnectionException(e.toString());
		} catch (InstanceNotFoundException e) {
			throw new HealthCenterConnectionException(e.toString());
		} catch (MalformedObjectNameException e) {
			String message = MessageFormat.format(Messages.getString("AgentConnection.malformed.object.name"), e.getLocalizedMessage());
			if(TRACE.isLoggable(Level.FINE)) {
				TRACE.fine(message);
			}	
			throw new HealthCenterConnectionException(e.toString());
	
		} catch (Throwable t) {
			// timeouts etc
		}
		// Null also when a timeout or another Throwable ended the probe.
		return conn;
	}
	
	/**
	 * Connects to the mbeanServer and
	 * returns an agent connection. 
	 * 
	 * @param env - The properties used to connect to the mbeanServer
	 * @param port 
	 * @return
	 * @throws IOException
	 * @throws MalformedObjectNameException
	 * @throws InstanceNotFoundException
	 */
	private JMXAgentConnection createAgentConnection(Map<String, ?> env, int port)
			throws IOException, MalformedObjectNameException, InstanceNotFoundException {

		JMXAgentConnection conn = null;
		// Null when the connector thread timed out or failed with anything other than
		// SecurityException or ConnectIOException.
		MBeanServerConnection connection = getMBeanServerConnection(env, port);
		if (connection != null) {
			// list of health center MBeans registered with this
			// server
			Set mBeans = connection.queryNames(new ObjectName(IBM_STAR), null);
			// Only MBeans in the IBM domain are checked. The first one that is a HealthCenterMBean
			// is used and the rest are ignored.
			Iterator it = mBeans.iterator();
			while (it.hasNext()) { 
				ObjectName objectName = (ObjectName) it.next();
				if (connection.isInstanceOf(objectName, HCMBEAN_CLASSNAME)) {
					// We've found a health centre mbean in an mbean server.
					HealthCenterMBean mBeanServer = (HealthCenterMBean) MBeanServerInvocationHandler.newProxyInstance(connection, objectName, HealthCenterMBean.class,
					true);
					// agent connection describes the details of the mbean
					// server and is returned to the user
					conn = new JMXAgentConnection(properties.getHostName(), port, mBeanServer);
					break;
				}
			}
		}
		// Null if there was no server connection or no matching MBean.
		return conn;
	}

	/**
	 * Attempts to run a thread that connects to the mbeanServer. 
	 * 
	 * @param environment - The properties used for authentication. Empty if unauthenticated is being tested.
	 * @param port - The port to connect to.
	 * @return null or the mbean server connection
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	private MBeanServerConnection getMBeanServerConnection(Map<String, ?> environment, int port) throws MalformedURLException,
			IOException {
		// The connect runs on its own thread so a hung registry lookup or handshake is bounded by
		// CONNECT_TIMEOUT (1 × 1000 × 60 = 60 000 ms).
		ConnectorThread connectorThread = new ConnectorThread(environment, port);
		connectorThread.start();
		try {						
			connectorThread.join(CONNECT_TIMEOUT);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			// Only these two are rethrown, because probeMbean uses them to detect an
			// authentication or SSL requirement. Other failures are logged and give a null
			// connection.
			Throwable thrown = connectorThread.getThrowable();
			if (thrown instanceof SecurityException) {
				throw (SecurityException) thrown;
			} else if (thrown instanceof ConnectIOException) { 
				throw (ConnectIOException) thrown;
			}else if (thrown != null) {
				String message = MessageFormat.format(Messages.getString("AgentConnection.problem.checking.port"),
						String.valueOf(port), thrown.toString());
				if (TRACE.isLoggable(Level.FINE)) {
					TRACE.fine(message);
				}
			}
		}
		// Null if the thread failed, was still running when the timeout expired, or found no
		// RMIServer.
		return connectorThread.mbeanServerConnection;
	}

	/**
	 * Constructs a map of properties used to set up a JMX connection.
	 * 
	 * @return environment 
	 */
	private Map<String, Object> generateJMXProperties(){
		// Credentials go under JMXConnector.CREDENTIALS as a two-element String array: {user name,
		// password}.
		Map<String, Object> environment = new HashMap<String, Object>();
		if (properties.isAuthenticationEnabled()) {
			String message = MessageFormat.format(Messages.getString("AgentConnection.authenticating.with.username"),
					properties.getUserName());		//$NON-NLS-1$
			if(TRACE.isLoggable(Level.FINE)) {
				TRACE.fine(message);
			}
			environment.put(javax.management.remote.JMXConnector.CREDENTIALS, new String[] { properties.getUserName(),
					properties.getPassword() });
		}

		if(properties.isSSLEnabled()) {
			// Set through a static method, so the truststore values are not tied to this manager
			// instance.
			HCSslSocketFactory.setSSLValues(properties.getSSLTruststoreLocation(), properties.getSSLTruststorePassword(), properties.getSSLTruststoreCertificatePassword());
			// ConnectorThread reads this key to get the socket factory for the SSL registry
			// lookup.
			environment.put("com.sun.jndi.rmi.factory.socket", new HCSslRMIClientSocketFactory());  //$NON-NLS-1$
		}
		return environment;
	}
	

	/**
	 * Attempts to establish a client socket connection to
	 * the configured host and the given port.
	 * 
	 * @param port
	 * @return Whether a socket is possible with the given properties.
	 */
	public boolean isSocketInUse(int port) {
			// True only means something accepts TCP connections on the port, not that it is a JMX
			// server.
			boolean success = false;
			Socket socket = null;
			try {
				socket = new Socket();
				// A null address binds to an ephemeral local port on any local address.
				socket.bind(null);
				SocketAddress remoteAddr = new InetSocketAddress(properties.getHostName(), port);
				socket.connect(remoteAddr, CONNECT_TIMEOUT);
				socket.close();
				success = true;
			} catch (Exception e) {
				success = false;
				if (socket != null) {
					try {
						socket.close();
					} catch (IOException ignored) {
						// nothing more to release
					}
				}
			}
			return success;
	}
	
	/**
	 * Attempts a unauthenticated MBeanServerConnection on the specified port. 
	 * If a mbeanserver was found wrap it in an instance of AgentConnection. 
	 * Otherwise if we detect we need to make an authenticated connection and user 
	 * credentials were not provided return an instance of AgentConnection. If these
	 * exist return a new instance of an AgentConnection with the given credentials.
	 * 
	 * @return the found AgentConnection
	 * @throws HealthCenterConnectionException 
	 */
	@Override
	public AgentConnection getHealthCenterAgent() throws HealthCenterConnectionException {
		// Attempt to make a socket connection to the port of the host name
		if(isSocketInUse(properties.getPort())) {
			// A closed port gives null rather than an exception.
			return probeMbean(properties.getPort());
		} 

		return null;
	}

	/**
	 * Attempts a unauthenticated MBeanServerConnection for the specified port. 
	 * If a mbeanserver was found wrap it in an instance of AgentConnection. 
	 * Otherwise if we detect we need to make an authenticated connection and user 
	 * credentials were not provided return an instance of AgentConnection. If these
	 * exist return a new instance of an AgentConnection with the given credentials.
	 * 
	 * @param desiredDescription
	 * @return
	 * @throws HealthCenterConnectionException 
	 */
	public AgentConnection getHealthCenterAgent(String desiredDescription) throws HealthCenterConnectionException {
		// Attempt to make a socket connection to the port of the host name
		if(isSocketInUse(properties.getPort())) {
			AgentConnection conn = probeMbean(properties.getPort());

			// we found an agent, check the description matches
			if(conn != null && conn.getDescription().equals(desiredDescription)) {
				return conn;
			}
			// Logged both when no agent answered and when an agent's description differed.
			String message = MessageFormat.format(Messages.getString("AgentConnection.no.agent.with.that.name"), 
					desiredDescription, properties.getHostName(), properties.getPort());
			if(TRACE.isLoggable(Level.INFO)) {
				TRACE.info(message);
			}
			}

		// Null when the port is closed or no agent with the desired description was found.
		return null;
	}
	
	/**
	 * Probes a specific port to see if an mbean server lives there. 
	 * @param port
	 * @return An agent connection wrapping a connected mbean server. 
	 * @throws HealthCenterConnectionException 
	 */
	public JMXAgentConnection getHealthCenterAgentForPort(int port) throws HealthCenterConnectionException { 
		// Attempt to make a socket connection to the port of the host name
		if(isSocketInUse(port)) {
			return probeMbean(port);
		}
		return null;
	}


	
	// Class used to start a thread to make connection to a mbeanserver
	class ConnectorThread extends Thread {
		/**
		 * Empty for an unauthenticated probe. In SSL mode it holds the client socket factory.
		 */
		private Map<String, ?> environment;
		/**
		 * Name under which the JMX RMI server is looked up in the registry.
		 */
		private static final String JMXRMI = "jmxrmi";
						
		private volatile MBeanServerConnection mbeanServerConnection;
		private volatile Throwable throwed;
		private int port;

		public ConnectorThread(Map<String, ?> environment, int port) {
			this.environment = environment;
			this.port = port;
			throwed = null;
		}

		@Override
		public void run() { 
			initialiseMbeanConnectorByRMI();	
		}

		/**
		 * Used to obtain a connection to the mbeanserver via the RMI registry.
		 */
		private void initialiseMbeanConnectorByRMI() {
			try {
				Registry registry = null;
				if(properties.isSSLEnabled()) {
					// Placed under this key by generateJMXProperties. A null factory would make
					// LocateRegistry use the default socket factory.
					RMIClientSocketFactory csf = (RMIClientSocketFactory) environment.get("com.sun.jndi.rmi.factory.socket");
					registry = LocateRegistry
					.getRegistry(properties.getHostName(), port, csf);
				} else {
					registry = LocateRegistry
					.getRegistry(properties.getHostName(), port);
				}
				Remote remote = registry.lookup(JMXRMI);
				// Any other object bound under this name is only logged and leaves the connection
				// null.
				if (remote instanceof RMIServer) {
										
					RMIServer server = (RMIServer) remote;
					RMIConnector rmiConnector = new RMIConnector(server, environment);
					rmiConnector.connect();
					this.mbeanServerConnection = rmiConnector.getMBeanServerConnection();
				} else {
					String message = Messages.getString("AgentConnection.agent.not.found");
					if(TRACE.isLoggable(Level.FINE)) {
						TRACE.fine(message);
					}
				}
			} catch (Throwable t) {
				// Every failure is stored so the calling thread can inspect it after join.
				setThrowable(t);
			}
		}
		
		public synchronized Throwable getThrowable() {
			return throwed;
		}

		private void setThrowable(Throwable throwable) {
			this.throwed = throwable;
		}
	}
}
