package com.ibm.crypto.fips.provider;

import ibm.security.internal.spec.TlsKeyMaterialParameterSpec;
import ibm.security.internal.spec.TlsKeyMaterialSpec;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class generates the SSL/TLS key block and derives the MAC keys,
 * session keys and initialization vectors from it.
 *
 * @see KeyGeneratorSpi
 * @see SecretKey
 */
public final class TlsKeyMaterialGenerator extends KeyGeneratorSpi {

  private static final String[] stringTable;

  // Generic InvalidParameterException message used by engineInit()
  private final static String invalidArgumentMessage;

  // Decode the string table and the generic message
  static {
    String[] buffer = new String[12];
    String[] targetArray = buffer;
    String[] decodedTable = null;
    String decodedMessage = null;
    int index = 0;
    String encoded = "";
    int state = 11;
    decode:
    while (true) {
      int current = state;
      char[] charArray = encoded.toCharArray();
      int runLength = charArray.length;
      int offset = 0;
      boolean conditionValue = runLength > 1;
      while (true) {
        if (!conditionValue) {
          // Remove the XOR mask from the current character
          int mask;
          switch (offset % 5) {
            case 0:
              mask = 118;
              break;
            case 1:
              mask = 56;
              break;
            case 2:
              mask = 69;
              break;
            case 3:
              mask = 124;
              break;
            default:
              mask = 20;
              break;
          }
          charArray[offset] = (char) (charArray[offset] ^ mask);
          offset++;
          conditionValue = true;
          continue;
        }
        if (runLength <= offset) {
          String decoded = new String(charArray).intern();
          switch (current) {
            case 0:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 2;
              encoded = "";
              state = 1;
              continue decode;
            case 1:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 3;
              encoded = "";
              state = 2;
              continue decode;
            case 2:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 4;
              encoded = "";
              state = 3;
              continue decode;
            case 3:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 5;
              encoded = "";
              state = 4;
              continue decode;
            case 4:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 6;
              encoded = "";
              state = 5;
              continue decode;
            case 5:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 7;
              encoded = "";
              state = 6;
              continue decode;
            case 6:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 8;
              encoded = "";
              state = 7;
              continue decode;
            case 7:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 9;
              encoded = "";
              state = 8;
              continue decode;
            case 8:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 10;
              encoded = "";
              state = 9;
              continue decode;
            case 9:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 11;
              encoded = "";
              state = 10;
              continue decode;
            case 10:
              targetArray[index] = decoded;
              decodedTable = buffer;
              break decode;
            case 11:
              decodedMessage = decoded;
              encoded = "";
              state = -1;
              continue decode;
            default:
              targetArray[index] = decoded;
              targetArray = buffer;
              index = 1;
              encoded = "";
              state = 0;
              continue decode;
          }
        }
        conditionValue = false;
      }
    }
    stringTable = decodedTable;
    invalidArgumentMessage = decodedMessage;
  }

  private TlsKeyMaterialParameterSpec parameterSpec;
  private int protocolVersion;


  /**
   * Checks that this class may be used.
   */
  public TlsKeyMaterialGenerator() {
    if (!IBMJCEFIPS.verifyClass(getClass()))
      throw new SecurityException(stringTable[7]);
  }

  /**
   * Not supported.
   */
  @Override
  protected void engineInit(SecureRandom random) {
    throw new InvalidParameterException(invalidArgumentMessage);
  }

  /**
   * Initializes this KeyMaterialGenerator object with the given
   * parameter set and source of randomness, which in this case
   * must be an instance of TlsKeyMaterialParameterSpec.
   */
  @Override
  protected void engineInit(AlgorithmParameterSpec params,
  SecureRandom random) throws InvalidAlgorithmParameterException {
    // Parameter spec must be a TlsKeyMaterialParameterSpec
    if (!(params instanceof TlsKeyMaterialParameterSpec))
      throw new InvalidAlgorithmParameterException(invalidArgumentMessage);
    this.parameterSpec = (TlsKeyMaterialParameterSpec)params;

    // Master secret must be in the expected format
    if (!stringTable[9].equals(
    this.parameterSpec.getMasterSecret().getFormat()))
      throw new
      InvalidAlgorithmParameterException(stringTable[10]);

    // Construct the protocol version integer for later comparisons
    protocolVersion = (parameterSpec.getMajorVersion() << 8) |
                      parameterSpec.getMinorVersion();
    if ((protocolVersion < 768) ||
        (protocolVersion > 771)) {
      throw new InvalidAlgorithmParameterException(stringTable[11]);
    }
  }

  /**
   * Not supported.
   */
  @Override
  protected void engineInit(int keysize, SecureRandom random) {
    throw new InvalidParameterException(invalidArgumentMessage);
  }

  /**
   * Runs the TLS pseudo-random function to generate key material.
   */
  @Override
  protected SecretKey engineGenerateKey() {
    // Check that params were provided
    if (parameterSpec == null)
      throw new IllegalStateException(stringTable[8]);

    // Run the TLS pseudo-random function
    try {
      return deriveKeyMaterial();
    }
    catch (GeneralSecurityException e) {
      throw new ProviderException(e);
    }
  }

  private SecretKey deriveKeyMaterial() throws GeneralSecurityException {
    // Define key block material required
    boolean               useExpandedKey;         // Cipher keys must be expanded
    byte[]                master;                 // Master secret
    byte[]                clientRandom;
    byte[]                serverRandom;
    int                   blockLength;            // Length of key block
    byte[]                block;                  // Key material consisting
    // of client and server MAC keys
    // and session keys
    int                   macKeyLength;           // Length of MAC keys
    SecretKeySpec         clientMACKey = null;
    SecretKeySpec         serverMACKey = null;
    int                   expandedKeyLength;      // Length of real session key
    IvParameterSpec       clientIv = null;
    int                   ivLength;               // Length of initialization
    // vector
    IvParameterSpec       serverIv = null;
    int                   sessionKeyLength;       // Length of key block
    SecretKeySpec         serverWriteKey;         // material used for
    SecretKeySpec         clientWriteKey;         // client session keys
    MessageDigest         outerDigest = null;
    MessageDigest         innerDigest = null;
    master       = parameterSpec.getMasterSecret().getEncoded();
    clientRandom = parameterSpec.getClientRandom();
    serverRandom = parameterSpec.getServerRandom();
    // Get the length of the MAC key and initialization vector required
    // for this call
    macKeyLength     = parameterSpec.getMacKeyLength();
    expandedKeyLength= parameterSpec.getExpandedCipherKeyLength();
    useExpandedKey   = expandedKeyLength != 0;
    sessionKeyLength = parameterSpec.getCipherKeyLength();
    ivLength         = parameterSpec.getIvLength();
    if (useExpandedKey)
      blockLength = (macKeyLength + sessionKeyLength)*2;
    else
      blockLength = (macKeyLength + sessionKeyLength + ivLength)*2;
    block = new byte[blockLength];

    // Perform the required processing depending upon the TLS algorithm
    byte[] clientMACKeyBytes, clientKeyBytes, serverKeyBytes, clientIvBytes, serverIvBytes;
    String algName = parameterSpec.getCipherName();
    if (protocolVersion >= 771) {
      // TLS 1.2+ key block generation
      // Concatenate the server and client randoms as the seed
      byte[] seed = TlsPrf.concat(serverRandom, clientRandom);

      block = TlsPrf.tls12Prf(
                master, 
                TlsPrf.KEY_BLOCK_LABEL, 
                seed, 
                blockLength, 
                parameterSpec.getPRFHashAlg(), 
                parameterSpec.getPRFHashLength(), 
                parameterSpec.getPRFBlockSize());
    }
    else if (protocolVersion >= 769 || 
          algName.toString().equals(stringTable[3]) || 
          algName.toString().equals(stringTable[0])) {
      // TLS 1.0 key block generation
      outerDigest = MessageDigest.getInstance(stringTable[5]);
      innerDigest = MessageDigest.getInstance(stringTable[4]);
      // Concatenate the server and client randoms as the seed
      byte[] seed = TlsPrf.concat(serverRandom, clientRandom);

      block = TlsPrf.tls10Prf(
                       master,                 // master secret
                       TlsPrf.KEY_BLOCK_LABEL,
                       seed,                   // server and client randoms
                       blockLength,            // length of the key block
                       outerDigest,
                       innerDigest);
    } else {
      // SSL 3.0 key block generation
      outerDigest = MessageDigest.getInstance(stringTable[5]);
      innerDigest = MessageDigest.getInstance(stringTable[4]);
      block = new byte[blockLength];
      int curBlockBytes=0;
      int curBlockNum=0;
      byte[] innerHash= new byte[20];               // The inner hash is 20 bytes
      int bytesLeft;

      // Loop until there is no more material needed

      for (bytesLeft = blockLength;bytesLeft > 0; bytesLeft -= 16, curBlockNum++) {
        innerDigest.update(TlsPrf.SSL3_BLOCK_PREFIXES[curBlockNum]);
        innerDigest.update(master);
        innerDigest.update(serverRandom);
        innerDigest.update(clientRandom);
        innerDigest.digest(innerHash, 0, 20);       // The inner hash is 20 bytes
        outerDigest.update(master);
        outerDigest.update(innerHash);
        if (bytesLeft >= 16)
          outerDigest.digest(block, curBlockBytes, 16);
        else {
          outerDigest.digest(innerHash, 0, 16);     // The outer hash is 16 bytes
          System.arraycopy(innerHash, 0, block, curBlockBytes, bytesLeft);
        }
        curBlockBytes += 16;
      }
    }

    // Scan the key block into the various components and convert them into the
    // correct session keys
    int keyIndex= 0;

    // MAC keys are skipped for some cipher names
    if (!(algName.toString().contains(stringTable[2]))) {
      // Extract the client and server MAC keys from the block
      clientMACKeyBytes = new byte[macKeyLength];
      System.arraycopy(block, keyIndex, clientMACKeyBytes, 0, macKeyLength);
      keyIndex += macKeyLength;
      clientMACKey = new SecretKeySpec(clientMACKeyBytes, stringTable[1]);
      System.arraycopy(block, keyIndex, clientMACKeyBytes, 0, macKeyLength);
      keyIndex += macKeyLength; 
      serverMACKey = new SecretKeySpec(clientMACKeyBytes, stringTable[1]);

      if (sessionKeyLength == 0)  {
        return new TlsKeyMaterialSpec(clientMACKey, serverMACKey);
      }
    }

    String algorithm = parameterSpec.getCipherAlgorithm();
    // Extract the client and server key encryption keys
    // or session keys from the block
    clientKeyBytes = new byte[sessionKeyLength];
    System.arraycopy(block, keyIndex, clientKeyBytes, 0, sessionKeyLength);
    keyIndex += sessionKeyLength; 
    serverKeyBytes = new byte[sessionKeyLength];
    System.arraycopy(block, keyIndex, serverKeyBytes, 0, sessionKeyLength);
    keyIndex += sessionKeyLength; 

    // Keys from the block are used as they are unless they must be expanded
    if (!useExpandedKey) {
      // Use the client write and server read keys as session keys
      clientWriteKey = new SecretKeySpec(clientKeyBytes, algorithm);
      serverWriteKey = new SecretKeySpec(serverKeyBytes, algorithm);

      if (ivLength != 0) {
        // Extract the client and server initialization vectors
        clientIvBytes = new byte[ivLength];
        System.arraycopy(block, keyIndex, clientIvBytes, 0, ivLength);
        keyIndex += ivLength;
        clientIv = new IvParameterSpec(clientIvBytes);
        System.arraycopy(block, keyIndex, clientIvBytes, 0, ivLength);
        keyIndex += ivLength;
        serverIv = new IvParameterSpec(clientIvBytes);
      }
    }
    else {
      // Expanded keys are only derived for SSL 3.0 and TLS 1.0
      if (protocolVersion >= 770)  {
        throw new RuntimeException(stringTable[6]);
      }

      // Generate symmetric keys for older SSL/TLS algorithms
      if (protocolVersion == 769)  {
        // Generate the session keys using the Pseudo-random function

        // Combine the initial randoms into one needed seed
        byte[] keySeed = TlsPrf.concat(clientRandom, serverRandom);

        // Derive client write session key
        clientKeyBytes = TlsPrf.tls10Prf(
                                  clientKeyBytes,
                                  TlsPrf.CLIENT_KEY_LABEL, 
                                  keySeed, 
                                  expandedKeyLength, 
                                  outerDigest, innerDigest);
        clientWriteKey = new SecretKeySpec(clientKeyBytes, algorithm);
        // Derive server write session key
        serverKeyBytes = TlsPrf.tls10Prf(
                                  serverKeyBytes,
                                  TlsPrf.SERVER_KEY_LABEL, 
                                  keySeed, 
                                  expandedKeyLength, 
                                  outerDigest, innerDigest);
        serverWriteKey = new SecretKeySpec(serverKeyBytes, algorithm);

        if (ivLength != 0) {
          // Allocate suitable storage for the client and server IV keys
          clientIvBytes = new byte[ivLength];
          serverIvBytes = new byte[ivLength];

          // The two IV keys are contiguous so just get the IV keys
          // in one call to the prf
          byte[] encodedIvKeys = TlsPrf.tls10Prf(
                                          null,         // Null secret
                                          TlsPrf.IV_BLOCK_LABEL,
                                          keySeed,      // client and server randoms
                                          ivLength << 1,// Get client and server IVs
                                          outerDigest, innerDigest);
          // Extract client and server IVs
          System.arraycopy(encodedIvKeys, 0, clientIvBytes, 0, ivLength);
          clientIv = new IvParameterSpec(clientIvBytes);
          System.arraycopy(encodedIvKeys, ivLength, serverIvBytes, 0, ivLength);
          serverIv = new IvParameterSpec(serverIvBytes);
        }
      }
      else {  // SSLv3
        // Generate client write session key
        byte[] expandedKeyBytes = new byte[expandedKeyLength];
        outerDigest.update(clientKeyBytes);
        outerDigest.update(clientRandom);
        outerDigest.update(serverRandom);
        System.arraycopy(outerDigest.digest(), 0, expandedKeyBytes, 0, expandedKeyLength);
        clientWriteKey = new SecretKeySpec(expandedKeyBytes, algorithm);

        // Generate server write session key
        outerDigest.update(serverKeyBytes);
        outerDigest.update(serverRandom);
        outerDigest.update(clientRandom);
        System.arraycopy(outerDigest.digest(), 0, expandedKeyBytes, 0, expandedKeyLength);
        serverWriteKey = new SecretKeySpec(expandedKeyBytes, algorithm);

        if (ivLength != 0) {
          // Allocate storage for the client and server IVs
          clientIvBytes = new byte[ivLength];

          // Generate client IV
          outerDigest.update(clientRandom);
          outerDigest.update(serverRandom);
          System.arraycopy(outerDigest.digest(), 0, clientIvBytes, 0, ivLength);
          clientIv = new IvParameterSpec(clientIvBytes);

          // Generate server IV
          outerDigest.update(serverRandom);
          outerDigest.update(clientRandom);
          System.arraycopy(outerDigest.digest(), 0, clientIvBytes, 0, ivLength);
          serverIv = new IvParameterSpec(clientIvBytes);
        }
      }
    }

    // Expanded keys simply take the place of the session keys
    return new TlsKeyMaterialSpec(clientMACKey, serverMACKey,
                                  clientWriteKey, clientIv,
                                  serverWriteKey, serverIv);
  }

}
