/*
 * Accumulates garbage collection measurements as data points in named two-dimensional series under
 * one parent DataBuilder, creating each series the first time its label is used. The constructor
 * builds all axis pairs over one shared X axis. Each add method picks the pair for its unit, finds
 * or creates the series by label, and tags the point with the ThreadState's sequenceUID.
 * incrementSequenceNumber assigns that id, so it should be called before the points of a new event
 * are added. Every add method does nothing, or returns null, while the marshaller is in event-only
 * mode.
 */
package com.ibm.java.diagnostics.healthcenter.gc.parser.j9;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TwoDimensionalDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.axes.AxisPair;
import com.ibm.java.diagnostics.common.datamodel.data.axes.XDataAxis;
import com.ibm.java.diagnostics.common.datamodel.data.axes.YDataAxis;
import com.ibm.java.diagnostics.common.datamodel.factory.DataFactory;
import com.ibm.java.diagnostics.common.datamodel.impl.axes.AxisUtil;
import com.ibm.java.diagnostics.common.datamodel.impl.data.StringDataImpl;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.gc.parser.constants.GCAxes;
import com.ibm.java.diagnostics.healthcenter.gc.parser.constants.GCLabels;
import com.ibm.java.diagnostics.healthcenter.gc.parser.constants.Messages;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallerImpl;
import com.ibm.java.diagnostics.healthcenter.jvmtrace.TraceMetaData;

import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Logger;

/**
 * Util class for adding data points to current model data.
 */
public class GCModelUtil {


	private static final Logger TRACE = LogFactory
			.getTrace(GCModelUtil.class);
	
	/**
	 * Parent that owns every series and threshold entry created here.
	 */
	private DataBuilder data;
	/**
	 * Always null, so points added through the shorter add methods carry no comment.
	 */
	private final String comment = null;
	/**
	 * Starts at -1 so the first incrementSequenceNumber call hands out 0.
	 */
	private int sequenceNumber = -1;
	private AxisPair timeAxes;
	private AxisPair nativeTimeAxes;
	private AxisPair heapAxes;
	private AxisPair numberAxes;
	private AxisPair bytesAxes;
	private AxisPair flippedAxes;
	private AxisPair ageAxes;
	private AxisPair scopeAxes;
	private AxisPair reasonAxes;
	/**
	 * Copied from the parent at construction; setEnabled changes it only for series created
	 * afterwards, because existing series keep the flag they were given.
	 */
	private boolean isEnabled;
	/**
	 * Only handed on to allocation data points; series lookups never use it.
	 */
	private DataBuilder rootData;
	/** Convenience reference to the static DataFactory */
	private static final DataFactory factory = DataFactory.getFactory();
	
	
	public GCModelUtil(DataBuilder d, OutputProperties outProps, TraceMetaData metadata, DataBuilder rootData) {
		super();
		// The parent must not be null; this is checked only when assertions are enabled.
		assert (d != null);
		this.data = d;
		this.rootData = rootData;
		
		YDataAxis reasonsAxis = GCAxes.prepareGCReasonsAxis(outProps);
		YDataAxis timeAxis = GCAxes.prepareTimeAxis(outProps);
		YDataAxis nativeTimeAxis = AxisUtil.prepareTimeAxis(outProps);
		YDataAxis heapAxis = GCAxes.prepareHeapAxis(outProps);
		YDataAxis numberAxis = GCAxes.prepareNumberAxis(outProps);
		// One X axis instance is shared by every pair built below.
		XDataAxis xAxis = AxisUtil.prepareXAxis(outProps);
		// Unlike the others, the age axis is created directly from its constant with its own
		// message label instead of through a prepare method.
		YDataAxis ageAxis = GCAxes.AGE_AXIS.createDataAxis(outProps,Messages.getString("VGCAxes.number.of.flips"));
		YDataAxis bytesAxis = GCAxes.prepareBytesAxis(outProps);

		numberAxes = factory.createAxisPair(xAxis, numberAxis);
		timeAxes = factory.createAxisPair(xAxis, timeAxis);
		nativeTimeAxes = factory.createAxisPair(xAxis,nativeTimeAxis);
		heapAxes = factory.createAxisPair(xAxis, heapAxis);
		bytesAxes = factory.createAxisPair(xAxis, bytesAxis);
		reasonAxes = factory.createAxisPair(xAxis, reasonsAxis);
		YDataAxis objectsMovedAxis = GCAxes.prepareObjectsMovedAxis(outProps);
		flippedAxes = factory.createAxisPair(xAxis, objectsMovedAxis);
		ageAxes = factory.createAxisPair(xAxis, ageAxis);
		YDataAxis scopeAxis = GCAxes.prepareGCScopeAxis(outProps);
		scopeAxes = factory.createAxisPair(xAxis, scopeAxis);
		
		isEnabled = d.isEnabled(); 
	}
	
	/**
	 * Each typed getter passes its matching axis pair to getTwoDimensionalData.
	 */
	public TwoDimensionalDataBuilder getTimeTwoDimensionalData( String label)
	{
		return getTwoDimensionalData(label, timeAxes);
	}
	
	public TwoDimensionalDataBuilder getNativeTimeTwoDimensionalData( String label)
	{
		return getTwoDimensionalData(label, nativeTimeAxes);
	}

	public TwoDimensionalDataBuilder getNumberTwoDimensionalData( String label)
	{
		return getTwoDimensionalData(label, numberAxes);
	}
	
	public TwoDimensionalDataBuilder getHeapTwoDimensionalData( String label)
	{
		return getTwoDimensionalData(label, heapAxes);
	}
	
	public TwoDimensionalDataBuilder getScopeTwoDimensionalData(String label) {
		return getTwoDimensionalData(label, scopeAxes);
	}

	
	/**
	 * Returns the child named label, creating it with the given axes and the current enabled flag
	 * if it is absent. The axis argument matters only at creation, so when two methods use the
	 * same label with different pairs, the first call fixes the series' axes. Any existing child
	 * under that label must be a TwoDimensionalDataBuilder for the cast to hold.
	 */
	public TwoDimensionalDataBuilder getTwoDimensionalData( String label, AxisPair axis)
	{
		TwoDimensionalDataBuilder builder = (TwoDimensionalDataBuilder)data.getData(label);
        if (builder == null) {
                	builder = factory.createTwoDimensionalData(label, axis);
                	builder.setEnabled(isEnabled);
                    data.addData(builder);
        }
        return builder;
	}
	
	public void addFlippedDataPoint(ThreadState state, String label, double time, double value) 
	{
		// In event-only mode no series or points are created; the same guard opens every add
		// method below.
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		TwoDimensionalDataBuilder builder = getTwoDimensionalData(label, flippedAxes);
        builder.addDataPointBuilder(flippedAxes.createDataPointBuilder(state.sequenceUID, time, value, comment));
	}	

	public void addAgeDataPoint(ThreadState state, String label, double time, double value) 
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		TwoDimensionalDataBuilder builder = getTwoDimensionalData(label, ageAxes);
        builder.addDataPointBuilder(ageAxes.createDataPointBuilder(state.sequenceUID, time, value, comment));
	}
	
	
	/**
	 * Adds two heap points with the same time: free tenured heap after GC and tenured size.
	 */
	public void addAfterTenuredInformation(ThreadState state, double time, long freebytes, long tenurebytes)
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		addHeapDataPoint(state, GCLabels.FREE_TENURED_HEAP_AFTER_GC, time, Long.valueOf(freebytes));
		addHeapDataPoint(state, GCLabels.TENURED_SIZE, time, Long.valueOf(tenurebytes));
	}
	
	/**
	 * Differs from addTimeDataPoint only in using the generic time axis from AxisUtil instead of
	 * the GC time axis.
	 */
	public void addNativeTimeDataPoint(ThreadState state, String label, double time, double value)
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		// Negative values are logged and dropped, while zero is stored; for example, a value of
		// -2.5 adds no point and produces one warning.
		if (value >=0)
		{
			TwoDimensionalDataBuilder builder = getNativeTimeTwoDimensionalData(label);
			AxisPair axis = builder.getAxisPair();
			// Creates the point from the axis pair stored on the series, not from a field as most
			// other add methods do.
			builder.addDataPointBuilder(axis.createDataPointBuilder(state.sequenceUID, time, value, comment));
		}
		else
		{
			warnForNegativePause(label, time, value);
		}
	}
	
	public void addTimeDataPoint(ThreadState state, String label, double time,
			double value) {
		
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		if (value >=0)
		{
			TwoDimensionalDataBuilder builder = getTimeTwoDimensionalData ( label);
			AxisPair axis = builder.getAxisPair();
			builder.addDataPointBuilder(axis.createDataPointBuilder(state.sequenceUID, time, value, comment));
		}
		else
		{
			warnForNegativePause(label, time, value);
		}
	}
	
    /**
     * Logs the label, the time as a Date (the time is truncated to a long and treated as
     * milliseconds since the epoch), and the rejected value.
     */
    private void warnForNegativePause(String label, double time, double value)
    {
    	String negativeTram = Messages.getString("VGCModelUtil.adding.negative.time"); //$NON-NLS-1$
    	String tram = MessageFormat.format(negativeTram, label, new Date((long)time), Double.valueOf(value)); 
    	TRACE.warning(tram); 
    }
	
	public void addHeapDataPoint(ThreadState state, String label, double time, Long value, String comment) 
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		TwoDimensionalDataBuilder builder = getHeapTwoDimensionalData ( label);
        // The value is unboxed, so it must not be null; the same holds in addNumberDataPoint and
        // addByteDataPoint.
        builder.addDataPointBuilder(heapAxes.createDataPointBuilder(state.sequenceUID, time, value.longValue(), comment));
	}	
	
	/**
	 * Delegates with the comment field, which is always null.
	 */
	public void addHeapDataPoint(ThreadState state, String label, double time, Long value) 
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		addHeapDataPoint(state, label, time, value, comment);
	}
	
	public void addScopeDataPoint(ThreadState state, String label, double time,	int scopeFlag) {
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		TwoDimensionalDataBuilder builder = getScopeTwoDimensionalData(label);
		// The scope flag becomes the point's value on the scope axis.
		builder.addDataPointBuilder(scopeAxes.createDataPointBuilder(state.sequenceUID, time, scopeFlag, comment));
	}

	
	public void addNumberDataPoint(ThreadState state, String label, double time, Long value) 
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		TwoDimensionalDataBuilder builder = getTwoDimensionalData ( label, numberAxes);
        builder.addDataPointBuilder(numberAxes.createDataPointBuilder(state.sequenceUID, time, value.longValue(), comment));
	}	
	
	public void addByteDataPoint(ThreadState state, String label, double time, Long value) 
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		TwoDimensionalDataBuilder builder = getTwoDimensionalData ( label, bytesAxes);
        builder.addDataPointBuilder(bytesAxes.createDataPointBuilder(state.sequenceUID, time, value.longValue(), comment));
	}
	
	
	/**
	 * Writes both threshold entries as strings when rebuild is true or no low entry exists yet;
	 * the low entry alone decides this, and low and high must then both be non-null.
	 */
	public void addAllocationThresholdSettings(ThreadState state, Long low, Long high, boolean rebuild){
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		if (rebuild || data.getData("low_allocation_threshold")==null){
			StringDataImpl lowthreshold = new StringDataImpl("low_allocation_threshold", low.toString());
			// Removing before adding keeps a single entry per label when rebuilding.
			data.removeData("low_allocation_threshold");
			data.addData(lowthreshold);
			StringDataImpl hiThreshold =  new StringDataImpl("high_allocation_threshold", high.toString());
			data.removeData("high_allocation_threshold");
			data.addData(hiThreshold);
		}
	}
	
	/**
	 * Returns the new point so the caller can keep using it, so callers must allow for null in
	 * event-only mode; value, limit and low are unboxed and must be non-null.
	 */
	public AllocationThresholdDataPointImpl addLargeAllocationDataPoint(ThreadState state, String label, double time, Long value, 
			Long limit, Long low){
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return null;
		}
		TwoDimensionalDataBuilder builder = getTwoDimensionalData(label, bytesAxes);

		// The point stores limit and low alongside the value and also receives the root data.
		AllocationThresholdDataPointImpl dpb = new AllocationThresholdDataPointImpl(state.sequenceUID,time,value.longValue(),
				bytesAxes,limit.longValue(), low.longValue(), rootData);
       
        builder.addDataPointBuilder(dpb);  
        return dpb;
	}
	
	/**
	 * One point is added both to the overall out-of-line series and to a child series named by
	 * allocationType.
	 */
	public OutOfLineAllocationDataPoint addOutOfLineAllocationDataPoint(ThreadState state, double time, Long limit, Long threshold, 
			String allocationType){
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return null;
		}
		TwoDimensionalDataBuilder oolBuilder = getTwoDimensionalData(GCLabels.OUT_OF_LINE_OBJECT_ALLOCATION, bytesAxes);
		OutOfLineAllocationDataPoint dpb = new OutOfLineAllocationDataPoint(state.sequenceUID, time, limit.longValue(), bytesAxes, threshold, allocationType, rootData);
		oolBuilder.addDataPointBuilder(dpb);
		
		// The per-type series is a child of the overall series, created with bytes axes the first
		// time that allocationType appears; a second point of the same type reuses that child.
		DataBuilder specificAllocationData = ((DataBuilder) oolBuilder).getTopLevelData(allocationType);
		if (null == specificAllocationData) {
			specificAllocationData = factory.createTwoDimensionalData(allocationType, bytesAxes);
			oolBuilder.addData(specificAllocationData);
		}
		((TwoDimensionalDataBuilder) specificAllocationData).addDataPointBuilder(dpb);
		return dpb;
	}
	
	public void addReasonDataPoint(ThreadState state, String label, double time, int reason) 
	{
		if (MarshallerImpl.getMarshaller().isEventOnlyMode()) {
			return;
		}
		// The int reason code is stored as the point's value on the reasons axis.
		TwoDimensionalDataBuilder builder = getTwoDimensionalData ( label, reasonAxes);
        builder.addDataPointBuilder(reasonAxes.createDataPointBuilder(state.sequenceUID, time, reason, comment));
	}
	
	/**
	 * The counter belongs to this GCModelUtil, not to any state, so states passed in turn receive
	 * 0, 1, 2 and so on, and points added afterwards through that state carry the number.
	 */
	public void incrementSequenceNumber(ThreadState state) {
		sequenceNumber ++;
		state.sequenceUID = sequenceNumber;
	}

	/**
	 * Affects only series created after this call.
	 */
	public void setEnabled(boolean enabled) {
		this.isEnabled = enabled;
	}

}
