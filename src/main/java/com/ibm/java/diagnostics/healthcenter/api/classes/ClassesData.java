package com.ibm.java.diagnostics.healthcenter.api.classes;

import com.ibm.java.diagnostics.healthcenter.api.HealthCenterData;

/**
 * Provides access to the classes data of the JVM
 *
 */
public interface ClassesData extends HealthCenterData {

    /**
     * The label used for loaded classes data for notifications
     */
    public static final String LOADEDCLASSESDATA = "com.ibm.java.diagnostics.healthcenter.api.classes.LoadedClassesData";

    /**
     * The label used for class histogram data for notifications
     */
    public static final String CLASSHISTOGRAMDATA = "com.ibm.java.diagnostics.healthcenter.api.classes.ClassHistogramData";

    /**
     * @return all classes loaded during the lifetime of the agent
     */
    public ClassLoadData[] getClassesLoaded();

    /**
     * @return a dump of a JVM's current class heap memory consumption
     */
    public ClassHistogramData[] getClassHistogram();

    /**
     * Adds a listener for loaded classes data 
     * @param listener the listener to add
     */
    public void addClassesListener(ClassesEventListener listener);

    /**
     * Removes a listener for loaded classes data 
     * @param listener the listener to remove
     */
    public void removeClassesListener(ClassesEventListener listener);
}
