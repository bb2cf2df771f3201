/*
 * Exposes a JVM's process and system CPU usage series as arrays of time/value pairs, plus minimum,
 * mean and maximum figures, and sends JMX notifications while data exists. The constructor
 * registers an internal listener with the marshaller's CPU event, and addCpuListener adds to that
 * listener's collection. Both getters read the CPU subtree of the JVM data and copy each point's
 * raw x and y into a CpuInfoImpl. startNotifying starts an Updater thread that polls both getters
 * in an endless loop.
 */
package com.ibm.java.diagnostics.healthcenter.api.cpu.impl;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataPointBuilder;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.api.cpu.CpuData;
import com.ibm.java.diagnostics.healthcenter.api.cpu.CpuEventListener;
import com.ibm.java.diagnostics.healthcenter.api.cpu.CpuInfo;
import com.ibm.java.diagnostics.healthcenter.api.impl.HealthCenterDataImpl;
import com.ibm.java.diagnostics.healthcenter.cpu.CpuLabels;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallerImpl;

import java.util.Date;

import javax.management.Notification;

/**
 * This is the implementation class for the CPU data 
 * 
 *
 */
public class CpuDataImpl extends HealthCenterDataImpl implements CpuData {
	
	private CpuInternalEventListener internalCpu;
	private Notification processUseNotify, systemUseNotify;
	
	/**
	 * The constructor for the data implementation
	 * 
	 * @param jvmData the JVMData object this data implementation should be associated with
	 */
	public CpuDataImpl(Data jvmData) {
		super(jvmData);
		this.internalCpu = new CpuInternalEventListener();
		MarshallerImpl.getMarshaller().getCpuEvent().addCpuEventListener(internalCpu);
	}
	
	/** 
	 * {@inheritDoc}
	 */
    protected String getRecommendationLabel() {
        super.getJvmData();
        return CpuLabels.RECOMMENDATION_LABEL;
    }
    
	/** 
	 * {@inheritDoc}
	 */
    protected String getSubsystemLabel() {
        return JVMLabels.CPU;
    }
	
	/** 
	 * {@inheritDoc}
	 */
	public CpuInfo[] getProcessUse() {
		Data jvmData = super.getJvmData();
		// When no CPU data is cached, this getter returns null, not an empty array as the classes
		// getters do, so callers must check for null.
		Data classesData = jvmData.getTopLevelData(JVMLabels.CPU);
		
		//check incase there is no cached data
		CpuInfo[] res = null;
		DataPointBuilder[] eventData = null;
		if(classesData != null){
			eventData = super.getEventData(classesData, CpuLabels.CPU_PROCESS);
			
			if(eventData != null){
				res = new CpuInfo[eventData.length];
				int i = 0;
				for(DataPointBuilder dpb : eventData){
					// Only the builder's raw x and y are read, so any DataPointBuilder works here
					// without a cast.
					res[i++] = new CpuInfoImpl(dpb.getRawX(), dpb.getRawY());
				}
			}
		}
		
		return res;
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public CpuInfo[] getSystemUse() {
		Data jvmData = super.getJvmData();
		Data classesData = jvmData.getTopLevelData(JVMLabels.CPU);
		
		//check incase there is no cached data
		CpuInfo[] res = null;
		DataPointBuilder[] eventData = null;
		if(classesData != null){
			// This is the same lookup as getProcessUse, but for the system-wide series.
			eventData = super.getEventData(classesData, CpuLabels.CPU_SYSTEM);
			
			if(eventData != null){
				res = new CpuInfo[eventData.length];
				int i = 0;
				for(DataPointBuilder dpb : eventData){
					res[i++] = new CpuInfoImpl(dpb.getRawX(), dpb.getRawY());
				}
			}
		}
		
		return res;
	}
	
	/** 
	 * {@inheritDoc}
	 */
    public void startNotifying() {
        startNotifying(DEFAULT_NOTIFICATION);
    }

	/** 
	 * {@inheritDoc}
	 */
    public void startNotifying(long delay) {
        new Updater(delay).start();
    }
	
	/** 
	 * {@inheritDoc}
	 */
	public double getMaxSystemUse() {
		// The system and process statistics differ only in the series label passed to the
		// inherited helpers.
		return getMaxData(JVMLabels.CPU, CpuLabels.CPU_SYSTEM);
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getMeanSystemUse() {
		return getMeanData(JVMLabels.CPU, CpuLabels.CPU_SYSTEM);
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getMinSystemUse() {
		return getMinData(JVMLabels.CPU, CpuLabels.CPU_SYSTEM);
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getMaxProcessUse() {
		return getMaxData(JVMLabels.CPU, CpuLabels.CPU_PROCESS);
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getMeanProcessUse() {
		return getMeanData(JVMLabels.CPU, CpuLabels.CPU_PROCESS);
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getMinProcessUse() {
		return getMinData(JVMLabels.CPU, CpuLabels.CPU_PROCESS);
	}
	
	public void addCpuListener(final CpuEventListener listener) {
		// The listener goes into the collection held by the internal listener registered in the
		// constructor; no lock is taken here.
		this.internalCpu.getListeners().add(listener);
	}
	
	private class Updater extends Thread {
		  Date processTime, systemTime;
		  long delay = DEFAULT_NOTIFICATION;
		  long count = 0;

		  public Updater(long delay) {
		    // A delay below DEFAULT_NOTIFICATION keeps the default, which sets the shortest poll
		    // period.
		    if (delay >= DEFAULT_NOTIFICATION) {
		      this.delay = delay;
			}
		  }
		  
		  public void run() {
			  	
			  while (true) {
			    
			      processTime = new Date();
			      systemTime = new Date();
			      
			      // The null test matters here because these getters return null when no data
			      // exists. Each call rebuilds the array, up to four times per test.
			      if(getProcessUse() != null && getProcessUse().length > 0
			    		  && getProcessUse()[getProcessUse().length - 1].getTime() != processTime.getTime()) {
			    	  // One counter numbers both notification kinds, so sequence numbers rise
			    	  // across process and system notices.
			    	  processUseNotify = new Notification(null, CpuDataImpl.this, count++);
			    	  // The user data string is the only thing that tells receivers which series
			    	  // changed.
			    	  processUseNotify.setUserData("com.ibm.java.diagnostics.healthcenter.api.threads.ProcessUseData");
			    	  sendNotification(processUseNotify);
			      }
			      if(getSystemUse() != null && getSystemUse().length > 0
			    		  && getSystemUse()[getSystemUse().length - 1].getTime() != systemTime.getTime()) {
			    	  systemUseNotify = new Notification(null, CpuDataImpl.this, count++);
			    	  systemUseNotify.setUserData("com.ibm.java.diagnostics.healthcenter.api.threads.SystemUseData");
			    	  sendNotification(systemUseNotify);
			      }
			      // Only the sleep is inside the try, so an interrupt is passed to the handler and
			      // the next poll still runs.
			      try {
					Thread.sleep(delay);
				} catch (InterruptedException e) {
			    	Thread thread = currentThread();    
			        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
				}
			  }
		  }
	}

}
