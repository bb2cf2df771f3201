/*
 * Method dictionary keyed by Long ids that can forward lookup requests to a source set after
 * construction.
 */
package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.impl.data.DictionaryDataImpl;
import com.ibm.java.diagnostics.common.datamodel.impl.data.JavaMethod;
import com.ibm.java.diagnostics.healthcenter.sources.RequestableSource;

public class MethodDictionaryDataImpl extends DictionaryDataImpl<Long, JavaMethod> {

	private RequestableSource source = null;
	
	public MethodDictionaryDataImpl(String label) {
		super(label);
	}
	
	public void setRequestableSource(RequestableSource source){
		synchronized(this){
			this.source = source;
		}
	}
	
	/**
	 * Passes the locations to the source if one is set, and otherwise does nothing. Holding the
	 * same lock as the setter keeps the source from changing mid-request.
	 */
	public void lookup(String ...locations) {
		synchronized(this){
			if (source != null){
				source.request(locations);
			}
		}
	}
	
}
