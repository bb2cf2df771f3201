package com.ibm.java.diagnostics.healthcenter.impl.mqtt;

import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.connection.AgentConnection;
import com.ibm.java.diagnostics.healthcenter.connection.AgentConnectionManager;
import com.ibm.java.diagnostics.healthcenter.connection.HealthCenterConnectionException;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.connection.ConnectionProperties;
import com.ibm.java.diagnostics.healthcenter.marshalling.util.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

/**
 * Finds Health Center agents by asking an MQTT broker. Every lookup empties the shared agentList
 * and starts a new IdentifyAgents thread, so only one lookup should run at a time.
 */
public class MQTTAgentConnectionManager implements AgentConnectionManager {
	
	private static final Logger TRACE = LogFactory.getTrace(MQTTAgentConnectionManager.class);
	private final ConnectionProperties properties;
	private final List<AgentConnection> agentList;
	private IdentifyAgents identifyThread;
	private int port;
	private static final String MQTT_IDENTIFY_THREAD_NAME = "Identify agents";
	

	public MQTTAgentConnectionManager(ConnectionProperties properties) {
		this.properties = properties;
		this.agentList = Collections.synchronizedList(new ArrayList<AgentConnection>());
		port = 0;
	}

	@Override
	public AgentConnection getHealthCenterAgent() throws HealthCenterConnectionException {
		return getHealthCenterAgentForPort(properties.getPort());
	}

	
	/**
	 * Returns the first agent that replies, or null if the discovery thread ends with none. As
	 * soon as the list holds one agent, or after three seconds, the thread is told to finish.
	 */
	public AgentConnection getHealthCenterAgentForPort(int port) throws HealthCenterConnectionException {
		if (agentList != null)
			agentList.clear();
		this.port = port;
		identifyThread = new IdentifyAgents(MQTT_IDENTIFY_THREAD_NAME);
		identifyThread.start();
		long startTime = System.currentTimeMillis();
		// wait for the thread to signal that it is ready to finish.
		while(identifyThread.isAlive()){
			if (agentList.size() > 0 || System.currentTimeMillis() - startTime >= 3000)
				identifyThread.done();
		}
		if (agentList.size() == 0)
			return null;
		return agentList.get(0);
	}


	/**
	 * A maxAgents of 0 means no limit. A negative value returns the emptied list without
	 * contacting the broker.
	 */
	public List<AgentConnection> getHealthCenterAgentsForPort(int port, int maxAgents) throws HealthCenterConnectionException {
		int tableSize, lastTableSize = 0; 
		if (agentList != null)
			agentList.clear();
		if (maxAgents < 0)
			return agentList;
		this.port = port;
		identifyThread = new IdentifyAgents(MQTT_IDENTIFY_THREAD_NAME);
		identifyThread.start();
		// wait for the thread to signal that it is ready to finish.
		while(identifyThread.isAlive()) {
			try {
				Thread.sleep(3000);
				tableSize = agentList.size();
				if (maxAgents != 0 && maxAgents <= tableSize) {
					identifyThread.done();
				} else {
					if (tableSize == lastTableSize) {
						identifyThread.done();
					} else {
						lastTableSize = tableSize;
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (maxAgents == 0 || agentList.size() <= maxAgents) {
			return agentList;
		} else {
			// subList is a view backed by agentList, so the next lookup's clear() also empties
			// what was returned here.
			return agentList.subList(0,maxAgents);
		}
	}

	
	/**
	 * Gathers agents until a 3-second poll adds none, then returns the first one whose description
	 * matches exactly. If none match, it logs at INFO and returns null.
	 */
	public AgentConnection getHealthCenterAgent(String description) throws HealthCenterConnectionException {
		AgentConnection agent = null;
		int tableSize, lastTableSize = 0;
		if (agentList != null)
			agentList.clear();
		this.port = properties.getPort();
		identifyThread = new IdentifyAgents(MQTT_IDENTIFY_THREAD_NAME);
		identifyThread.start();
		// wait for the thread to signal that it is ready to finish.
		while(identifyThread.isAlive()) {
			try {
				Thread.sleep(3000);
				tableSize = agentList.size();
				if (tableSize == lastTableSize) {
					identifyThread.done();
				} else {
					lastTableSize = tableSize;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		for (AgentConnection aFoundAgent : this.agentList) {
			if (aFoundAgent.getDescription().equals(description)) {
				agent = aFoundAgent;
				break;
			}
		}
		if(null == agent){
			String errorMessage = MessageFormat.format(Messages.getString("AgentConnection.no.agent.with.that.name"), description, //$NON-NLS-1$
					properties.getHostName(), properties.getPort());
			if (TRACE.isLoggable(Level.INFO)) {
				TRACE.info(errorMessage); 
			}
		}
		return agent;
	}

	
	/**
	 * Method to add an agent to the list of found agents.  None duplicate entries only
	 * @param agent to add to list of agents found so far from communication with broker.
	 */
	private void addAgentToTable(final AgentConnection agent) {
		synchronized (agentList) {
			for (AgentConnection aFoundAgent : this.agentList) {
				if (aFoundAgent.isEqual(agent)) {
					return;
				}
			}
			agentList.add(agent);
		}
	}
	
	/* A thread class that identifies agents through the MQTT broker.
	 */
	private class IdentifyAgents extends Thread implements MqttCallback {

		private volatile boolean threadDone = false;
		private static final String BASETOPIC = "ibm/healthcenter";
		
		/* Thread constructor
		 */
		public IdentifyAgents(String name) {
			super(name);
		}
		
		/* Method to allow the thread to terminate.
		 */
		public void done(){
			threadDone = true;
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Thread#run()
		 * Method to kick of MQTT agent identification from the broker on the host
		 * specified in the communication properties.
		 */
		public void run() {
			Random randomNumber = new Random();
			// Set up the messaging destinations and message content.
			String clientId = "HCID_"+randomNumber.nextInt(99999999);
			String mqttUrl = "tcp://"+properties.getHostName() + ":" + port;
			// Create the MQTT connection options.
			MqttConnectOptions connOpts = new MqttConnectOptions();
			if (properties.getUserName() != null) {
				connOpts.setUserName(properties.getUserName());
			}
			if (properties.getPassword() != null) {
				connOpts.setPassword(properties.getPassword().toCharArray());
			}
			MqttClient mqttClient = null;
			try {
				// Connect to the MQTT broker.
				mqttClient = new MqttClient(mqttUrl, clientId, null);
				// The callback is set before subscribing so that replies arriving right away reach
				// messageArrived.
				mqttClient.setCallback(this);
				mqttClient.connect(connOpts);
				// Subscribe to the agent id topic.
				mqttClient.subscribe("ibm/healthcenter/id");
				// Send the ID message.
				mqttClient.publish("ibm/healthcenter/identify", new MqttMessage());
				String searchMessage = MessageFormat.format(Messages.getString("MQTTAgentConnectionManager.searching.for.agents"), //$NON-NLS-1$
						properties.getHostName(), port);
				if (TRACE.isLoggable(Level.FINE)) {
					TRACE.fine(searchMessage);
				}
			} catch (MqttPersistenceException e) {
				e.printStackTrace();
				this.done();
			} catch (MqttSecurityException e) {
				e.printStackTrace();
				this.done();
			} catch (MqttException e) {
				String noBrokerMessage = MessageFormat.format(Messages.getString("MQTTAgentConnectionManager.no.broker.found"), //$NON-NLS-1$
						properties.getHostName(), port);
				if (TRACE.isLoggable(Level.FINE)) {
					TRACE.fine(noBrokerMessage);
				}
				// With no broker there is nothing to wait for, so the idle loop below is skipped
				// and the waiting caller can return.
				this.done();
			}
			// wait for the thread to signal that it is ready to finish.
			while(!threadDone) {
				try {
					Thread.sleep(3000);
					if (agentList.size() == 0) {
						String noAgentMessage = Messages.getString("MQTTAgentConnectionManager.no.agents.found"); //$NON-NLS-1$
						if (TRACE.isLoggable(Level.FINE)) {
							TRACE.fine(noAgentMessage);
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			//Clean up.
			try {
				if (mqttClient != null) {
					if (mqttClient.isConnected()) {
						mqttClient.disconnect();
					}
					mqttClient.close();
				}
			} catch (MqttException e) {
				e.printStackTrace();
			}
		}

		/* Unused callback method.
		 */
		@Override
		public void connectionLost(Throwable cause) {
		}

		/* Unused callback method.
		 */
		@Override
		public void deliveryComplete(IMqttDeliveryToken token) {
		}

		/* (non-Javadoc)
		 * @see org.eclipse.paho.client.mqttv3.MqttCallback#messageArrived(java.lang.String, org.eclipse.paho.client.mqttv3.MqttMessage)
		 * Callback to get MQTT messages.
		 */
		@Override
		public void messageArrived(String topic, MqttMessage message) throws Exception {
			// The payload text identifies the agent. Host and port are the broker's, not the
			// agent's.
			MQTTAgentConnection agent = new MQTTAgentConnection(properties.getHostName(), port, message.toString());
			addAgentToTable(agent);
		}
		
	}
}
