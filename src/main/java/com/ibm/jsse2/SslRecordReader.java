package com.ibm.jsse2;

import com.ibm.misc.HexDumpEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import javax.crypto.BadPaddingException;
import javax.net.ssl.SSLException;

/**
 * Reads SSL/TLS records from byte buffers supplied by an engine.
 * Application data records are sliced out of the buffer directly;
 * all other records are read through the inherited stream reader.
 * 
 */
final class SslRecordReader
	extends ProtocolNames
{
	private HandshakeContext engine;

	// True while a record is read through the inherited stream reader;
	// false for application data records sliced out of the buffer.
	private boolean decrypting;

	private static ByteBuffer emptyBuffer = ByteBuffer.allocate(0);

	/**
	 * Constructor for raw record data being provided by an external source.
	 * 
	 * @param engine
	 *            the engine reference used to process the SSL/TLS protocol.
	 */
	SslRecordReader(HandshakeContext engine)
	{
		this.engine = engine;
	}

	/**
	 * Returns the content type of the current record.
	 * 
	 * @return the inherited content type while a record is read through
	 *         the inherited stream reader, otherwise 23 (application data).
	 */
	@Override
	byte getContentType()
	{
		if (!decrypting)
		{
			return 23;
		}
		else
		{
			return super.getContentType();
		}
	}

	/**
	 * Try to read in the record length from the given buffer. The buffer's
	 * position and limit are not modified. This just looks at the header
	 * bytes and returns the length of the whole record including its header.
	 * 
	 * @param buf
	 *            some buffer containing the first several bytes of the stream.
	 * @return the record length including the header, or -1 if fewer than
	 *         five bytes are available.
	 * @throws SSLException if the record header is invalid.
	 */
	int readRecordLength(ByteBuffer buf) throws SSLException
	{
		if (buf.remaining() < 5)
		{
			// We don't have enough data to reliably determine the length
			return -1;
		}

		int lenOffset = buf.position();
		byte firstByte = buf.get(lenOffset);

		// Once a five-byte header has been seen, and for handshake (22)
		// and alert (21) records, the SSLv3/TLS header format is used:
		// type, major version, minor version and a two-byte length.
		if (handshaking || (firstByte == 22)
				|| (firstByte == 21))
		{
			checkRecordVersion(ProtocolVersion.fromBytes(buf.get(lenOffset + 1), buf
					.get(lenOffset + 2)), false);

			int length = ((buf.get(lenOffset + 3) & 0x0FF) << 8)
					+ (buf.get(lenOffset + 4) & 0x0FF);

			handshaking = true;

			return length + 5;
		}
		else
		{
			// If the high order bit of the first byte is set, this is an
			// SSLv2-style two-byte header; the message type in the third
			// byte must then be 1 or 4.
			final boolean twoByteHeader = (firstByte & 0x080) != 0;
			if (twoByteHeader
					&& ((buf.get(lenOffset + 2) == 1) 
							|| (buf.get(lenOffset + 2) == 4)))
			{
				final ProtocolVersion protocolVersion = ProtocolVersion.fromBytes(buf.get(lenOffset + 3), buf.get(lenOffset + 4));
				checkRecordVersion(protocolVersion, true);

				final int lengthMask = twoByteHeader ? 0x07F : 0x03F;

				int length = ((firstByte & lengthMask) << 8)
						+ (buf.get(lenOffset + 1) & 0x0FF);
				if (twoByteHeader)
				{
					length += 2;
				}
				else
				{
					length += 3;
				}
				return length;
			}
			else
			{
				throw new SSLException(strings[3]);
			}
		}
	}

	/**
	 * Decrypts the record data in the given buffer and checks its MAC.
	 * 
	 * @param startingFragment
	 *            the fragment used to compute the MAC of the record.
	 * @param body
	 *            the object used to decrypt the record data.
	 * @param bb
	 *            the input ByteBuffer containing the record data.
	 * @return a ByteBuffer containing the cleartext without the MAC, or an
	 *         empty buffer if the record was read through the inherited
	 *         stream reader.
	 * @throws BadPaddingException
	 *             if decryption fails, the record is shorter than the MAC
	 *             or the MAC does not match.
	 */
	ByteBuffer unwrapRecord(Fragment startingFragment,
			HandshakeMessage body, ByteBuffer bb) throws BadPaddingException
	{
		if (decrypting)
		{
			//	Records read through the inherited stream reader
			//	are decrypted there.
			decryptInternal(startingFragment, body);

			return emptyBuffer;
		}
		else
		{
			BadPaddingException useThisException = null;

			//	Length of the MAC at the end of the record
			int macBytesLength = (startingFragment instanceof HandshakeFragment ?
					((HandshakeFragment) startingFragment).macLength() : 0);

			int newPosition = bb.remaining();

			if (!body.isNullCipher())
			{
				try
				{
					final int bodyFragmentLength = body.applyNonce(startingFragment,
							getContentType(), bb);

					if (body.isAeadMode())
					{
						bb.position(bb.position() + bodyFragmentLength);
					}

					body.decrypt(bb, macBytesLength);

					bb.position(bodyFragmentLength);
				}
				catch (BadPaddingException e)
				{
					useThisException = e;
				}
			}

			if(    (startingFragment instanceof HandshakeFragment)
				&& (macBytesLength != 0) )
			{
				HandshakeFragment handShakeInfo = (HandshakeFragment) startingFragment;

				//	The limit of the content without the MAC
				int cutOffRemoveMacLocation = bb.limit() - macBytesLength;
				if (bb.remaining() < macBytesLength)
				{
					//	Record is too short to hold the MAC.
					useThisException = (    (null == useThisException)
										 ?  (new BadPaddingException(strings[5]))
										 :  useThisException     );

					cutOffRemoveMacLocation = newPosition - macBytesLength;
					bb.limit(newPosition);
				}

				if ( verifyMac(getContentType(), bb, handShakeInfo, false) &&
						(null==useThisException) )
				{
					useThisException = new BadPaddingException(strings[6]);
				}

				if (body.isCbcMode())
				{
					int messageLength = remainingLength(handShakeInfo, newPosition,
							cutOffRemoveMacLocation);

					if (messageLength > buf.length)
					{
						throw new RuntimeException(strings[4]);
					}

					// Extra MAC computation over the internal buffer
					readVerifyMac(getContentType(), buf, 0, messageLength, handShakeInfo,
							true);
				}

				bb.limit(cutOffRemoveMacLocation);
			}

			if (null != useThisException)
			{
				throw useThisException;
			}

			return bb.slice();
		}
	}


	/**
	 * Computes the MAC over the record content and compares it with the
	 * MAC at the end of the buffer.
	 * 
	 * @param type The record type to put into the MAC computation.
	 * @param buffer the record content followed by its MAC.
	 * @param hsInfo the fragment used to compute the MAC.
	 * @param nonVirgin passed on to the MAC computation.
	 * 
	 * @return <code>true</code> if the computed MAC differs from the one
	 *         in the record, <code>false</code> if they match. Afterwards
	 *         the limit is set to the end of the content.
	 */
	private static boolean verifyMac(byte type, ByteBuffer buffer,
			HandshakeFragment hsInfo, final boolean nonVirgin)
	{
		final int position = buffer.position();
		final int macLength = hsInfo.macLength();
		final int limit = buffer.limit();
		final int messageWithoutMacLength = limit - macLength;

		// The MAC is computed over the content only.
		buffer.limit(messageWithoutMacLength);

		byte[] digest = hsInfo.computeMac(type, buffer, nonVirgin);

		if (null == digest || macLength != digest.length)
		{
			throw new RuntimeException(strings[2]);
		}

		buffer.position(messageWithoutMacLength);
		buffer.limit(limit);
		try
		{
			int[] macBytes = compareMacBytes(buffer, digest);
			return macBytes[0] != 0;
		}
		finally
		{
			buffer.position(position);
			buffer.limit(messageWithoutMacLength);
		}
	}

	/**
	 * Compares every byte of the digest with the next buffer byte.
	 * 
	 * @return the number of differing bytes and the number of equal bytes.
	 */
	private static int[] compareMacBytes(ByteBuffer buffer, byte[] digest)
	{
		int[] macBytes = {0, 0};

		for (int i = 0; i < digest.length; i++)
		{
			final int difference = (buffer.get() ^ digest[i]) & 0x0FF;
			final int differs = (difference | -difference) >>> 31;
			macBytes[0] += differs;
			macBytes[1] += 1 - differs;
		}

		return macBytes;
	}


	/**
	 * Copies the first bytes of the given array into a new buffer and hands
	 * it to the engine. The output stream and the offset are not used.
	 * 
	 * @throws IOException if the engine cannot accept the data.
	 */
	@Override
	void writeTo(OutputStream output, byte[] array, int offset, int length)
		throws IOException
	{
		ByteBuffer bb = (ByteBuffer) ByteBuffer.allocate(length).put(array, 0, length);
		bb.flip();
		engine.outbound.queue(bb);
	}


	/**
	 * Reads the next record from the input source. An application data
	 * record is sliced out of the buffer, and the buffer's position is moved
	 * past it. Any other record is read through the inherited stream reader.
	 * 
	 * @param networkBytes
	 *            a byte buffer containing all
	 *            pending input bytes.
	 * @return the content of the application data record without its
	 *         five-byte header, or an empty buffer if the record was read
	 *         through the inherited stream reader.
	 */
	ByteBuffer extractRecord(ByteBuffer networkBytes)
			throws IOException
	{
		if (!this.handshaking || networkBytes.get(networkBytes.position()) != 23)
		{
			this.decrypting = true;
			read(new BufferFragment(networkBytes), (OutputStream) null);
			return emptyBuffer;
		}
		else
		{
			this.decrypting = false;

			int pos = networkBytes.position();
			final int limit = networkBytes.limit();

			checkRecordVersion(ProtocolVersion.fromBytes(networkBytes.get(pos+1), networkBytes.get(pos+2)), false);
			
			int len = readRecordLength(networkBytes);
			assert (len > 0);
			if (debug != null && Debug.isOn(strings[1]))
			{
				try
				{
					final HexDumpEncoder hexEncoder = new HexDumpEncoder();
					final ByteBuffer bb = networkBytes.duplicate();
					bb.limit(pos + len);
					System.out.println(strings[0] + len);
					hexEncoder.encodeBuffer(bb, System.out);
				}
				catch (IOException e)
				{
					// Just ignore.
				}
			}

			// Skip the five-byte record header.
			networkBytes.position(pos + 5);
			networkBytes.limit(pos + len);
			ByteBuffer dBuf = networkBytes.slice();
			networkBytes.position(networkBytes.limit());

			//	Restore the limit so that any following records stay readable.
			networkBytes.limit(limit);

			return dBuf;
		}
	}

	private static final String[] strings;
	static {
		final String[] encoded = { "", "", "", "", "", "", "" };
		final String[] decoded = new String[encoded.length];
		for (int stringIndex = 0; stringIndex < encoded.length; stringIndex++)
		{
			decoded[stringIndex] = decode(encoded[stringIndex]);
		}
		strings = decoded;
	}

	/**
	 * XORs every character with a repeating five-value key and interns the
	 * result. The first character is always processed.
	 */
	private static String decode(String string)
	{
		char[] chars = string.toCharArray();
		int decryptIndex = 0;
		do
		{
			int xorConstant;
			switch (decryptIndex % 5)
			{
			case 0:
				xorConstant = 65;
				break;
			case 1:
				xorConstant = 30;
				break;
			case 2:
				xorConstant = 83;
				break;
			case 3:
				xorConstant = 62;
				break;
			default:
				xorConstant = 71;
				break;
			}
			chars[decryptIndex] = (char) (chars[decryptIndex] ^ xorConstant);
			decryptIndex++;
		}
		while (decryptIndex < chars.length);
		return new String(chars).intern();
	}
}
