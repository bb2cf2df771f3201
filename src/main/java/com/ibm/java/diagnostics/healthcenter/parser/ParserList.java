/*
 * Supplies the fully qualified class names of the parsers as a fixed, ordered array of strings.
 * getParserList builds a new array on each call and fills it slot by slot with a running index, so
 * the declared array length and the number of assignments have to match exactly.
 */
package com.ibm.java.diagnostics.healthcenter.parser;

/**
 * Lists the class names of the parsers to load via reflection
 */
public class ParserList {
	/**
	 * Returns a newly built array on each call, so a caller that changes it does not affect what
	 * later calls return.
	 */
	public static String[] getParserList() {
		String[] result;
		int i = 0;
		// Length 24 equals the 24 assignments below (17, then 2 CPU, then 5 more). Adding a name
		// without raising the length throws ArrayIndexOutOfBoundsException. Removing one leaves a
		// trailing null slot that callers would receive.
		String[] parserList = new String[24];
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.environment.parser.EnvironmentParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.environment.configuration.EnvironmentConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.jvmtrace.impl.TraceParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.jvmtrace.impl.JVMTITraceParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.jvmtrace.impl.EBCDICToASCIIDetectingParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.classes.configuration.ClassesSourceConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.gc.parser.GarbageCollectionSourceConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.io.configuration.IOSourceConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.locking.parser.LockingParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.locking.configuration.LockingConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.memory.parser.MemoryParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.memory.configuration.MemoryConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.profiling.dictionary.MethodDictionaryParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.profiling.configuration.ProfilingSourceConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.threads.parser.ThreadParserFactory";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.threads.configuration.ThreadsSourceConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.classes.ClassHistogramParser";
		
		/* CPU Use Parsers */
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.cpu.parser.CpuParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.cpu.configuration.CpuSourceConfigurationParser";
		
		
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.gc.parser.nodejs.GCDataCSVParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.classes.configuration.ClassHistogramSourceConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.profiling.parser.nodejs.NodeProfilingParser";
		// Shares its simple class name with the earlier profiling configuration parser; only the
		// nodejs package segment tells them apart, so entries must stay fully qualified.
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.profiling.configuration.nodejs.ProfilingSourceConfigurationParser";
		parserList[i++] = "com.ibm.java.diagnostics.healthcenter.network.configuration.NetworkSourceConfigurationParser";
		result = parserList;
		return result;
	}

}
