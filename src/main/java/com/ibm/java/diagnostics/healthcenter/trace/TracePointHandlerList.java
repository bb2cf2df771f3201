/*
 * Supplies the fully qualified names of nine trace point handler classes as strings, for callers
 * that load handlers by name.
 */
package com.ibm.java.diagnostics.healthcenter.trace;

public class TracePointHandlerList {

	public static String[] getTracePointHandlers(){
		// A new array is built on each call, so a caller changing it does not affect later calls.
		return new String[] {
			"com.ibm.java.diagnostics.healthcenter.classes.ClassesTracePointHandler",
			"com.ibm.java.diagnostics.healthcenter.io.IOTracePointHandler",
			"com.ibm.java.diagnostics.healthcenter.stacks.J9AuxTraceHandler",
			"com.ibm.java.diagnostics.healthcenter.gc.parser.j9.J9MMTraceHandler",
			"com.ibm.java.diagnostics.healthcenter.jit.JITTracePointHandler",
			"com.ibm.java.diagnostics.healthcenter.methodtrace.parser.MethodTracePointHandler",
			"com.ibm.java.diagnostics.healthcenter.profiling.ProfilingTracePointHandler",
			"com.ibm.java.diagnostics.healthcenter.dumps.DumpsTracePointHandler",
			"com.ibm.java.diagnostics.healthcenter.network.NetworkTracePointHandler"
		};
	}
}
