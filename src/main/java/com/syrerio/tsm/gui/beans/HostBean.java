/*
 * Holds a host's name with its total and backed-up VM counts as a JSONAble, in the same shape as
 * DataStoreBean.
 */
package com.syrerio.tsm.gui.beans;

import com.ibm.evo.json.JSONAble;
import com.ibm.evo.json.annotations.ConciseProperty;
import com.ibm.evo.json.annotations.JSONSerializable;

public class HostBean extends JSONAble{

	private static final long serialVersionUID = 3886510912513092409L;
	
	
	@ConciseProperty @JSONSerializable private String name;
	@ConciseProperty @JSONSerializable private int virtualMachines;
	@ConciseProperty @JSONSerializable private int virtualMachinesBackedUp;
	
	/**
	 * The total reads -1 until set, so it differs from a real zero; the backed-up count starts at
	 * 0.
	 */
	public HostBean(){
		virtualMachines = -1;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
}
