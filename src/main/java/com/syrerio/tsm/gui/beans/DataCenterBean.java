/*
 * Carries the figures for one data center (name, VM counts, occupancy, storage node name,
 * management class and retention information) as a JSONAble whose fields are annotated for its
 * JSON layer. It has no logic beyond getters and setters. The constructor sets the VM count to -1
 * and the node name to an empty string. Every other field starts at the Java default: 0 for
 * numbers, null for strings.
 */
package com.syrerio.tsm.gui.beans;

import com.ibm.evo.json.JSONAble;
import com.ibm.evo.json.annotations.ConciseProperty;
import com.ibm.evo.json.annotations.JSONSerializable;

public class DataCenterBean extends JSONAble{

	private static final long serialVersionUID = 3631918794201163159L;	
	
	@ConciseProperty @JSONSerializable private String name;

	/**
	 * Starts at 0, unlike virtualMachines, so an unset bean reports 0 backed up out of -1.
	 */
	@ConciseProperty @JSONSerializable private int virtualMachinesBackedUp;
	
	@ConciseProperty @JSONSerializable private int virtualMachines;
	
	@ConciseProperty @JSONSerializable private String tivoliStorageManagerNodeName;

	/**
	 * Stored and returned as given; no unit conversion happens here.
	 */
	@ConciseProperty @JSONSerializable private long virtualMachinesOccupancy;
	
	@ConciseProperty @JSONSerializable private String virtualMachinesTSMMgmtClass;
	
	@ConciseProperty @JSONSerializable private String virtualMachinesTSMRetentionPolicyInfo;
	
	
	/**
	 * Until setVirtualMachines is called the count reads -1, which differs from a real count of
	 * zero; an unset node name reads "" rather than null.
	 */
	public DataCenterBean(){
		virtualMachines = -1;
		tivoliStorageManagerNodeName = "";
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTivoliStorageManagerNodeName() {
		return tivoliStorageManagerNodeName;
	}

	public void setTivoliStorageManagerNodeName(String tivoliStorageManagerNodeName) {
		this.tivoliStorageManagerNodeName = tivoliStorageManagerNodeName;
	}

	public int getVirtualMachines() {
		return virtualMachines;
	}

	public void setVirtualMachines(int virtualMachines) {
		this.virtualMachines = virtualMachines;
	}

	public int getVirtualMachinesBackedUp() {
		return virtualMachinesBackedUp;
	}

	public void setVirtualMachinesBackedUp(int virtualMachinesBackedUp) {
		this.virtualMachinesBackedUp = virtualMachinesBackedUp;
	}

	public long getVirtualMachinesOccupancy() {
		return virtualMachinesOccupancy;
	}

	public void setVirtualMachinesOccupancy(long virtualMachinesOccupancy) {
		this.virtualMachinesOccupancy = virtualMachinesOccupancy;
	}

	public String getVirtualMachinesTSMMgmtClass() {
		return virtualMachinesTSMMgmtClass;
	}

	public void setVirtualMachinesTSMMgmtClass(String virtualMachinesTSMMgmtClass) {
		this.virtualMachinesTSMMgmtClass = virtualMachinesTSMMgmtClass;
	}

	public String getVirtualMachinesTSMRetentionPolicyInfo() {
		return virtualMachinesTSMRetentionPolicyInfo;
	}

	public void setVirtualMachinesTSMRetentionPolicyInfo(
			String virtualMachinesTSMRetentionPolicyInfo) {
		this.virtualMachinesTSMRetentionPolicyInfo = virtualMachinesTSMRetentionPolicyInfo;
	}
}
