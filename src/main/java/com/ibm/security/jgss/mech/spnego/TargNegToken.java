/*
 * TargNegToken holds the four optional fields of an SPNEGO target negotiation reply and converts
 * them to and from a DER SEQUENCE of context-tagged elements [0] to [3]. One constructor takes the
 * values directly, and the other parses them from a stream through decode. encode writes only the
 * non-null fields. In Microsoft interop mode, encode copies the response token into the [3] slot
 * when there is no MIC, and decode ignores [3]. The getters hand back the stored objects without
 * copying.
 */
package com.ibm.security.jgss.mech.spnego;

import com.ibm.misc.HexDumpEncoder;
import com.ibm.security.jgss.Debug;
import com.ibm.security.jgss.GSSUtil;
import com.ibm.security.util.DerInputStream;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;
import com.ibm.security.util.ObjectIdentifier;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

class TargNegToken {

	public final static int ACCEPT_COMPLETED = 0;
	public final static int ACCEPT_INCOMPLETE = 1;
	public final static int REJECT = 2;

	/**
	 * The field is boxed so that null can mean absent, and each null field is left out of the
	 * encoded sequence.
	 */
	private Integer negResult;
	private Oid supportedMech;
	private byte responseToken[];
	private byte mechListMIC[];
	private static final String encodedStrings[] = new String[] { decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode("") };
	private static Debug debug = new Debug();
	/**
	 * The debug level is read once, when each instance is constructed.
	 */
	private boolean debugOn = debug.on(4);
	private static HexDumpEncoder hexDumper = new HexDumpEncoder();

	// Strings are stored XOR-masked with a repeating five-value key.
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int k = 0; k < chars.length; k++) {
			int key;
			switch (k % 5) {
			case 0:
				key = 111;
				break;
			case 1:
				key = 3;
				break;
			case 2:
				key = 112;
				break;
			case 3:
				key = 30;
				break;
			default:
				key = 112;
				break;
			}
			chars[k] = (char) (chars[k] ^ key);
		}
		return new String(chars).intern();
	}

	// Constructor: initialize directly.
	public TargNegToken(Integer negResult, Oid supportedMech, byte[] responseToken, byte[] mechListMIC) {
		// The byte arrays are cloned, so later changes to the caller's arrays leave this token
		// unchanged. A null array stays null and means the field is absent.
		this.negResult = negResult;
		this.supportedMech = supportedMech;
		if (responseToken != null)
			this.responseToken = responseToken.clone();
		if (mechListMIC != null)
			this.mechListMIC = mechListMIC.clone();
	}

	// Constructor: use ASN.1 decoder.
	public TargNegToken(DerInputStream derInputStream) throws IOException, GSSException {
		decode(derInputStream);
	}

	public byte[] encode() throws IOException {
		ArrayList<DerValue> list = new ArrayList<DerValue>();
		if (negResult != null) {
			DerOutputStream derOut = new DerOutputStream();
			// The value is converted through its decimal string, so ACCEPT_INCOMPLETE (1) is
			// written as ENUMERATED 1.
			BigInteger bigInt = new BigInteger(negResult.toString());
			derOut.putEnumerated(bigInt);
			// createTag with 0x80 and true builds a constructed context-specific tag whose number
			// is the last argument. Here it is [0], and the inner DER bytes are its contents.
			list.add(new DerValue(DerValue.createTag((byte) 0x80, true, (byte) 0), derOut.toByteArray()));
		}

		if (supportedMech != null) {
			DerOutputStream derOut = new DerOutputStream();
			derOut.putOID(new ObjectIdentifier(supportedMech.toString()));
			list.add(new DerValue(DerValue.createTag((byte) 0x80, true, (byte) 1), derOut.toByteArray()));
		}

		if (responseToken != null) {
			DerOutputStream derOut = new DerOutputStream();
			derOut.putOctetString(responseToken);
			list.add(new DerValue(DerValue.createTag((byte) 0x80, true, (byte) 2), derOut.toByteArray()));
		}

		if (mechListMIC != null) {
			DerOutputStream derOut = new DerOutputStream();
			derOut.putOctetString(mechListMIC);
			list.add(new DerValue(DerValue.createTag((byte) 0x80, true, (byte) 3), derOut.toByteArray()));
		} else if (GSSUtil.useMSInterop()) {
			// In Microsoft interop mode the response token is put in the MIC field
			if (responseToken != null) {
				if (debugOn)
					debug.out(4, encodedStrings[0]);
				// This branch runs only when mechListMIC is null. The same responseToken is then
				// encoded under both [2] and [3].
				DerOutputStream derOut = new DerOutputStream();
				derOut.putOctetString(responseToken);
				list.add(new DerValue(DerValue.createTag((byte) 0x80, true, (byte) 3), derOut.toByteArray()));
			}
		}

		// The elements come out in ascending tag order because the field checks above run in that
		// order.
		DerValue[] result = new DerValue[list.size()];
		list.toArray(result);

		DerOutputStream derOut = new DerOutputStream();
		derOut.putSequence(result);
		return derOut.toByteArray();
	}

	private void decode(DerInputStream derInputStream) throws IOException, GSSException {
		byte tagNum;
		DerValue[] dv = derInputStream.getSequence(3);

		if (dv.length > 0) {
			for (int i = 0; i < dv.length; i++) {
				// The low five bits of the tag give the context number. For example, tag 0xA2
				// yields 2, which is the response token.
				tagNum = (byte) (dv[i].getTag() & 0x1F);
				try {
					switch (tagNum) {
					case 0:
						int negResultValue = dv[i].getData().getEnumerated().intValue();
						negResult = new Integer(negResultValue);
						break;

					case 1:
						supportedMech = new Oid(dv[i].getData().getOID().toString());
						break;

					case 2:
						responseToken = dv[i].getData().getOctetString();
						break;

					case 3:
						// In Microsoft interop mode the MIC field carries the response token, so it is skipped
						if (GSSUtil.useMSInterop()) {
							// The continue moves to the next element, so mechListMIC stays null
							// whenever interop mode is on.
							continue;
						}
						mechListMIC = dv[i].getData().getOctetString();
						if (debugOn)
							debug.out(4, encodedStrings[7] +
								hexDump(mechListMIC));
						break;

					default:
						// Any tag number above 3 makes decode throw, so the constructor fails even
						// if earlier fields were parsed.
						throw new IOException(encodedStrings[8]);
					}
				} catch (IOException e) {
					throw e;
				}
			}
		}
	}

	public Integer getNegResult() {
		return negResult;
	}

	public Oid getSupportedMech() {
		return supportedMech;
	}

	public byte[] getResponseToken() {
		// This returns the stored array itself, so a caller that modifies it also changes this
		// token and what encode writes.
		return responseToken;
	}

	public byte[] getMechListMIC() {
		return mechListMIC;
	}

	@Override
	public String toString() {
		// Non-null fields are appended between a fixed leading string and a fixed trailing string,
		// with the byte arrays rendered as hex dumps.
		StringBuffer sb = new StringBuffer();
		sb.append(encodedStrings[6]);

		if (negResult != null) {
			sb.append(encodedStrings[4] + negResult.toString());
		}
		if (supportedMech != null) {
			sb.append(encodedStrings[2] + supportedMech.toString());
		}
		if (responseToken != null) {
			sb.append(encodedStrings[3] + hexDump(responseToken));
		}
		if (mechListMIC != null) {
			sb.append(encodedStrings[1] + hexDump(mechListMIC));
		}
		sb.append(encodedStrings[5]);
		return sb.toString();
	}

	private String hexDump(byte[] buf) {
		// One static HexDumpEncoder is shared by all instances.
		return hexDumper.encode(buf).toString();
	}
}
