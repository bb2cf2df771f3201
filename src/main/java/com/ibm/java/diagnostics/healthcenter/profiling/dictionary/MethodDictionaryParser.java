/*
 * Reads method dictionary lines and fills a MethodDictionaryDataImpl that maps numeric method ids
 * to JavaMethod names. parse ignores input until it sees a '#' line naming MethodDictionarySource.
 * It then creates or reuses the dictionary and passes each non-'#' line to parseLine. parseLine
 * splits off the hex id and calls updateMethodObject, which decodes either an @omr@ record or a
 * slash-separated Java method reference. Because gotGoodData is instance state, later calls parse
 * from their first line once any call has seen the marker.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.dictionary;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.DictionaryDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.impl.data.JavaMethod;
import com.ibm.java.diagnostics.common.datamodel.impl.progress.ProgressIndicatorImpl;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.parsers.LineParser;
import com.ibm.java.diagnostics.common.extensions.parsers.ProgressIndicator;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.profiling.MethodDictionaryDataImpl;
import com.ibm.java.diagnostics.healthcenter.profiling.ProfilingLabels;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;
import com.ibm.java.diagnostics.healthcenter.sources.RequestableSource;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.logging.Logger;

public class MethodDictionaryParser implements LineParser {

	/* Line Constants */
	private final static String HASH = "#"; //$NON-NLS-1$
	private final static String SOURCE_TAG = "MethodDictionarySource"; //$NON-NLS-1$
	
	/* Java method constants */
	private final static String L_BRACKET = "("; //$NON-NLS-1$
	private final static String DOT =".";
	private final static String F_SLASH = "/";
	private final static String EQUALS = "=";
	
	private final static Logger TRACE = LogFactory.getTrace(MethodDictionaryParser.class);
	
	/**
	 * Set by the first marker line and never cleared in this class.
	 */
	private boolean gotGoodData = false;
	private static final String CLASSNAME = MethodDictionaryParser.class.getName();
	
	public MethodDictionaryParser() {}
	
	@Override
	public ProgressIndicator parse(DynamicSource source, String[] lines,
			DataBuilder data, OutputProperties props) {
		
		TRACE.entering(CLASSNAME, "parse");
		
		DictionaryDataBuilder<Long,JavaMethod> methodDictionary = (MethodDictionaryDataImpl)data.getData(ProfilingLabels.METHOD_DICTIONARY);
		int lineNo = 0;
		int bytesRead = 0;	
		MethodDictionaryDataImpl dataImpl = (MethodDictionaryDataImpl) methodDictionary;
		
		for (String line : lines) {
			// This marker match ignores case, while the repeat-marker check further down is
			// case-sensitive.
			if (!gotGoodData && line.startsWith(HASH) && line.toLowerCase().contains(SOURCE_TAG.toLowerCase())) {
				gotGoodData = true;
				if (methodDictionary == null) {
					dataImpl = new MethodDictionaryDataImpl(ProfilingLabels.METHOD_DICTIONARY);
					methodDictionary = dataImpl;
					data.addData(dataImpl);
				}
				if (source instanceof RequestableSource) {
					dataImpl.setRequestableSource((RequestableSource)source);
				}
			} else if (gotGoodData && dataImpl != null) {
				if (!line.startsWith(HASH)) {
					boolean parsedOk = parseLine(line, dataImpl);
					if (!parsedOk) {
						String message = Messages.getString("MethodDictionaryParser.unable.to.parse");
						message = MessageFormat.format(message, line);
						TRACE.warning(message);
					}
				} else if (line.contains(SOURCE_TAG)) {
					String message = MessageFormat.format("Received MethodDictionarySource eyecatcher again.  Parsing line: '{0}'", line);
					TRACE.fine(message);
				}
			}
			// Lines before the marker are counted too; the only lines left uncounted are those
			// after the marker when there is no dictionary to write to.
			if (!gotGoodData || gotGoodData && dataImpl != null) {
				bytesRead += line.getBytes().length;
				lineNo++;
			}
		}
		ProgressIndicator result;
		if (gotGoodData) {
			result = new ProgressIndicatorImpl(lineNo, bytesRead, 1000);
		} else {
			result = ProgressIndicatorImpl.NOT_INTERESTED_PROGRESS;
		}
		TRACE.exiting(CLASSNAME, "parse");
		return result;
	}

	private boolean parseLine(String line, DictionaryDataBuilder<Long,JavaMethod> dataStore) {
		boolean parsedOk = true;
		try {
			String trimmedLine = line.trim();
			if (trimmedLine.length() == 0) {
				return parsedOk;
			} else if (!trimmedLine.contains(EQUALS)) {
				return false;
			}
			String[] entry = trimmedLine.split(EQUALS, 2);
			// The id before the first '=' is read as hex, so '1f=...' gives 31. A bad id throws,
			// and the line is reported as failed.
			long methodId = Long.parseLong(entry[0], 16);
			JavaMethod methodObject = dataStore.get(methodId);
			// An existing entry is reused only while its name is unknown; an entry whose name is
			// known is replaced by a new JavaMethod instead of being renamed.
			if (methodObject == null || methodObject.isNameKnown()) {
				methodObject = new JavaMethod(methodId);
			} 
			
			if (entry.length > 1) {
				updateMethodObject(entry[1],methodId,methodObject);
				dataStore.put(methodId, methodObject);
			}
		} catch (Exception e) {
			parsedOk = false;
		}
		return parsedOk;
	}
	
	private void updateMethodObject(String entry, long methodId, JavaMethod methodObject) {
		final String openMarker = "@omr@";
		final String divider = "@@";

		// An OMR record is a series of pieces, each ended by '@@'; any text after the last '@@' is
		// dropped. With pieces a, b, c, d the name is 'b::a' and the description '@c:d', where
		// ':d' is added only when c is non-empty. With three pieces a, b, c the parts passed are
		// b, 'a@c ' and '()'. Any other piece count sets no name.
		if (entry.startsWith(openMarker)) {
			String workingCopy = entry.substring(openMarker.length());
			ArrayList<String> parts = new ArrayList<String>();
			int dividerPosition = -1;
			while ((dividerPosition = workingCopy.indexOf(divider)) != -1) {
				parts.add(workingCopy.substring(0, dividerPosition));
				workingCopy = workingCopy.substring(dividerPosition + divider.length());
			}
			if (parts.size() == 4) {
				String description = "";
				if (parts.get(2).length() > 0) {
					description += "@" + parts.get(2);
					if (parts.get(3).length() > 0) {
						description += ":" + parts.get(3);
					}
				}
				methodObject.setName(parts.get(1) + "::" + parts.get(0), description, " ");
			} else if (parts.size() == 3) {
				methodObject.setName(parts.get(1), parts.get(0) + "@" + parts.get(2) + " ", "()");
			}
		} else {
			// For 'java/lang/String.valueOf(I)V', the last dot before '(' splits class
			// 'java.lang.String', method 'valueOf' and signature '(I)V'. The indices stay valid
			// after the slash swap because both strings have the same length. With no '(',
			// substring throws and parseLine returns false.
			int startParam = entry.indexOf(L_BRACKET);
			int endClassName = entry.lastIndexOf(DOT, startParam);
			String fullMethodRef = entry.replace(F_SLASH, DOT);
			methodObject.setName(fullMethodRef.substring(0, endClassName),fullMethodRef.substring(endClassName + 1, startParam),fullMethodRef.substring(startParam));
		}
	}
}
