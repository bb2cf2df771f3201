/*
 * Describes one virtual machine as a JSONAble: its name, host, state, used space, data stores and
 * last backup details. Used space is stored as a raw long and returned as a formatted gigabyte
 * string.
 */
package com.syrerio.tsm.gui.beans;

import com.ibm.evo.json.JSONAble;
import com.ibm.evo.json.annotations.ConciseProperty;
import com.ibm.evo.json.annotations.JSONSerializable;

import java.util.LinkedList;
import java.util.List;

public class VirtualMachineBean extends JSONAble {

	private static final long serialVersionUID = 2237731807424022339L;
	
	@ConciseProperty @JSONSerializable private String name;
	@ConciseProperty @JSONSerializable private String hostName;
	@ConciseProperty @JSONSerializable private String state;
	@ConciseProperty @JSONSerializable private long usedSpace;
	/**
	 * Starts as an empty list. getDataStores returns this same list, so later addDataStore calls
	 * show through it, and setDataStores swaps in the caller's list.
	 */
	@ConciseProperty @JSONSerializable private List<DataStoreBean> dataStores = new LinkedList<DataStoreBean>();

	@ConciseProperty @JSONSerializable private String virtualMachinesLastBackUp;
	@ConciseProperty @JSONSerializable private String virtualMachinesBackUpType;
	
	
	public void addDataStore(DataStoreBean dataStore){
		dataStores.add(dataStore);
	}

	public List<DataStoreBean> getDataStores() {
		return dataStores;
	}


	public void setDataStores(List<DataStoreBean> dataStores) {
		this.dataStores = dataStores;
	}

	public String getHostName() {
		return hostName;
	}


	public void setHostName(String hostName) {
		this.hostName = hostName;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}

	public String getState() {
		return state;
	}


	public void setState(String state) {
		this.state = state;
	}


	/**
	 * Divides by 1073741824, which still fits in an int, takes the absolute value and rounds to
	 * two places. For example, 5368709120 gives "5.00GB". The default locale decides the decimal
	 * mark.
	 */
	public String getUsedSpace() {
		double used  = Math.abs((double)usedSpace / (1024 * 1024 * 1024));
		return String.format("%.2fGB",used);
	}


	public void setUsedSpace(long usedSpace) {
		this.usedSpace = usedSpace;
	}
	
	
	public String getVirtualMachinesBackUpType(){
		return virtualMachinesBackUpType;
	}

	public void setVirtualMachinesBackUpType(String virtualMachinesBackUpType){
		this.virtualMachinesBackUpType = virtualMachinesBackUpType;
	}
	
	public String getVirtualMachinesLastBackUp(){
		return virtualMachinesLastBackUp;
	}

	public void setVirtualMachinesLastBackUp(String virtualMachinesLastBackUp){
		this.virtualMachinesLastBackUp = virtualMachinesLastBackUp;
	}
	
}
