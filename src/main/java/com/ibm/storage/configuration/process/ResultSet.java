/*
 * Mutable holder for a result code, a command-line output string and an error output string. Until
 * they are set, the code is 0 and both strings are null.
 */
package com.ibm.storage.configuration.process;

public class ResultSet {
	private int resultCode;
	private String cmdLineOutput;
	private String errorOutput;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getCmdLineOutput() {
		return cmdLineOutput;
	}

	public void setCmdLineOutput(String cmdLineOutput) {
		this.cmdLineOutput = cmdLineOutput;
	}

	public String getErrorOutput() {
		return errorOutput;
	}

	public void setErrorOutput(String errorOutput) {
		this.errorOutput = errorOutput;
	}

}
