/*
 * Builds and reads the framing header of a GSS token: one 0x60 tag byte, a DER length, the
 * mechanism OID element, then the mechanism's own token bytes. Encoding joins the OID's DER with
 * the stored token and wraps both under that tag. Parsing reads the tag, the length and the OID,
 * and takes the token length as the declared length minus the OID bytes. Only some constructors
 * also read the token body. Failures are raised as GSSException, with message text taken from the
 * static messages table.
 */
package com.ibm.security.jgss;

import com.ibm.security.jgss.i18n.I18NException;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

public class TokenHeader {
	
	/**
	 * Also produced by the application-class, constructed, number-0 tag that asn1Encode writes
	 * (0x40 | 0x20 | 0).
	 */
	private static final byte TOKEN_TAG = 0x60;
	private static final byte EMPTY_TAG = 0x00;
	private Oid mechanism = null;
	private byte[] mechToken = null;
	/**
	 * Set only by parsing, so objects built from an Oid and token report 0 here.
	 */
	private int  mechTokenLen = 0; //The length of the actual mechToken
	/**
	 * Stays 0 until an asn1Encode call succeeds; parsing never sets it.
	 */
	private int encodedLength = 0;
	private Debug debug = new Debug();
	
	/**
	 * Initialize this object with the <code>Oid</code> and token passed in.
	 * 
	 * @param oid the Oid of the underlying mechanism
	 * @param token the mechanism specific token bytes
	 */
	public TokenHeader(Oid oid, byte[] token) throws GSSException{
		mechanism = oid;
		mechToken = token;
	}
	
	/**
	 * Given a full token, determine the mechanism and parse it to place
	 * the initial <code>DER</code> elements in a Java object.
	 */
	public TokenHeader(byte[] encoded) throws GSSException{
		if (encoded == null) {
			I18NException.throwGSSException(GSSException.FAILURE, 0,
					messages[21]);
		}
		parse(new ByteArrayInputStream(encoded), false);
	}
	
	/**
	 * @param encoded a DER encoded Java TokenHeader
	 * @param readToken whether the mechanism token should be read as well
	 * @throws GSSException
	 */
	public TokenHeader(byte[] encoded, boolean readToken) throws GSSException{
		if (encoded == null) {
			I18NException.throwGSSException(GSSException.FAILURE, 0,
					messages[0]);
		}
		parse(new ByteArrayInputStream(encoded), readToken);
	}
	
	/**
	 * Reads only the header from the stream, not the mechanism token.
	 * 
	 * @param instream
	 * @throws GSSException
	 */
	public TokenHeader(InputStream instream) throws GSSException{
		parse(instream, false);
	}
	
	public TokenHeader(InputStream instream, boolean getToken) throws GSSException{
		parse(instream, getToken);
	}
	
	/**
	 * parseHeader must run first because readToken relies on the mechTokenLen it computes.
	 */
	private void parse(InputStream instream, boolean getToken) throws GSSException{
		try {
			parseHeader(instream);
			if (getToken) {
				readToken(instream);
			}
		} catch (GSSException e) {
			throw e;
		}
	}
	
	/**
	 * An I/O failure while writing or flushing is rethrown as a FAILURE GSSException carrying the
	 * original exception text.
	 */
	public void asn1Encode(OutputStream outStream) throws GSSException {
		try {
			if (outStream == null) {
				I18NException.throwGSSException(GSSException.FAILURE, 0, 
						messages[5]);
			}
		} catch (Exception e) {
			throw e;
		}
		byte[] encoded = asn1Encode();
		try {
			if (encoded != null) {
				encodedLength = encoded.length;
				outStream.write(encoded);
				outStream.flush();
			}
		} catch (Exception io) {
			I18NException.throwGSSException(GSSException.FAILURE, 0, 
					messages[4], new String[] {io.toString()});
		}
	}
	
	/**
	 * Return the elements of this TokenHeader in a <code>DER</code>
	 * encoded <code> byte[] </code>.
	 */
	public byte[] asn1Encode() throws GSSException {
		try {
			if (mechanism == null) {
				throw new GSSException(GSSException.FAILURE, 0, 
						messages[15]);
			}
		} catch (Exception e) {
			throw e;
		}
		try {
			if (mechToken == null) {
				throw new GSSException(GSSException.FAILURE, 0, 
						messages[16]);
			}
		} catch (Exception e) {
			throw e;
		}
		try {			
			byte[] oidDER = mechanism.getDER();
			debug.out(6, messages[14]);
			debug.out(6, oidDER);
			debug.out(6, messages[19]);
			debug.out(6, mechToken);
			// The payload is the full OID element followed directly by the mechanism token, with
			// nothing between them.
			byte[] encoded = new byte[mechToken.length + oidDER.length];
		    System.arraycopy(oidDER, 0, encoded, 0, oidDER.length);
		    System.arraycopy(mechToken, 0, encoded, oidDER.length, 
		    		mechToken.length); 
			DerOutputStream out = new DerOutputStream();
			//Application class tag
			out.write(DerValue.createTag((byte)0x40, 
					true, (byte)0x00), encoded);
			// The result holds the tag byte, a DER length of the payload, and the payload itself.
			byte[] encToken = out.toByteArray();
			debug.out(6, messages[17]);
			debug.out(6, encToken);
			encodedLength = encToken.length;
			return encToken;
		} catch (Exception e) {
			I18NException.throwGSSException(GSSException.FAILURE, 0, 
					messages[18], new String[] {e.toString()});
		}
		return null;
	}
	
	public Oid getMechanism(){
		return mechanism;
	}
	
	public int getMechTokenLen(){
		return mechTokenLen;
	}
	
	public byte[] getMechToken(){
		return mechToken;
	}
	
	/* 
	 * Computes the length of a token to be transmitted.  
	 * The extra bytes tacked on at the end are used in the calculation
	 * as longForm(length of the payload), type byte.
	 */
	static int tokenLength(Oid mech, int tokenLength)
	throws GSSException {
		// Example: a 26-byte token and an 11-byte OID element give a 37-byte payload, plus 1
		// length byte, plus 1 tag byte, for 39 in total.
		byte[] oidElement = mech.getDER();
		tokenLength += oidElement.length;
		int payLoadLength = tokenLength;
		tokenLength += lengthSize(payLoadLength);
		tokenLength += 1;
		return tokenLength;
	}
	
	/**
	 * Counts the bytes of a DER length field: 37 takes one short-form byte, while 200 takes a 0x81
	 * prefix plus one byte, so 2.
	 */
	private static int lengthSize(int length){
		if (length < 0x80 ){ //Short form
			return 1;
		}
		if (length < 0x100){
			return 2;
		}
		if (length < 0x10000){
			return 3;
		}
		if (length < 0x1000000){
			return 4;
		}
		return 5;
	}
	
	private void parseHeader(InputStream instream) throws GSSException{
		try {
			if (instream == null) {
				I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
						messages[11]);
			}
		} catch (GSSException e){
			throw e;
		}
		try {
			// At end of stream read returns -1, which casts to 0xFF and fails the tag check.
			byte intTagValue = (byte)instream.read();
			try {
				if (intTagValue != TOKEN_TAG) {
					I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
							messages[13], new String[] {Byte.toString(intTagValue)});
				}
			} catch (GSSException e){
				throw e;
			}
			int length = readLength(instream);
			debug.out(10, messages[9] + length);	
			
			// The OID is read as a complete DER element, so its own tag and length count toward
			// oidBytes.
			DerValue oidValue = new DerValue(instream);
			byte[] oidBytes = oidValue.toByteArray();
			mechanism = new Oid(oidBytes);
			debug.out(10, messages[8] + 
					mechanism);
			// Example: a declared length of 37 with an 11-byte OID element leaves 26. An
			// indefinite length (-1) makes this negative, and readToken rejects that.
			mechTokenLen = length - oidBytes.length;
			debug.out(10, messages[10] + 
					mechTokenLen);
		} catch (GSSException ge){
			throw ge;
		} catch (Exception e) {
			I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
					messages[12], new String[] {e.toString()});
		}
	}
	
	private void readToken(InputStream instream) 
	throws GSSException {
		int numBytesRead = -1;
		// This case arises from an indefinite or too-short declared length.
		if (mechTokenLen < 0) {
			I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
				messages[1], 
				new Integer[] { new Integer(mechTokenLen), 
					new Integer(0)});
		}
		// When mechTokenLen is 0 the loop is skipped and mechToken becomes an empty array.
		int chunkSize = Math.min(mechTokenLen, 8192);
		ByteArrayOutputStream tokenBytes = new ByteArrayOutputStream(chunkSize);
		try {
			byte[] chunk = new byte[chunkSize];
			int remaining = mechTokenLen;
			while (remaining > 0) {
				int n = instream.read(chunk, 0, Math.min(remaining, chunk.length));
				// End of stream stops the loop early, and the size check below then reports how
				// many bytes were expected and how many arrived.
				if (n < 0) {
					break;
				}
				tokenBytes.write(chunk, 0, n);
				remaining -= n;
			}
			numBytesRead = tokenBytes.size();
		} catch (Exception e) {
			I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
					messages[2], new String[] {e.toString()});
		}
		try {
			if (numBytesRead != mechTokenLen) {
				I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
					messages[1], 
					new Integer[] { new Integer(mechTokenLen), 
						new Integer(numBytesRead)});
			}
		} catch (Exception e) {
			throw e;
		}
		mechToken = tokenBytes.toByteArray();
		debug.out(6, (String)messages[3]);
		debug.out(6, mechToken);
	}
	
	
	 /* Does not handle the case of length > Integer.MAX_VALUE
	   */
	private int readLength(InputStream instream) throws GSSException {
		try {
			return decodeLength(instream.read(), instream);
		} catch (GSSException e) {
			throw e;
		} catch (Exception e) {
			I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
					messages[20], new String[] {e.toString()});
		}
		return -1;
	}
		
	private int decodeLength(int intLength, InputStream instream) 
	throws GSSException {
		int length = -1;
		int lengthByte = -1;
		
		// With the high bit clear, the byte is the length itself, e.g. 0x25 means 37.
		if ((intLength & 0x80 ) == 0){ //Short form
			return intLength;
		}
		// The low seven bits give how many big-endian length bytes follow. Example: 0x82 0x01 0x2C
		// decodes to 0x012C = 300.
		intLength &= 0x7f;
		try {
			if (intLength == 0) {
				// A count of 0 marks the indefinite form. It is returned as -1 rather than
				// rejected here.
				return -1; //Indefinite 
			}
		} catch (Exception e) {
			throw e;
		}
		//Check that there are at most 4 bytes 
		//to represent the length
		try {
			// An end-of-stream -1 passed in reaches this point as a count of 127 and is rejected.
			if (intLength < 0 || intLength > 4) {
				I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
						messages[6], 
						new Integer[] { new Integer(intLength)});
			}
		} catch (Exception e) {
			throw e;
		}
		try {
			length = 0;
			while (intLength > 0) {
				length <<= 8;
				lengthByte = instream.read();
				// Masking keeps only the low eight bits, so an end-of-stream -1 adds 0xFF instead
				// of subtracting.
				length += ((0xFF) & lengthByte);
				intLength--;
			}
		} catch (Exception e) {
			I18NException.throwGSSException(GSSException.DEFECTIVE_TOKEN, 0,
					messages[7], new String[] {e.toString()});
		}
		return length;
	}
	
	public int getEncodedLength(){
		return encodedLength;
	}
	private static final String[] messages;
	static { 
		// Entries are stored in encoded form and passed through decode once when the class loads.
		// Index positions are what the rest of the class uses to refer to each message.
		String[] encodedMessages = {
			"", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", ""
		};
		String[] _messages = new String[22];
		for (int i = 0; i < _messages.length; i++) {
			_messages[i] = decode(encodedMessages[i]);
		}
		messages = _messages;
	}

	/* XORs each character with a repeating five value key. */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 0x08;
					break;
				case 1:
					key = 0x6B;
					break;
				case 2:
					key = 0x56;
					break;
				case 3:
					key = 0x4F;
					break;
				default:
					key = 0x5D;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes the decoded strings shared canonical instances.
		return new String(chars).intern();
	}

}
