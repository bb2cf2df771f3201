/*
 * Holds the values describing one backup entry, including replication timing and size, as
 * twenty-two Strings plus two untyped Object values, set either through the positional constructor
 * or individual setters. The constructor forwards every argument to its setter in turn, and the
 * getters return exactly what was stored, with no conversion, validation or defaulting.
 */
package com.syrerio.tsm.gui.logic;

/**
 * 
 * Bean to represent a row from VV's Backup table
 */
public class BackupStatusBean {
	
	/**
	 * Times, durations, currency and size are all stored as text, so any comparison or arithmetic
	 * on them has to parse the strings first.
	 */
	private String id;
	private String vmName;
	private String vAppName;
	private String orgVDCName;
	private String status;
	private String location;
	private String backupStart;
	/**
	 * Declared next to backupStart, but it is the sixteenth constructor argument, after
	 * backupDuration; match the parameter list, not this field order, when calling it.
	 */
	private String backupCurrency;
	private String backupEnd;
	private String schedName;
	private String reason;
	private String dmNode;
	private String dcNode;
	private String lastBkup;
	private String tsmCopy;
	private String backupDuration;
	private String replicationStart;
	private String replicationEnd;
	private String replicationDuration;
	private String replicationCurrency;
	private String vmSize;
	private String uuid;
	/**
	 * These two are typed Object, so they may hold any value the caller passes, and readers must
	 * check or cast the type before using it.
	 */
	private Object vminstanceuuid;
	private Object isTemplates;
	
	/**
	 * Every field starts as null until a setter runs.
	 */
	public BackupStatusBean() {		
	}

	/**
	 * With twenty-four positional arguments, mostly Strings, a misplaced argument compiles without
	 * complaint; for example swapping replicationStart and replicationEnd just exchanges what the
	 * two getters return. The last two parameters are Objects, so even a non-String value fits
	 * there.
	 */
	public BackupStatusBean(String id, String vmName, String vAppName,
			String orgVDCName, String status, String location,
			String backupStart, String backupEnd, String schedName,
			String reason, String dmNode, String dcNode, String lastBkup,
			String tsmCopy, String backupDuration, String backupCurrency,
			String replicationStart, String replicationEnd,
			String replicationDuration, String replicationCurrency,
			String vmSize, String uuid, Object vminstanceuuid,
			Object isTemplates) {
		// Explicitly calls Object's no-arg constructor, which the compiler would insert anyway;
		// the setter calls that follow do the real work.
		super();
		setId(id);
		setVmName(vmName);
		setVAppName(vAppName);
		setOrgVDCName(orgVDCName);
		setStatus(status);
		setLocation(location);
		setBackupStart(backupStart);
		setBackupEnd(backupEnd);
		setSchedName(schedName);
		setReason(reason);
		setDmNode(dmNode);
		setDcNode(dcNode);
		setLastBkup(lastBkup);
		setTsmCopy(tsmCopy);
		setBackupDuration(backupDuration);
		setBackupCurrency(backupCurrency);
		setReplicationStart(replicationStart);
		setReplicationEnd(replicationEnd);
		setReplicationDuration(replicationDuration);
		setReplicationCurrency(replicationCurrency);
		setVmSize(vmSize);
		setUuid(uuid);
		setVminstanceuuid(vminstanceuuid);
		setIsTemplates(isTemplates);
	}
	
	public void setId (String id) {
		this.id = id;
	}
	
	public String getId () {
		return this.id;
	}
	
	public void setVmName (String vmName) {
		this.vmName = vmName;
	}
	
	public String getVmName () {
		return this.vmName;
	}
	
	public void setVAppName (String vAppName) {
		this.vAppName = vAppName;
	}
	
	public String getVAppName () {
		return this.vAppName;
	}
	
	public void setOrgVDCName (String orgVDCName) {
		this.orgVDCName = orgVDCName;
	}
	
	public String getOrgVDCName (){
		return this.orgVDCName;
	}
	
	public void setStatus (String status) {
		this.status = status;
	}
	
	public String getStatus () {
		return this.status;
	}
	
	public void setLocation(String location) {
		this.location = location;
	}
	
	public String getLocation () {
		return this.location;
	}
	
	public void setBackupStart (String backupStart) {
		this.backupStart = backupStart;
	}
	
	public String getBackupStart () {
		return this.backupStart;
	}
	
	public void setBackupCurrency (String backupCurrency) {
		this.backupCurrency = backupCurrency;
	}
	
	public String getBackupCurrency () {
		return this.backupCurrency;
	}
	
	public void setBackupEnd (String backupEnd) {
		this.backupEnd = backupEnd;
	}
	
	public String getBackupEnd () {
		return this.backupEnd;
	}
	
	public void setSchedName (String schedName) {
		this.schedName = schedName;
	}
	
	public String getSchedName () {
		return this.schedName;
	}
	
	public void setReason (String reason) {
		this.reason = reason;
	}
	
	public String getReason () {
		return this.reason;
	}
	
	public void setDmNode (String dmNode) {
		this.dmNode = dmNode;
	}
	
	public String getDmNode () {
		return this.dmNode;
	}
	
	public void setDcNode (String dcNode) {
		this.dcNode = dcNode;
	}
	
	public String getDcNode () {
		return this.dcNode;
	}
	
	public void setLastBkup (String lastBkup) {
		this.lastBkup = lastBkup;
	}
	
	public String getLastBkup () {
		return this.lastBkup;
	}
	
	public void setTsmCopy (String tsmCopy) {
		this.tsmCopy = tsmCopy;
	}
	
	public String getTsmCopy () {
		return this.tsmCopy;
	}
	
	public void setBackupDuration (String backupDuration) {
		this.backupDuration = backupDuration;
	}
	
	public String getBackupDuration () {
		return this.backupDuration;
	}
	
	public void setReplicationStart (String replicationStart) {
		this.replicationStart = replicationStart;
	}
	
	public String getReplicationStart () {
		return this.replicationStart;
	}
	
	public void setReplicationEnd (String replicationEnd) {
		this.replicationEnd = replicationEnd;
	}
	
	public String getReplicationEnd () {
		return this.replicationEnd;
	}
	
	public void setReplicationDuration (String replicationDuration) {
		this.replicationDuration = replicationDuration;
	}
	
	public String getReplicationDuration () {
		return this.replicationDuration;
	}
	
	public void setReplicationCurrency (String replicationCurrency) {
		this.replicationCurrency = replicationCurrency;
	}
	
	public String getReplicationCurrency () {
		return this.replicationCurrency;
	}
	
	public void setVmSize (String vmSize) {
		this.vmSize = vmSize;
	}
	
	public String getVmSize () {
		return this.vmSize;
	}
	
	public void setUuid (String uuid) {
		this.uuid = uuid;
	}
	
	public String getUuid () {
		return this.uuid;
	}
	
	/**
	 * Accepts any object, including null, and stores the reference as passed.
	 */
	public void setVminstanceuuid (Object vminstanceuuid) {
		this.vminstanceuuid = vminstanceuuid;
	}
	
	public Object getVminstanceuuid () {
		return this.vminstanceuuid;
	}
	
	public void setIsTemplates (Object isTemplates) {
		this.isTemplates = isTemplates;
	}
	
	/**
	 * Returns the stored reference unchanged, so if it is a mutable object, changes made through
	 * it are seen by every holder of this bean.
	 */
	public Object getIsTemplates ( ) {
		return this.isTemplates;
	}
	
}
