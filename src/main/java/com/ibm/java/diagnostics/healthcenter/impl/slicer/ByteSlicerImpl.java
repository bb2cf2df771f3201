package com.ibm.java.diagnostics.healthcenter.impl.slicer;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.exceptions.JavaDiagnosticsException;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.parsers.ByteParser;
import com.ibm.java.diagnostics.common.extensions.parsers.ProgressIndicator;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.marshalling.Marshaller;
import com.ibm.java.diagnostics.healthcenter.marshalling.util.Messages;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;
import com.ibm.java.diagnostics.healthcenter.sources.Source;
import com.ibm.java.diagnostics.healthcenter.sources.ToggleableSource;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.logging.Logger;

/**
 * Feeds a ByteParser slices of bytes from queued input streams. Bytes the parser did not consume
 * are carried to the front of the next slice.
 */
public class ByteSlicerImpl extends SlicerImpl {

	private static Logger TRACE = LogFactory.getTrace(ByteSlicerImpl.class);
	private static final int MINIMUM_SENSIBLE_SLICE = 4096;
	private static final int DEFAULT_SLICE_SIZE = 20480; // 20K
	private final DynamicSource toggleableSource;
	private ByteParser byteParser = null;
	private Object byteArrayLock = new Object();
	private final Queue<InputStream> streamQueue;
	
	private byte[] dataToParse;
	private int pointer = 0;

	public ByteSlicerImpl(Source source, ByteParser parser, Marshaller marshaller) throws JavaDiagnosticsException {
		super(source, parser, marshaller);
		this.byteParser = (ByteParser) parser;
		
		// Only a ToggleableSource is passed to the parser; any other source gives it null.
		if(source instanceof ToggleableSource){
			toggleableSource = (DynamicSource) source;
		}else{
			toggleableSource = null;
		}
		
		streamQueue = new LinkedList<InputStream>();
	}
	
	@Override
	protected int getDefaultSliceSize() {
		return DEFAULT_SLICE_SIZE;
	}

	@Override
	protected ProgressIndicator internalTriggerParse(DataBuilder dataBuilder, OutputProperties outputProperties) {
		ProgressIndicator progressIndicator = null;
		
		synchronized(byteArrayLock){
			// get a slice from the byte buffer
			final byte[] byteSlice = getByteSlice();
			
			// parse if we have a slice of data available
			if (null != byteSlice && byteSlice.length > 0){
	
				// attempt to parse the slice 
				progressIndicator = byteParser.parse(toggleableSource, byteSlice, dataBuilder, outputProperties);
				int progressMade = progressIndicator.getProgress();
				
				// -1 and -2 are the parser's special progress values
				if(progressMade != -1 && progressMade != -2){
						
					if(pointer + progressMade >= dataToParse.length){
					}
					pointer += progressMade;
					Thread.yield();
				}
				
				// The slice size follows what the parser managed, but only when that exceeds 4096
				// bytes.
				if(progressMade > MINIMUM_SENSIBLE_SLICE){
					setSliceSize(progressMade);
				}
			}
		}
		
		// return any progress indicator returned by the byte parser callback method
		return progressIndicator;
	}
	
	@Override
	public boolean isUnseenSourceAvailable() {
		boolean ret = false;
		
		synchronized(byteArrayLock){
			// peek to see if there is a source; do not remove it (so throwing an exception here would not lose it)
			InputStream peekedStream = streamQueue.peek();
			
			try{
				ret = peekedStream != null && peekedStream.available() > 0;
				return ret;
			}catch(IOException ioe){
				// return false
				return false;
			}
		}
	}

	@Override
	public boolean isAnySourceAvailable() {
		boolean ret = false;

		synchronized(byteArrayLock){
			// Leftover data counts only when at least two bytes remain after pointer.
			ret = dataToParse != null && dataToParse.length > pointer+1 || this.isUnseenSourceAvailable();
		}

		return ret;
	}
	
	@Override
	public void notifySourceChanged(InputStream source){
		
		if(isEnabled()){
			synchronized(byteArrayLock){
				// Streams are queued only while enabled. The marshaller is then asked to schedule
				// this slicer.
				streamQueue.add(source);
			}
			marshaller.addToQueue(this);
		}
	}
	
	/**
	 * Builds the next slice from the leftover bytes starting at pointer, followed by new bytes
	 * from the head stream, capped at sliceSize. The leftover is copied to index 0, so pointer is
	 * reset to 0.
	 */
	private byte[] getByteSlice(){
		synchronized(byteArrayLock){
			// create an array to hold the slice  
			int currentArraySize = 0;

			// need to check if there is unparsed data left over from the previous buffer
			if(null != dataToParse && dataToParse.length > pointer ){
				currentArraySize = dataToParse.length - pointer;
			}
			
			// try and peek at the current source (but don't remove it until we are sure we want to)
			InputStream peekedSource = streamQueue.peek();
			byte[] result = dataToParse;
			if(null != peekedSource){
				try{
					long dataAvailable = source.dataAvailable();
					long estimatedSourceAvailable = peekedSource.available();
					
					// Example: 3000 leftover bytes, a stream reporting 10000 and a source
					// reporting 0 give 13000. With a slice size of 20480, the new array holds
					// 13000 bytes.
					long totalAvailable = Math.max(estimatedSourceAvailable, dataAvailable) + currentArraySize;
					
					// cap the array at the current slice size
					int desiredArraySize = (int) Math.min(sliceSize, totalAvailable);
					// check that it's worth reading a chunk of data from the byte array 
					if(desiredArraySize > currentArraySize){

						// can now create a byte array of the desired size 
						byte[] dataArr = new byte[desiredArraySize];

						// check if there is old data that needs copying into the above array
						if(currentArraySize == 0){
							int bytesRead = peekedSource.read(dataArr);
							dataArr = Arrays.copyOf(dataArr, Math.max(bytesRead, 0));
							this.pointer = 0;
						}else{
							System.arraycopy(result, pointer, dataArr, 0, currentArraySize);
							// append the data from the data input stream to the end of this partial slice
							int bytesRead = peekedSource.read(dataArr, currentArraySize, dataArr.length - currentArraySize);
							dataArr = Arrays.copyOf(dataArr, currentArraySize + Math.max(bytesRead, 0));
							this.pointer = 0;
						}
						// use this joint array as the result
						result = dataArr;

					}else{
						// there is not enough data yet to justify 'slicing'
						// add any outstanding data from previous buffers to the byte array
						byte[] dataArr = new byte[currentArraySize];
						if(null != dataToParse){
							System.arraycopy(dataToParse, pointer, dataArr, 0, currentArraySize);
						}
						result = dataArr;
						this.pointer = 0;
					}
					// set this as the data to parse (may be a copy of the data to parse with more or no data appended
					dataToParse = result;
					// check if we can close and remove the stream
					if(peekedSource.available() == 0){
						peekedSource.close();
						streamQueue.remove();
					}
				}catch(IOException ioe){
					TRACE.warning(MessageFormat.format(Messages.getString("ByteSlicerImpl.array.append"), ioe));
				}catch(Exception e){
					TRACE.warning(MessageFormat.format(Messages.getString("ByteSlicerImpl.exception.getting.slice"), e)); 
					e.printStackTrace();
				}
			}else{
				// there is no available data to read so just copy what remains
				byte[] remainingData = new byte[currentArraySize];
				if(null != dataToParse){
					System.arraycopy(dataToParse, pointer, remainingData, 0, currentArraySize);
				}
				result = remainingData;
				this.pointer = 0;
				
			}
			// set the data to parse to the desired result
			dataToParse = result;
		}

		// return the byte array slice
		return dataToParse;
		
	}

	@Override
	protected void clearBufferCaches() {
		synchronized(byteArrayLock){
			// Closes every queued stream while draining the queue.
			dataToParse = null; 
			
			InputStream stream = streamQueue.poll();
			while(stream != null){
				// close the reader we have not used before clearing the queue
				try{
					stream.close();
				}catch(IOException ioe){
					// oh well, nothing to do...
					TRACE.warning(ioe.toString());
				}
				stream = streamQueue.poll();
			}
		}
	}

}
