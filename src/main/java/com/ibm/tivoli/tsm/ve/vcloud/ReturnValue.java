/*
 * Carries a status code, message and optional stack trace text between the vCloud wrappers; rc 0
 * means success, and copy lets a method report into a ReturnValue its caller passed in.
 */
package com.ibm.tivoli.tsm.ve.vcloud;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ReturnValue {

	public int rc;
	public String description;
	public String stack;

	/*
	 * Constructor
	 */
	public ReturnValue() {
		rc = 0;
		description = null;
		stack = null;
	}

	/*
	 * Constructor
	 */
	ReturnValue(int rc, Exception ex) {
		this.rc = rc;
		this.description = ex.toString();
		// get stack as string
		StringWriter sw = new StringWriter();
		// The full stack trace is rendered to a string so it can travel with the result.
		ex.printStackTrace(new PrintWriter(sw));
		this.stack = sw.toString();
	}

	/*
	 * Constructor
	 */
	ReturnValue(int rc, String description) {
		this.rc = rc;
		this.description = description;
		this.stack = null;
	}

	/*
	 * Constructor
	 */
	ReturnValue(int rc) {
		this.rc = rc;
		this.description = null;
		this.stack = null;
	}

	public void copy(ReturnValue source) {
		
		this.rc = source.rc;
		this.description = source.description;
		this.stack = source.stack;
	}

}
