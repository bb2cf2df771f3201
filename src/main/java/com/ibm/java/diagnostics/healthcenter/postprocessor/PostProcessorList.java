/*
 * Supplies the fully qualified class names of the post-processors as an ordered array of strings,
 * built afresh by getPostProcessors on each call. Entries are written into consecutive slots by a
 * post-incremented index, so the array length fixes how many names fit. The names fall into
 * groups: analysing and deriving post-processors first, then one missing-data post-processor per
 * subsystem, then the CPU, nodejs profiling and network entries. Position in the array is the only
 * ordering the method itself expresses.
 */
package com.ibm.java.diagnostics.healthcenter.postprocessor;

/**
 * Lists the class names of the postprocessors to load via reflection
 */
public class PostProcessorList {
	public static String[] getPostProcessors() {
		String[] result;
		int i = 0;
		// Length 31 matches the 31 assignments exactly: 16 in the first group, 10 missing-data
		// entries, 2 CPU and 3 at the end. One more name needs a larger length or the assignment
		// throws ArrayIndexOutOfBoundsException, and one fewer leaves a null in the last slot.
		String[] postprocessorList = new String[31];
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.jvmtrace.impl.TraceDataLossPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.classes.postprocessor.ClassLoadingDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.io.postprocessor.IOAnalyserPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.jit.postprocessor.JITPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.memory.postprocessor.MemoryAnalyserPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.methodtrace.postprocessor.MethodTracePostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.profiling.postprocessor.PercentProfilingDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.threads.postprocessor.ThreadAnalyserPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.environment.postprocessor.analysis.AnalysingEnvironmentPostprocessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.classes.postprocessor.ClassHistogramPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.gc.postprocessor.analysis.DerivedGCDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.gc.postprocessor.analysis.GCSampleDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.locking.postprocessor.InflatedMonitorsAnalyserPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.memory.postprocessor.MemoryDerivedDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.stacks.StackDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.gc.postprocessor.analysis.SummarisingPostProcessor";
		

		// Missing-data post-processors, one per subsystem; each is a separate class from that
		// subsystem's analysing post-processor in the first group.
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.environment.postprocessor.MissingEnvironmentDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.io.postprocessor.MissingIODataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.jit.postprocessor.MissingJITDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.locking.postprocessor.MissingLockingDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.memory.postprocessor.MissingMemoryDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.methodtrace.postprocessor.MissingMethodTraceDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.threads.postprocessor.MissingThreadDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.gc.postprocessor.MissingGCDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.profiling.postprocessor.MissingProfilingDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.classes.postprocessor.MissingClassesDataPostProcessor";
		
		/* CPU Use Postprocessors */
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.cpu.postprocessor.CpuPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.cpu.postprocessor.MissingCpuDataPostProcessor";
	
		
		// Its simple name repeats the profiling entry in the missing-data group; only the nodejs
		// package distinguishes the two class names.
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.profiling.postprocessor.nodejs.MissingProfilingDataPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.network.postprocessor.NetworkAnalyserPostProcessor";
		postprocessorList[i++] = "com.ibm.java.diagnostics.healthcenter.network.postprocessor.MissingNetworkDataPostProcessor";

		// The filled array is handed back directly, with nothing cached between calls.
		result = postprocessorList;
		return result;
	}

}
