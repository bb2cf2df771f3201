package com.ibm.java.diagnostics.healthcenter.impl.slicer;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.exceptions.JavaDiagnosticsException;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.parsers.LineParser;
import com.ibm.java.diagnostics.common.extensions.parsers.ProgressIndicator;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.marshalling.Marshaller;
import com.ibm.java.diagnostics.healthcenter.marshalling.util.Messages;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;
import com.ibm.java.diagnostics.healthcenter.sources.LineSlicer;
import com.ibm.java.diagnostics.healthcenter.sources.Source;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.logging.Logger;

/**
 * Feeds a LineParser arrays of lines from queued readers. Lines the parser did not consume stay at
 * the front of the next slice.
 */
public class LineSlicerImpl extends SlicerImpl implements LineSlicer {

	private static final int DEFAULT_SLICE_SIZE = 200;
	private static Logger TRACE = LogFactory.getTrace(LineSlicerImpl.class);
	private static final int MINIMUM_SENSIBLE_SLICE = 100;
	private static final int MAXIMUM_SENSIBLE_SLICE = 5000;
	private LineParser lineParser = null;
	private Object dataLock = new Object();
	private final Queue<BufferedReader> readerQueue;
	private String[] dataToParse;
	private static final String[] STRING_TEMPLATE_ARRAY = new String[]{};
	
	public LineSlicerImpl(Source source, LineParser parser, Marshaller marshaller) throws JavaDiagnosticsException{
		super(source, parser, marshaller);
		lineParser = (LineParser)parser;
		readerQueue = new LinkedList<BufferedReader>();
	}
	
	@Override
	protected int getDefaultSliceSize() {
		return DEFAULT_SLICE_SIZE;
	}

	
	@Override
	protected ProgressIndicator internalTriggerParse(DataBuilder dataBuilder,
			OutputProperties outputProperties) {
		ProgressIndicator progressIndicator = null;
		
		try{
			synchronized(dataLock){
	
				// get a line slice
				String[] lineSlice = getLineSlice();
				// parse as much as possible
				if(null != lineSlice && lineSlice.length > 0){
	
					DynamicSource s = null;
	
					// The parser gets null unless the source is a DynamicSource.
					if(source instanceof DynamicSource){
						s = (DynamicSource)source;
					}
					
					// attempt to parse the slice with a known source
					progressIndicator = lineParser.parse(s, lineSlice, dataBuilder, outputProperties);
					int progressMade = progressIndicator.getProgress();
					// -1 and -2 are the parser's special progress values
					if(progressMade != -1 && progressMade != -2){
						// remove the parsed lines from the stored array
						removeParsedData(progressMade);
						Thread.yield();
					}
					
					// see if this is worth keeping as the slice size
					if(progressMade > MINIMUM_SENSIBLE_SLICE){
						// choose the smallest of the size parsed and the maximum sensible slice 
						setSliceSize(Math.min(MAXIMUM_SENSIBLE_SLICE, progressMade));
					}
				}
			}
		}
		catch(IOException ioe){
			// a problem in the readers; give up and log it
			TRACE.fine(MessageFormat.format(Messages.getString("LineSlicerImpl.array.append"), ioe)); 
			// Any reader failure disables this slicer for good.
			disable();
		}
		// return any progress indicator returned by callback
		return progressIndicator;
		
	}

	/**
	 * Drops the first progress lines. Example: 200 lines with progress 150 keeps the last 50.
	 * Progress beyond the array length is logged and empties it; progress of 0 or less keeps
	 * everything.
	 */
	private void removeParsedData(int progress){
		// do nothing if the progress is 0 or less
		if(progress > 0){
			synchronized(dataLock){	
				// work out where the parser claims to have got to 
				if(null != dataToParse){
					int remaining = dataToParse.length - progress;
	
					// if all the available lines were parsed, just assign new array
					if(remaining == 0){
						dataToParse = new String[]{};
						// otherwise keep the lines that were not parsed
					}else if(remaining > 0){
						String[] newArr = new String[remaining];
						System.arraycopy(dataToParse, progress, newArr, 0, remaining);
						
						dataToParse = newArr;
					}else{
						// this indicates the parser has reported it has gone past the size of the array 
						String errorString = MessageFormat.format(Messages.getString("LineSlicerImpl.too.much.data.parsed"), progress); 
						TRACE.fine(errorString);
						dataToParse=new String[]{};
					}
				}
			}
		}
	}

	@Override
	public boolean isUnseenSourceAvailable() {
		boolean ret = false;
		
		synchronized(dataLock){
			
			int estimatedAvailable = 0;
			
			// peek at the next buffered reader without removing it
			BufferedReader br = readerQueue.peek();

			try{
				// now check if the reader claims to be ready 
				ret = br!=null && br.ready();
			}catch(IOException ioe){
				// Allow this to leave return logic to end of method
			}
		}
		return ret;
	}

	@Override
	public boolean isAnySourceAvailable() {
		boolean ret = false;
		
		synchronized(dataLock){
			// Unlike the byte slicer, a single leftover line counts as available.
			ret = dataToParse != null && dataToParse.length > 0 ||this.isUnseenSourceAvailable();
		}
		return ret;
	}

	@Override
	public void notifySourceChanged(InputStream streamReader) {
		
		if(isEnabled()){
			try{
				synchronized(dataLock){
					// Each stream is decoded as UTF-8 and read line by line through
					// LineLimitReader.
					readerQueue.add(new BufferedReader(new LineLimitReader(new InputStreamReader(streamReader, "UTF8"))));
				}
			}catch(UnsupportedEncodingException uee){
				TRACE.warning(MessageFormat.format(Messages.getString("LineSlicerImpl.encoding.exception"), uee));
				// After an encoding failure the slicer is disabled, but the marshaller is still
				// notified below.
				disable();
			}
			
			marshaller.addToQueue(this);
		}
	}
	
	/**
	 * Appends lines from the next reader to any leftover lines, up to the slice size.
	 * 
	 * @return the lines to parse
	 * @throws IOException 
	 */
	private String[] getLineSlice() throws IOException {
		
		synchronized(dataLock){
			String[] input = null;
			// see how much data is already left over from the last parse attempt
			int arrayOriginalLength = 0;
			if(dataToParse != null && dataToParse.length > 0){
				input = dataToParse;
				arrayOriginalLength = dataToParse.length;
			}

			// only read more lines if the leftover data is below the slice size
			if(arrayOriginalLength < sliceSize){ 
	
				// now find the first reader and check if it is ready
				BufferedReader br = readerQueue.peek();
				
				if(br != null){
					// Create a list to add lines to
					List<String> tmpList = new ArrayList<String>();
		
					// add anything leftover from last time
					if(null != input){
						for(String line : input){
							tmpList.add(line);
						}
					}
					
					// Read as many lines from the reader as possible if it is within
					// our 'slice' limit
					boolean canRead = true;
					// Counting starts at the leftover size, so leftover plus new lines never
					// exceeds sliceSize. With 50 leftover lines and a slice size of 200, at most
					// 150 are read.
					int i = arrayOriginalLength;
					while(canRead && i < sliceSize){
						// lines are added to the end of the array, so continue from the index to which we previously copied
						String str = br.readLine();
						if(null != str){
							tmpList.add(str);
						}else{
							canRead = false;
						}
						i++;
					}
		
					// The empty template makes toArray allocate a new array of the list's size.
					dataToParse = tmpList.toArray(STRING_TEMPLATE_ARRAY);
		
					// A reader that is not ready is treated as finished: it is closed and taken
					// off the queue.
					if(!br.ready()){
						br.close();
						readerQueue.remove();
					}
				}
			}
		}
		// return the requested array
		return dataToParse;
	}

	@Override
	protected void clearBufferCaches() {
		synchronized(dataLock){
			// Leftover lines are discarded and every queued reader is closed.
			dataToParse = null;
			
			BufferedReader reader = readerQueue.poll();
			while(reader != null){
				// close the reader we have not used before clearing the queue
				try{
					reader.close();
				}catch(IOException ioe){
					// oh well, nothing to do...
					TRACE.warning(ioe.toString());
				}
				reader = readerQueue.poll();
			}
			
		}
	}
	
	

}
