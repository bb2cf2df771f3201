/*
 * Buffers byte arrays per client name in first-in, first-out order: addData appends to a queue
 * created on a client's first use, getData removes and returns its oldest entry, and clearData
 * empties every queue but keeps its key. All three lock the shared map.
 */
package com.ibm.java.diagnostics.healthcenter.impl.marshalling;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DataManager {

	private HashMap<String, Queue<byte[]>> dataQueue = new HashMap<String, Queue<byte[]>>();
	
	public void addData(String client, byte[] data) {
		
		synchronized(dataQueue) {
			Queue<byte[]> clientDataQueue = dataQueue.get(client);
			if(clientDataQueue == null) {
				clientDataQueue = new ConcurrentLinkedQueue<byte[]>();
				dataQueue.put(client, clientDataQueue);
			}
			
			clientDataQueue.add(data);
		}
	}
	
	public byte[] getData(String client) {
		byte[] data = null;
		synchronized(dataQueue) {
			Queue<byte[]> clientDataQueue = null;
			if (dataQueue.containsKey(client)) {
				// Gives null both for an unknown client and for a client whose queue is empty.
				data = dataQueue.get(client).poll();
			}
		}
		
		return data;
	}
	
	public void clearData() {
		synchronized(dataQueue) {
			for(String client : dataQueue.keySet()) {
				if(dataQueue.containsKey(client)) {
					dataQueue.get(client).clear();
				}
			}
		}
	}
}
