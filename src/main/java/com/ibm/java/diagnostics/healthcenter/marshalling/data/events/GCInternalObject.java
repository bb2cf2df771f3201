/*
 * Holds the measurements of one garbage collection for GCEvent listeners. The constructor fills
 * heap size, free heap after GC and pause time and passes the timestamp to BaseInternalObject;
 * every other value is filled afterwards through its setter. Numeric values left unset read back
 * as -1, so callers can tell a value that was never supplied from a real zero.
 */
package com.ibm.java.diagnostics.healthcenter.marshalling.data.events;

public class GCInternalObject extends BaseInternalObject {
	
	/**
	 * -1 marks a numeric value not supplied; reason and type use null for the same purpose.
	 */
	private long heapSize = -1;
	private long freeHeapAfterGC = -1;
	/**
	 * A double, so fractional pause times are kept; the unset marker here is -1.0.
	 */
	private double gcPauseTime = -1;
	private long gcEventTime = -1;
	private long loaSize = -1;
	private long loaFreeSize = -1;
	private long finalReferencesCleared = -1;
	private long markTime = -1;
	private long sweepTime = -1;
	private long compactTime = -1;
	private String reason = null;
	private String type = null;
	private long freeHeapBeforeGC = -1;
	
	/**
	 * Example: new GCInternalObject(1000, 400, 2.5, t) gives getHeapSize 1000, getFreeHeapAfterGC
	 * 400 and getGcPauseTime 2.5, while getMarkTime, getLoaSize and getFreeHeapBeforeGC still
	 * return -1 until set.
	 */
	public GCInternalObject(long heapSize, long freeHeapAfterGC, double gcPauseTime, long timestamp) {
		super(timestamp);
		setHeapSize(heapSize);
		setFreeHeapAfterGC(freeHeapAfterGC);
		setGcPauseTime(gcPauseTime);
		// type and reason are passed their own field values, so both remain null after
		// construction.
		setType(type);
		setReason(reason);
	}

	public long getHeapSize() {
		return heapSize;
	}

	public void setHeapSize(long heapSize) {
		this.heapSize = heapSize;
	}
	
	public long getFreeHeapAfterGC() {
		return freeHeapAfterGC;
	}

	public void setFreeHeapAfterGC(long freeHeapAfterGC) {
		this.freeHeapAfterGC = freeHeapAfterGC;
	}
	
	public double getGcPauseTime() {
		return gcPauseTime;
	}

	public void setGcPauseTime(double gcPauseTime) {
		this.gcPauseTime = gcPauseTime;
	}
	
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public long getLoaSize() {
		return loaSize;
	}

	public void setLoaSize(long loaSize) {
		this.loaSize = loaSize;
	}

	public long getLoaFreeSize() {
		return loaFreeSize;
	}

	public void setLoaFreeSize(long loaFreeSize) {
		this.loaFreeSize = loaFreeSize;
	}

	public long getFinalReferencesCleared() {
		return finalReferencesCleared;
	}

	public void setFinalReferencesCleared(long finalReferencesCleared) {
		this.finalReferencesCleared = finalReferencesCleared;
	}

	public long getMarkTime() {
		return markTime;
	}

	public void setMarkTime(long markTime) {
		this.markTime = markTime;
	}

	public long getSweepTime() {
		return sweepTime;
	}

	public void setSweepTime(long sweepTime) {
		this.sweepTime = sweepTime;
	}

	public long getCompactTime() {
		return compactTime;
	}

	public void setCompactTime(long compactTime) {
		this.compactTime = compactTime;
	}
	
	/**
	 * Reads -1 unless setFreeHeapBeforeGC was called; getFreeHeapAfterGC is filled by the
	 * constructor, so a caller comparing the two must check this one for -1 first.
	 */
	public long getFreeHeapBeforeGC() {
		return freeHeapBeforeGC;
	}

	public void setFreeHeapBeforeGC(long freeHeapBeforeGC) {
		this.freeHeapBeforeGC = freeHeapBeforeGC;
	}
}
