/*
 * Exposes a JVM's loaded-class events and class histogram as API arrays, and sends JMX
 * notifications while that data exists. The constructor hooks an internal listener into the
 * marshaller's classes event, and addClassesListener and removeClassesListener edit that
 * listener's collection. Both getters find the classes subtree of the JVM data, fetch one event
 * series and copy each point into a value object. startNotifying starts an Updater thread that
 * polls both getters.
 */
package com.ibm.java.diagnostics.healthcenter.api.classes.impl;

import com.ibm.java.diagnostics.common.datamodel.data.Data;
import com.ibm.java.diagnostics.common.datamodel.data.DataPointBuilder;
import com.ibm.java.diagnostics.healthcenter.JVMLabels;
import com.ibm.java.diagnostics.healthcenter.api.classes.ClassHistogramData;
import com.ibm.java.diagnostics.healthcenter.api.classes.ClassLoadData;
import com.ibm.java.diagnostics.healthcenter.api.classes.ClassesData;
import com.ibm.java.diagnostics.healthcenter.api.classes.ClassesEventListener;
import com.ibm.java.diagnostics.healthcenter.api.impl.HealthCenterDataImpl;
import com.ibm.java.diagnostics.healthcenter.classes.ClassHistogramLabels;
import com.ibm.java.diagnostics.healthcenter.classes.ClassesLabels;
import com.ibm.java.diagnostics.healthcenter.classes.datamodel.ClassHistogramDataPointImpl;
import com.ibm.java.diagnostics.healthcenter.classes.datamodel.ClassLoadingDataPointImpl;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallerImpl;

import java.util.Date;

import javax.management.Notification;

/**
 * The class implementation for the classes data
 *
 */
public class ClassesDataImpl extends HealthCenterDataImpl implements ClassesData {

	private ClassesInternalEventListener internalClasses;
	private Notification classesLoadedNotify, classHistogramNotify;

    /**
     * Each new instance registers one more internal listener on the marshaller; the outside
     * listeners are kept in that listener's collection.
     */
    public ClassesDataImpl(Data data) {
        super(data);
        this.internalClasses = new ClassesInternalEventListener();
        MarshallerImpl.getMarshaller().getClassesEvent().addClassesEventListener(internalClasses);
    }

	/** 
	 * {@inheritDoc}
	 */
	public ClassLoadData[] getClassesLoaded() {
		Data jvmData = super.getJvmData();
		// This is null until classes data has arrived; both getters then return a zero-length
		// array, not null.
		Data classesData = jvmData.getTopLevelData(JVMLabels.CLASSES);
		
		//check incase there is no cached data
		ClassLoadData[] res = new ClassLoadData[0];
		DataPointBuilder[] eventData = null;
		if(classesData != null){
			eventData = super.getEventData(classesData, ClassesLabels.LOADED_CLASSES);
			
			// A missing series also leaves res as the zero-length array.
			if(eventData != null){
				res = new ClassLoadData[eventData.length];
				int i = 0;
				for(DataPointBuilder dpb : eventData){
					// Every point in this series is cast to ClassLoadingDataPointImpl, so a point
					// of another type would throw ClassCastException. The raw x value becomes the
					// record's time.
					final ClassLoadingDataPointImpl classLoad = (ClassLoadingDataPointImpl)dpb;
					res[i++] = new ClassLoadDataImpl(classLoad.getRawX(), classLoad.getClassLoadingEvent().getClassName(), classLoad.getClassLoadingEvent().wasCachedInSharedClasses());
				}
			}
		}
		
		return res;
	}
	
	/** 
	 * {@inheritDoc}
	 */
    protected String getRecommendationLabel() {
        super.getJvmData();
        return ClassesLabels.RECOMMENDATION_LABEL;
    }
    
	/** 
	 * {@inheritDoc}
	 */
    protected String getSubsystemLabel() {
        return JVMLabels.CLASSES;
    }
	
	/** 
	 * {@inheritDoc}
	 */
	public ClassHistogramData[] getClassHistogram() {
		Data jvmData = super.getJvmData();
		Data classesData = jvmData.getTopLevelData(JVMLabels.CLASSES);
		
		ClassHistogramData[] res = new ClassHistogramData[0];
		DataPointBuilder[] eventData = null;
		if(classesData != null){
			eventData = super.getEventData(classesData, ClassHistogramLabels.CLASS_LIST);
			
			if(eventData != null){
				res = new ClassHistogramData[eventData.length];
				int i = 0;
				for(DataPointBuilder dpb : eventData){
					// Each point must be a ClassHistogramDataPointImpl; its raw x, comment, count
					// and size are copied in that order.
					final ClassHistogramDataPointImpl ganData = (ClassHistogramDataPointImpl)dpb;
					res[i++] = new ClassHistogramDataImpl(ganData.getRawX(), ganData.getComment(), ganData.getCount(), ganData.getSize());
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
		// Each call starts another endless Updater thread, so two calls give two threads sending
		// notifications.
		new Updater(delay).start();
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public void addClassesListener(final ClassesEventListener listener) {
		// Locking on the shared collection keeps add and remove from running on it at the same
		// time.
		synchronized(this.internalClasses.getListeners()){
			this.internalClasses.getListeners().add(listener);
		} 
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public void removeClassesListener(final ClassesEventListener listener){
		synchronized(this.internalClasses.getListeners()){
			this.internalClasses.getListeners().remove(listener);
		} 
	}
	
	private class Updater extends Thread {
		  Date cll, ch;
		  long delay = DEFAULT_NOTIFICATION;
		  long count = 0;

		  public Updater(long delay) {
		    // A delay below DEFAULT_NOTIFICATION is ignored, so the poll period is never shorter
		    // than the default.
		    if (delay >= DEFAULT_NOTIFICATION) {
		      this.delay = delay;
			}
		  }
		  
		  public void run() {
			  	
			  while (true) {
			    try {
			      cll = new Date();
			      ch = new Date();
			      
			      // This sends when the array is non-empty and its last record's time differs from
			      // the moment just taken. Each getClassesLoaded call rebuilds the array, so this
			      // test builds it up to four times per pass.
			      if(getClassesLoaded() != null && getClassesLoaded().length > 0
			    		  && getClassesLoaded()[getClassesLoaded().length - 1].getTime() != cll.getTime()) {
			    	  // Both notification kinds share one rising sequence number per Updater, and
			    	  // the user data names the series to re-read.
			    	  classesLoadedNotify = new Notification(null, ClassesDataImpl.this, count++);
			    	  classesLoadedNotify.setUserData(LOADEDCLASSESDATA);
			    	  sendNotification(classesLoadedNotify);
			      }
			      if(getClassHistogram() != null && getClassHistogram().length > 0
			    		  && getClassHistogram()[getClassHistogram().length - 1].getTime() != ch.getTime()) {
			    	  classHistogramNotify = new Notification(null, ClassesDataImpl.this, count++);
			    	  classHistogramNotify.setUserData(CLASSHISTOGRAMDATA);
			    	  sendNotification(classHistogramNotify);
			      }
		
			      Thread.sleep(delay);
			    } catch (InterruptedException e) {
			    	Thread thread = currentThread();    
			        // The interrupt goes to the uncaught exception handler and the loop continues,
			        // so interrupting does not stop this thread.
			        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
			    }
			  }
		  }
	}
}
