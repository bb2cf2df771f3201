/*
 * Chooses a thread parser by asking each prototype in a fixed array whether it handles the
 * version, then delegates parsing to a fresh instance of the first match, or to a
 * DefaultThreadParser.
 */
package com.ibm.java.diagnostics.healthcenter.threads.parser;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.parsers.LineParser;
import com.ibm.java.diagnostics.common.extensions.parsers.ProgressIndicator;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;

/** 
 * Picks the thread parser that can handle the version given as the first parser identifier,
 * falling back to the default parser when none matches.
 */
public class ThreadParserFactory implements LineParser {

	private static AbstractThreadParser[] parser;
	
	static {
		// First match wins, so ThreadParser221 is checked before ThreadParser22.
		parser = new AbstractThreadParser[2];
		parser[0] = new ThreadParser221();
		parser[1] = new ThreadParser22();
	}
	
	public static AbstractThreadParser getParser(String version){
		for(int i=0;i<parser.length;i++){
			if(parser[i].canHandleVersion(version)){
				try {
					// Returns a new instance rather than the shared prototype; if creation throws,
					// the trace is printed and later entries are tried.
					return (AbstractThreadParser) parser[i].getClass().newInstance();
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
		}
		return new DefaultThreadParser();
	}
	
	@Override
	public ProgressIndicator parse(DynamicSource source,
			String[] parserIdentifier, DataBuilder builder,
			OutputProperties properties) {
		return getParser(parserIdentifier[0]).parse(source, parserIdentifier, builder, properties);
	}

}
