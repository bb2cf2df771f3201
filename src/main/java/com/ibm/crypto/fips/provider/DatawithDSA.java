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
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;

/**
 * The DatawithDSA object provides Data-input Capable,
 * Digital Signature Algorithm capabilities.
 */
public class DatawithDSA extends Signature implements AlgorithmStatus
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
  // The private value.
  //
  private BigInteger privateX;
  
  //
  // The public value.
  //
  private BigInteger publicY;

  //
  // The DSA parameters.
  //
  private BigInteger prime;
  private BigInteger subprimeQ;
  private BigInteger generatorG;
  private DSAParams params;

  //
  // The byte buffer.
  //
  private static final int BUFFER_SIZE = 256;
  private int bufferLength = 0;
  private byte[] buffer = new byte[BUFFER_SIZE];

  // -----------------------------------------------------------------------------
  //   EXTERNAL METHODS
  // -----------------------------------------------------------------------------

  //
  // Static initializer.
  //
  static
  {
    modeNames = (new String[] { decodeString(decodeChars("")),
                                decodeString(decodeChars("")),
                                decodeString(decodeChars("")) });
    messages = (new String[] 
    { decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")),
      decodeString(decodeChars("")) });
  }

  /**
   * Initializes a new instance of DatawithDSA.
  **/
  public DatawithDSA() 
    throws NoSuchAlgorithmException, NoSuchProviderException
  {
    super(messages[10]);
  }

  /**
   * Is FIPS Approved
   */
  public boolean isFipsApproved()
  {
    return true;
  }

  /**
   * Method for getting parameters for the signature instance.
  **/
  protected Object engineGetParameter(String param) 
    throws InvalidParameterException
  {
    if (SelfTest.isFipsRunnable()) 
      {
          return getUnsupportedParameter(param);
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Initialize an signature instance to sign with a private key.
  **/
  protected void engineInitSign(PrivateKey privateKey) 
    throws InvalidKeyException
  {
    if (SelfTest.isFipsRunnable()) 
      {
        initSignWithKey(privateKey);
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Initialize an signature instance to verify with a public key.
  **/
  protected void engineInitVerify(PublicKey publicKey) 
    throws InvalidKeyException
  {
    if (SelfTest.isFipsRunnable()) 
      {
       initVerifyWithKey(publicKey);
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Method for setting a parameter for the signature instance.
  **/
  protected void engineSetParameter(String param, Object value) 
    throws InvalidParameterException
  {
    if (SelfTest.isFipsRunnable()) 
      {
        setUnsupportedParameter(param, value);
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Return the signature bytes for all of the data input.
  **/
  protected byte[] engineSign() 
    throws SignatureException
  {
    if (SelfTest.isFipsRunnable()) 
      {
        return signData();
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Update the data to be signed with a byte of data.
  **/
  protected void engineUpdate(byte inputData) 
    throws SignatureException
  {
    if (SelfTest.isFipsRunnable()) 
      {
        bufferByte(inputData);
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Update the data to be signed with a block of data.
  **/
  protected void engineUpdate(byte[] inputData, int inputOffset, int inputLength) 
    throws SignatureException
  {
    if (SelfTest.isFipsRunnable()) 
      {
        bufferBytes(inputData, inputOffset, inputLength);
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Determine if an input signature matches a public key.
  **/
  protected boolean engineVerify(byte[] signatureData) 
    throws SignatureException
  {
    if (SelfTest.isFipsRunnable()) 
      {
        return verifyData(signatureData);
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Returns the description if the FIPS self test allows it.
   */
  public String toString()
  {
    if (SelfTest.isFipsRunnable()) 
      {
       return internalToString();
      }
    else
      {
        throw new FIPSRuntimeException();
      }
  }

  /**
   * Getting parameters is not supported.
   */
  protected Object getUnsupportedParameter(String param) 
    throws InvalidParameterException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Initializes signing with a DSA private key.
   */
  protected void initSignWithKey(PrivateKey privateKey) 
    throws InvalidKeyException
  {
    //
    // Check for correct type of key.
    //
    if (!(privateKey instanceof java.security.interfaces.DSAPrivateKey))
      throw new InvalidKeyException(messages[0] + privateKey);

    //
    // Set mode.
    //
    mode = MODE_SIGN;

    //
    // Capture parameters.
    //
    privateX   = ((java.security.interfaces.DSAPrivateKey)privateKey).getX();
    params     = ((java.security.interfaces.DSAPrivateKey)privateKey).getParams();
    if (params == null)
      throw new InvalidKeyException(messages[1]);
    prime      = params.getP();
    subprimeQ  = params.getQ();
    generatorG = params.getG();

    //
    // Reset rolling buffer.
    //
    bufferLength = 0;
  }

  /**
   * Initializes verification with a DSA public key.
   */
  protected void initVerifyWithKey(PublicKey publicKey) 
    throws InvalidKeyException
  {
    // 
    // Check for correct type of key.
    //
    if (!(publicKey instanceof java.security.interfaces.DSAPublicKey))
      throw new InvalidKeyException(messages[2] + publicKey);

    //
    // Set mode.
    //
    mode = MODE_VERIFY;

    //
    // Capture parameters.
    //
    publicY    = ((java.security.interfaces.DSAPublicKey)publicKey).getY();
    params     = ((java.security.interfaces.DSAPublicKey)publicKey).getParams();
    if (params == null)
      throw new InvalidKeyException(messages[1]);
    prime      = params.getP();
    subprimeQ  = params.getQ();
    generatorG = params.getG();

    //
    // Reset rolling buffer.
    //
    bufferLength = 0;
  }
  
  /**
   * Setting parameters is not supported.
   */
  protected void setUnsupportedParameter(String param, Object value) 
    throws InvalidParameterException
  {
    throw new UnsupportedOperationException();
  }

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
   * Creates the full signature for the current buffered data.
   */
  protected byte[] signData()
    throws SignatureException
  {
    //
    // Maximum number of hash bytes used.
    //
    final int BLEN = subprimeQ.bitLength() / 8;

    //
    // Get the hash value first.
    //
    byte[] hash = null;
    if (bufferLength >= BLEN)
      {
        //
        // Get first BLEN bytes from buffer.
        //
        hash = new byte[BLEN];
        System.arraycopy(buffer, 0, hash, 0, BLEN);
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
    // Setup our random number provider.
    //
    int qLen = subprimeQ.bitLength() / 8;
    BigInteger k;
    SecureRandom secureRandom = new SecureRandom();

    //
    // Loop until a valid random number is found.
    //
    do
      {
        //
        // Generate a random number k.
        //
        byte[] randomBytes = new byte[qLen];
        secureRandom.fillBytes(randomBytes);
        k = new BigInteger(1, randomBytes);
      }
    while (!((k.compareTo(subprimeQ) < 0) && (k.compareTo(BigInteger.ONE) > 0)));
        
    BigInteger kInv = modInverse(k, subprimeQ);
    BigInteger r = generatorG.modPow(k, prime).mod(subprimeQ);
    BigInteger s = (new BigInteger(1, hash).add(privateX.multiply(r))).multiply(kInv).mod(subprimeQ);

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
    catch (IOException localIOException) { throw new SignatureException(messages[4]); }
  }  

  /**
   * Buffers a single input byte.
   */
  protected void bufferByte(byte inputData)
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
   * Buffers a block of input data. 
   */
  protected void bufferBytes(byte[] inputData, int inputOffset, int inputLength)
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
   * Verifies a signature against a public key.
   */
  protected boolean verifyData(byte[] signatureData)
    throws SignatureException
  {
    BigInteger r;
    BigInteger s;

    //
    // Fill sig array from input data.
    //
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
    // Maximum number of hash bytes used.
    //
    final int BLEN = subprimeQ.bitLength() / 8;

    //
    // Get the hash value first.
    //
    byte[] hash = null;
    if (bufferLength >= BLEN)
      {
        //
        // Get first BLEN bytes from buffer.
        //
        hash = new byte[BLEN];
        System.arraycopy(buffer, 0, hash, 0, BLEN);
      }
    else if (bufferLength == 0)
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
    if (r.compareTo(subprimeQ) >= 0) return false;
    if (s.compareTo(subprimeQ) >= 0) return false;
    BigInteger z = new BigInteger(1, hash);

    //
    // Verify the signature against the given public key.
    //
    BigInteger w  = s.modInverse(subprimeQ);
    BigInteger u1 = z.multiply(w).mod(subprimeQ);
    BigInteger u2 = r.multiply(w).mod(subprimeQ);
    BigInteger v  = (generatorG.modPow(u1, prime)).multiply(publicY.modPow(u2, prime)).mod(prime).mod(subprimeQ);
    return (v.compareTo(r) == 0);
  }

  /**
   * Builds the description of the mode and the DSA parameters.
   */
  public String internalToString()
  {
    //
    // Create buffer.
    //
    StringBuffer buffer = new StringBuffer(128);
    buffer.append(messages[8]);
    buffer.append(modeNames[mode]);
    buffer.append(')');

    //
    // Add parameters if initialized.
    //
    if (mode != MODE_NONE)
      {
        //
        // Add all key values.
        //
        buffer.append(messages[6]);
        buffer.append(messages[5]);
        buffer.append(prime.toString(16));
        buffer.append(messages[6]);
        buffer.append(messages[7]);
        buffer.append(subprimeQ.toString(16));
        buffer.append(messages[6]);
        buffer.append(messages[9]);
        buffer.append(generatorG.toString(16));
        buffer.append("\n");
      }

    return buffer.toString();
  }

   // -----------------------------------------------------------------------------
   //   DATA MEMBERS
   // -----------------------------------------------------------------------------

   //
   // Class: DatawithDSA
   // Type: String[]
   // Name: modeNames
   // 
   // Description: An array containing the different types
   // of modes.
   //
   private static final String[] modeNames;

   //
   // Class: DatawithDSA 
   // Type: String[]
   // Name: messages
   //
   // Description: String array containing the messages used 
   // in this class.
   //
   private static final String[] messages;  

   // -----------------------------------------------------------------------------
   //   INTERNAL METHODS
   // -----------------------------------------------------------------------------

    
    // Decryption support methods

    private static char[] decodeChars(String encodedString)
    {
        char[] chars = encodedString.toCharArray();

        // Strings of two or more chars are returned unchanged
        do
        {
            if (chars.length >= 2) return chars;
        }
        while (chars.length == 0);

        // A single char gets an extra mask
        chars[0] ^= 0x40;
        return chars;
    }

    private static String decodeString(char[] chars)
    {
        // XOR each char with a repeating five-char key
        int pos = 0;
        for (;pos < chars.length; pos += chars.length != 0 ? 1 : 1)
        {
            char keyChar;
            switch (pos % 5)
            {
                case 0:
                    keyChar = 79;
                    break;
                case 1:
                    keyChar = 125;
                    break;
                case 2:
                    keyChar = 8;
                    break;
                case 3:
                    keyChar = 113;
                    break;
                default:
                    keyChar = 64;
                    break;
            }
            chars[pos] ^= keyChar;
        }

        return new String(chars).intern();
    }    

}
