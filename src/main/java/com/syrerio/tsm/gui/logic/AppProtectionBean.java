/*
 * Holds twenty-one String values describing one protection or backup record, filled either through
 * the positional constructor or one setter at a time, and read back through matching getters. The
 * constructor only forwards each argument to its setter, so both routes store values the same way,
 * and nothing is parsed or checked on the way in or out.
 */
package com.syrerio.tsm.gui.logic;

/**
 * 
 * Bean to represent a row from VV's Backup table
 */
public class AppProtectionBean {
	
	/**
	 * Every field is plain text, including times, flags and identifiers, so any ordering, date
	 * arithmetic or success test has to be done by the caller on the raw strings.
	 */
	private String id;
	private String vmName;
	private String status;
	private String application;
	private String backupStart;
	/**
	 * Declared right after backupStart, but the constructor takes appInstance as its fourteenth
	 * argument, after state; follow the parameter list, not this field order, when calling it.
	 */
	private String appInstance;
	private String backupEnd;
	private String schedule;
	private String backupAgent;
	private String version;
	private String apiLevel;
	private String nodeName;
	private String lastScan;
	private String state;
	private String guestOS;
    private String tsmGuid;
	private String fsType;
	private String fsName;
	private String dbName;
	private String backupType;
	private String successful;
	
	/**
	 * Leaves every field null; a caller using this form must set each value it later reads, since
	 * the getters return null for anything unset.
	 */
	public AppProtectionBean() {		
	}

	/**
	 * All twenty-one arguments are Strings, so swapping two of them still compiles and silently
	 * stores values in the wrong fields; for example passing backupStart and backupEnd in reverse
	 * order just swaps what getBackupStart and getBackupEnd return.
	 */
	public AppProtectionBean (String id, 
			String vmName,
			String status,
			String application,
			String backupStart,
			String backupEnd,
			String schedule,
			String backupAgent,
			String version,
			String apiLevel,
			String nodeName,
			String lastScan,
			String state,
			String appInstance,
			String guestOS,
			String tsmGuid,
			String fsType,
			String fsName,
			String dbName,
			String backupType,
			String successful) {
		
		// Values go through the public setters rather than straight into the fields, so any logic
		// later added to a setter also applies to beans built by this constructor.
		setId(id);
		setVmName(vmName);
		setStatus(status);
		setApplication(application);
		setBackupStart(backupStart);
		setBackupEnd(backupEnd);
		setSchedule(schedule);
		setBackupAgent(backupAgent);
		setVersion(version);
		setApiLevel(apiLevel);
		setNodeName(nodeName);
		setLastScan(lastScan);
		setState(state);
		setAppInstance(appInstance);
		setGuestOS(guestOS);
		setTsmGuid(tsmGuid);
		setFsType(fsType);
		setFsName(fsName);
		setDbName(dbName);
		setBackupType(backupType);
		setSuccessful(successful);
	}
	
	/**
	 * Setters store the reference as given: null and empty strings are accepted and nothing is
	 * trimmed or checked.
	 */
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
	
	public void setStatus (String status) {
		this.status = status;
	}
	
	public String getStatus () {
		return this.status;
	}
	
	public void setApplication (String application) {
		this.application = application;
	}
	
	public String getApplication (){
		return this.application;
	}
	
	public void setBackupStart(String backupStart) {
		this.backupStart = backupStart;
	}
	
	public String getBackupStart () {
		return this.backupStart;
	}
	
	public void setAppInstance (String appInstance) {
		this.appInstance = appInstance;
	}
	
	public String getAppInstance () {
		return this.appInstance;
	}
	
	public void setBackupEnd (String backupEnd) {
		this.backupEnd = backupEnd;
	}
	
	public String getBackupEnd() {
		return this.backupEnd;
	}
	
	public void setSchedule (String schedule) {
		this.schedule = schedule;
	}
	
	public String getSchedule () {
		return this.schedule;
	}
	
	public void setBackupAgent (String backupAgent) {
		this.backupAgent = backupAgent;
	}
	
	public String getBackupAgent () {
		return this.backupAgent;
	}
	
	public void setVersion (String version) {
		this.version = version;
	}
	
	public String getVersion () {
		return this.version;
	}
	
	public void setApiLevel (String apiLevel) {
		this.apiLevel = apiLevel;
	}
	
	public String getApiLevel () {
		return this.apiLevel;
	}
	
	public void setNodeName (String nodeName) {
		this.nodeName = nodeName;
	}
	
	public String getNodeName () {
		return this.nodeName;
	}
	
	public void setLastScan (String lastScan) {
		this.lastScan = lastScan;
	}
	
	public String getLastScan () {
		return this.lastScan;
	}
	
	public void setState (String state) {
		this.state = state;
	}
	
	public String getState () {
		return this.state;
	}
	
	public void setGuestOS (String guestOS) {
		this.guestOS = guestOS;
	}
	
	public String getGuestOS () {
		return this.guestOS;
	}
	
	public void setTsmGuid (String tsmGuid) {
		this.tsmGuid = tsmGuid;
	}
	
	public String getTsmGuid () {
		return this.tsmGuid;
	}
	
	public void setFsType (String fsType) {
		this.fsType = fsType;
	}
	
	public String getFsType () {
		return this.fsType;
	}
	
	public void setFsName (String fsName) {
		this.fsName = fsName;
	}
	
	public String getFsName () {
		return this.fsName;
	}
	
	public void setDbName (String dbName) {
		this.dbName = dbName;
	}
	
	public String getDbName () {
		return this.dbName;
	}
	
	public void setBackupType (String backupType) {
		this.backupType = backupType;
	}
	
	public String getBackupType () {
		return this.backupType;
	}
	
	/**
	 * Kept as text rather than boolean, so whatever string the source supplies is returned
	 * unchanged by getSuccessful.
	 */
	public void setSuccessful (String successful) {
		this.successful = successful;
	}
	
	public String getSuccessful () {
		return this.successful;
	}
}
