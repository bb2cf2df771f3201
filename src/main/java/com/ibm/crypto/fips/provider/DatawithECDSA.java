package com.ibm.crypto.fips.provider;

import com.ibm.security.util.DerInputStream;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * The DatawithECDSA object provides Data-input Capable,
 * Elliptic Curve Digital Signature Algorithm capabilities.
 * Non-Final Class				
 */
public class DatawithECDSA extends SignatureSpi
{
  //
  // Mode values.
  //
  private static final int MODE_NONE     = 0;
  private static final int MODE_SIGN     = 1;
  private static final int MODE_VERIFY   = 2;

  //
  // The current mode.
  // 
  private int mode = MODE_NONE;

  //
  // The byte buffer.
  //
  private static final int BUFFER_SIZE = 256;
  private int bufferLength = 0;
  private byte[] buffer    = new byte[BUFFER_SIZE];

  //
  // Parameters necessary for ECDSA operation.
  //
  private ECParameterSpec params;
  private EllipticCurve   curve;
  private ECPoint         generator;
  private BigInteger      order;
  private int             cofactor;
  private int             fieldSize;
  private BigInteger      privateS;
  private ECPoint         publicW;

  // -----------------------------------------------------------------------------
  //   EXTERNAL METHODS
  // -----------------------------------------------------------------------------

  //
  // Static initializer.
  //
  static 
  {
    //
    // Define our various messages.
    //
    messages = (new String[] { decodeString(""),
                               decodeString(""),
                               decodeString(""),
                               decodeString(""),
                               decodeString("") });
  }

  /**
   * Initializes an instance of DatawithECDSA.
  **/
  public DatawithECDSA() 
    throws NoSuchAlgorithmException, NoSuchProviderException
  {
    super();
  }

  /**
   * Method for getting parameters for the signature instance.
  **/
  protected Object engineGetParameter(String param) 
    throws InvalidParameterException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Initialize an signature instance to sign with a private key.
  **/
  protected void engineInitSign(PrivateKey privateKey) 
    throws InvalidKeyException
  {
    //
    // Check for correct type of key.
    //
    if (!(privateKey instanceof java.security.interfaces.ECPrivateKey))
      throw new InvalidKeyException(messages[2] + privateKey);

    //
    // Set mode.
    //
    mode = MODE_SIGN;

    //
    // Capture parameters.
    //
    privateS  = ((java.security.interfaces.ECPrivateKey)privateKey).getS();
    params    = ((java.security.interfaces.ECPrivateKey)privateKey).getParams();
    if (params == null)
      throw new InvalidKeyException(messages[1]);
    curve     = params.getCurve();
    generator = params.getGenerator();
    order     = params.getOrder();
    cofactor  = params.getCofactor();
    fieldSize = curve.getField().getFieldSize();

    //
    // Reset rolling buffer.
    //
    bufferLength = 0;
  }

  /**
   * Initialize an signature instance to verify with a public key.
  **/
  protected void engineInitVerify(PublicKey publicKey) 
    throws InvalidKeyException
  {
    //
    // Check for correct type of key.
    //
    if (!(publicKey instanceof java.security.interfaces.ECPublicKey))
      throw new InvalidKeyException(messages[4] + publicKey);

    //
    // Set mode.
    //
    mode = MODE_VERIFY;

    //
    // Capture parameters.
    //
    publicW = ((java.security.interfaces.ECPublicKey)publicKey).getW();
    params  = ((java.security.interfaces.ECPublicKey)publicKey).getParams();
    if (params == null)
      throw new InvalidKeyException(messages[1]);
    curve     = params.getCurve();
    generator = params.getGenerator();
    order     = params.getOrder();
    cofactor  = params.getCofactor();
    fieldSize = curve.getField().getFieldSize();

    //
    // Reset rolling buffer.
    //
    bufferLength = 0;
  }

  /**
   * Method for setting a parameter for the signature instance.
  **/
  protected void engineSetParameter(String param, Object value) 
    throws InvalidParameterException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Return the signature bytes for all of the data input.
  **/
  protected byte[] engineSign() 
    throws SignatureException
  {
    return signWithRandom(new java.security.SecureRandom());
  }

  /**
   * Creates the signature using the given source of randomness.
   */
  protected byte[] signWithRandom(java.security.SecureRandom secureRandom)
    throws SignatureException
  {
    //
    // Get the hash value.
    //
    byte[] hash = null;
    hash = new byte[bufferLength];
    System.arraycopy(buffer, 0, hash, 0, bufferLength);

    //
    // Reset rolling buffer.
    //
    bufferLength = 0;

    //
    // Loop until a valid random number is found.
    //
    BigInteger k;
    do
      {
        //
        // Generate a random number for k.
        //
        k = new BigInteger(fieldSize, secureRandom);
      }
    while (!((k.compareTo(order) < 0) && (k.compareTo(BigInteger.ONE) > 0)));

    //
    // Compute and return the big integer array 'sig'.
    //
    BigInteger r = ECUtils.multiplyPoint(k, generator, curve).getAffineX().mod(order);
    BigInteger e = new BigInteger(1, hash);
    // truncate the digest to the bit length of the order
    if ((hash.length << 3) > order.bitLength())
      e = e.shiftRight((hash.length << 3) - order.bitLength());
    BigInteger s = modInverse(k, order).multiply(e.add(r.multiply(privateS))).mod(order);
    BigInteger[] sig = new BigInteger[2];
    sig[0] = r;
    sig[1] = s;

    //
    // Use DerOutputStream to build signature.
    //
    try
      {
        DerOutputStream outputStream  = new DerOutputStream(100);
        outputStream.putInteger(sig[0]);
        outputStream.putInteger(sig[1]);
        return new DerValue((byte) 48, outputStream.toByteArray()).toByteArray();
      }
    catch (IOException localIOException) { throw new SignatureException(messages[0]); }
  }  

  /**
   * Update the data to be signed with a byte of data.
  **/
  protected void engineUpdate(byte inputData) 
    throws SignatureException
  {
    //
    // Reallocate if full.
    //
    if (buffer.length <= (1 + bufferLength))
      {
        //
        // Reallocate and copy data.
        //
        byte[] bufTemp = new byte[bufferLength + BUFFER_SIZE];
        System.arraycopy(buffer, 0, bufTemp, 0, bufferLength);
        buffer = bufTemp;
      }
    //
    // Buffer byte.
    //
    buffer[bufferLength] = inputData;
    bufferLength += 1;
  }

  /**
   * Update the data to be signed with a block of data.
  **/
  protected void engineUpdate(byte[] inputData, int inputOffset, int inputLength) 
    throws SignatureException
  {
    //
    // Reallocate if full.
    //
    if (buffer.length <= (inputLength + bufferLength))
      {
        //
        // Reallocate and copy data.
        //
        byte[] bufTemp = new byte[bufferLength + inputLength + BUFFER_SIZE];
        System.arraycopy(buffer, 0, bufTemp, 0, bufferLength);
        buffer = bufTemp;
      }
    //
    // Buffer bytes.
    //
    System.arraycopy(inputData, inputOffset, buffer, bufferLength, inputLength);
    bufferLength += inputLength;    
  }

  /**
   * Determine if an input signature matches a public key.
  **/
  protected boolean engineVerify(byte[] signatureData) 
    throws SignatureException
  {
    //
    // Fill sig array from input data.
    //
    BigInteger r;
    BigInteger s;
    try
      {
        //
        // Use DerInputStream to parse signature.
        //
        DerValue[] parsedSig = (new DerInputStream(signatureData)).getSequence(2);
        r = parsedSig[0].getInteger();
        s = parsedSig[1].getInteger();
      }
    catch (IOException localIOException) { throw new SignatureException(messages[3] + localIOException); }

    //
    // Get the hash value.
    //
    byte[] hash = null;
    if (bufferLength == 0)
      {
        return false;
      }
    else
      {
        //
        // Get all needed bytes.
        //
        hash = new byte[bufferLength];
        System.arraycopy(buffer, 0, hash, 0, bufferLength);
      }
    //
    // Reset rolling buffer.
    //
    bufferLength = 0;

    //
    // Check r and s are correct ranges.
    //
    if (r.compareTo(BigInteger.ZERO) <= 0) return false;
    if (s.compareTo(BigInteger.ZERO) <= 0) return false;
    if (r.compareTo(order) >= 0) return false;
    if (s.compareTo(order) >= 0) return false;
    BigInteger e = new BigInteger(1, hash);
    // truncate the digest to the bit length of the order
    if ((hash.length << 3) > order.bitLength())
      e = e.shiftRight((hash.length << 3) - order.bitLength());

    //
    // Compute values needed for equation check.
    //
    BigInteger w = e.multiply(modInverse(s, order)).mod(order);
    BigInteger u = r.multiply(modInverse(s, order)).mod(order);
    ECPoint p = ECUtils.addPoints(ECUtils.multiplyPoint(w, generator, curve), ECUtils.multiplyPoint(u, publicW, curve), curve);
    BigInteger x = p.getAffineX();

    //
    // Return the result of the equation check.
    //
    return (x.mod(order).compareTo(r) == 0);
  }

  // -----------------------------------------------------------------------------
  //   DATA MEMBERS
  // -----------------------------------------------------------------------------

  //
  // Class: DatawithECDSA 
  // Type: String[]
  // Name: messages
  //
  // Description: The array containing all error messages 
  // used in this class.
  //
  private static final String[] messages;

  // -----------------------------------------------------------------------------
  //   INTERNAL METHODS
  // -----------------------------------------------------------------------------

  /**
   * Computes the multiplicative inverse of the given value and modulo.
    */
  private BigInteger modInverse(BigInteger value, BigInteger modulo)
  {
    BigInteger currentB = modulo;
    BigInteger currentA = value;
    BigInteger currentT = BigInteger.ZERO;
    BigInteger nextT    = BigInteger.ONE;
	
    do {
      BigInteger multiplicationTerm = (currentB.divide(currentA));
      BigInteger nextB = currentA;
      BigInteger tempB = multiplicationTerm.multiply(nextB);
      currentA = currentB.subtract(tempB);
      currentB = nextB;
      
      BigInteger nextT2  = nextT;
      BigInteger product = multiplicationTerm.multiply(nextT2);
      nextT   = currentT.subtract(product);
      currentT = nextT2;
    } while (currentA.compareTo(BigInteger.ZERO) > 0);
										 
    //
    // Make the result non-negative if necessary.
    //
    currentT = currentT.mod(modulo);
    return currentT;
  }

  /**
   * Decodes a message by XOR with a repeating five-char key.
   */
  private static String decodeString(String encodedString)
  {
    char[] chars = encodedString.toCharArray();
    int pos = 0;
    do
      {
        char keyChar;
        switch (pos % 5)
          {
            case 0:
              keyChar = 76;
              break;
            case 1:
              keyChar = 48;
              break;
            case 2:
              keyChar = 126;
              break;
            case 3:
              keyChar = 113;
              break;
            default:
              keyChar = 16;
              break;
          }
        chars[pos] ^= keyChar;
        pos++;
      }
    while (pos < chars.length);

    return new String(chars).intern();
  }

}
