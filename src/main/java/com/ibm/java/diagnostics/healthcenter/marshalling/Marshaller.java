package com.ibm.java.diagnostics.healthcenter.marshalling;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataListener;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputPropertiesChangedEvent;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputPropertiesListener;
import com.ibm.java.diagnostics.common.extensions.postprocessing.PostProcessor;
import com.ibm.java.diagnostics.healthcenter.marshaller.HealthCenterJob;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.ClassesEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.CpuEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.FileEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.GCEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.LockingEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.NativeMemoryEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.ProfilingEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.SocketEvent;
import com.ibm.java.diagnostics.healthcenter.marshalling.data.events.ThreadEvent;
import com.ibm.java.diagnostics.healthcenter.sources.Slicer;
import com.ibm.java.diagnostics.healthcenter.sources.Source;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * Interface to locate functionality required to bring together events
 * coming from {@link Source}s and {@link Data} registered with
 * {@link DataListener}s in the form of
 * {@link OutputProperties}
 *
 */
public interface Marshaller {
	
	/**
	 * Save all of the data collected by the agent to the specified filename
	 * 
	 * @param filename the name of the file to write to
	 * @throws IOException if there was a problem saving the file
	 */

	public boolean save(String filename) throws IOException;

	/**
	 * You can ask to save the .hcd file on which the parser was based.
	 * 
	 * @param filename where to save the HCD
	 * @throws IOException
	 */
	public void saveBackingHCD(String filename) throws IOException;

	/**
	 * Save all of the data collected by the agent using the filename from the
	 * output properties
	 * 
	 * 
	 * @exception IOException
	 *                if there was a problem saving the file
	 * @return true if the save was successful, false otherwise
	 * @see #getOutputProperties(OutputPropertiesListener)
	 */
	public boolean save() throws IOException;

	/**
	 * The listener is passed in with the request; removeDataListener with the same instance is the
	 * counterpart call.
	 */
	public Data getData(DataListener listener);

	public void removeDataListener(DataListener listener);

	/**
	 * Counterpart of removeOutputPropertiesListener. The no-argument save() takes its filename
	 * from these output properties.
	 */
	public OutputProperties getOutputProperties(OutputPropertiesListener listener);

	public void removeOutputPropertiesListener(
			OutputPropertiesListener listener);

	public void addSource(Source source);

	public void removeSource(Source source);

	public void outputPropertiesChanged(OutputPropertiesChangedEvent event);

	void setOutputFolder(String string);

	public void addJobToQueue(HealthCenterJob gcEventTranslator);
	
	public Object getQueueLock();

	public void addToQueue(Slicer slicer);

	public Collection<Source> getSources();

	public void blockUntilParsingCompleted(int duration);


	/**
	 * Paired with clearPostprocessingFrequency; setCompressingFrequency and
	 * clearCompressingFrequency form the same kind of pair.
	 */
	public void setPostprocessingFrequency(int delay);

	/**
	 * Each of these getters returns an event dispatcher. Listeners added to it are called
	 * synchronously, in the order added, whenever its trigger method runs.
	 */
	public GCEvent getGCEvent();

	public FileEvent getFileEvent();

	public SocketEvent getSocketEvent();

	public CpuEvent getCpuEvent();

	public NativeMemoryEvent getNativeMemoryEvent();

	public ClassesEvent getClassesEvent();

	public ThreadEvent getThreadEvent();

	public LockingEvent getLockingEvent();
	
	/* Profiling Event */
	public ProfilingEvent getProfilingEvent();

	public void setCompressingFrequency(int delay);

	public void clearPostprocessingFrequency();
	
	public void clearCompressingFrequency();

	public List<PostProcessor> getIncrementalPostProcessors();
	
	public PostProcessor[] getPostProcessorChain();
	
	/**
	 * The incremental list and the chain are set and read through separate accessors, so changing
	 * one leaves the other as it was.
	 */
	public void setIncrementalPostProcessors(List<PostProcessor> incrementalPostProcessors);
	
	public void setPostProcessorChain(PostProcessor[] chain);
	
	public boolean isQueueEmpty();

	/**
	 * Read back through isEventOnlyMode after setEventOnlyMode.
	 */
	public boolean isEventOnlyMode();

	public void setEventOnlyMode(boolean b);

}
