package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt extends Crypto
{
        byte[] iv =
        {
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00
        };
        IvParameterSpec ivSpec = new IvParameterSpec(iv);


	public static boolean providerLoaded = false;
	static Provider ipro = null;
	static Cipher cipher;
        static final String AESProviderString="com.ibm.crypto.fips.provider.IBMJCEFIPS";


    public static void loadProvider()
    {

        try
        {
            // use the FIPs version if available
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "IBMJCEFIPS");
	    providerLoaded = true;
        }

        catch (Exception e)
        {
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
                DFcgTrace.trPrintf("AESCrypt (loadProvider): caught exception:  " + e);
        }

        if(!providerLoaded)
        {
            try
            {
                // if FIPs version is not available, use the default provider
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	        providerLoaded = true;
            }

            catch (Exception e)
            {
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
                    DFcgTrace.trPrintf("AESCrypt (loadProvider): caught exception:  " + e);
            }
         }

         if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
         {
             DFcgTrace.trPrintf("AESCrypt (loadProvider): providerLoaded: " + providerLoaded);
             DFcgTrace.trPrintf("AESCrypt (loadProvider): cipher: " + (cipher == null ? "NULL" : cipher.toString()));
         }

    }



    /**
     * Constructor.
     */
    public AESCrypt()
    {
        KeySize = 16; // 128 bit key size
    }


    /**
     * Generate a random symmetric encryption key.
     * @return 128 bit key array
     */
    @Override
    public final byte[] utRandKey()
    {
        byte[] randKey = new byte[KeySize];

        try
        {

            KeyGenerator keyGen = KeyGenerator.getInstance("AES");


	    // if valid provider was loaded, use FIPs SHA2DRBG.
            if (providerLoaded)
            {
		try
                {
                                SecureRandom random = SecureRandom.getInstance("SHA2DRBG", "IBMJCEFIPS");
                                keyGen.init(128, random);
                }
                catch (NoSuchAlgorithmException e)
                {
                	if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
                    	{
                        	DFcgTrace.trPrintf("AESCrypt (utRandKey): SHA2DRBG not found:  " + e);
                        	DFcgTrace.trPrintf("AESCrypt (utRandKey): will use the default generator");
                    	}
			keyGen.init(128); // if FIPs DRBG is failed, use default generator
                }
                catch (NoSuchProviderException e)
                {
                	if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
				DFcgTrace.trPrintf("AESCrypt (utRandKey): No IBMJCEFIPS. Will use the default generator");

			keyGen.init(128); // if no FIPS is found, use the default generator
                }
            }
            else
            {
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
                	DFcgTrace.trPrintf("AESCrypt (utRandKey): No IBMJCEFIPS. Will use the default generator");
                                keyGen.init(128); // if no provider is found, use the default generator
            }

            SecretKey key = keyGen.generateKey();

            randKey = key.getEncoded();

        }
        catch (Exception e)
        {
            String msg = "  *** In utRandKey() caught exception:  " + e;
            System.out.println(msg);
            DFcgTrace.trPrintf(msg,DSharedTraceIds.DEBUG_IM);
        }

        return randKey;
    }


    /**
     * Encrypt a symmetric encryption key.  <p>
     *
     * @param               key     key to be encrypted
     * @param               length  key length
     * @return              128 bit encryption key
     */
    @Override
    public final byte[] utEncKey(byte[] key, int length)
    {
        byte[] ones = {(byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01,
                        (byte)0x01 };
	byte[] buffer = new byte[length + KeySize];
        byte[] encKey = new byte[KeySize];
        if(length <= 0)
        {
            String msg = "   *** In utEncKey() was passed in a length <= 0!!!";
            System.out.println(msg);
            DFcgTrace.trPrintf(msg,DSharedTraceIds.DEBUG_IM);
            return encKey;
        }

        buffer = cipherData((short) 1, ones, key, length);
        // the encrypted key is the last block of the cipher text
        System.arraycopy(buffer, buffer.length - KeySize, encKey, 0, KeySize);
        return encKey;
    }


    /**
     * Symmetric AES encryption/decryption in CBC mode with PKCS5 padding.
     * On failure the input is returned unchanged.
     *
     * @param       mode
     *                      Encryption (1) or decryption (any other value)
     * @param       key
     *                      Encryption key (assumed to be 128 bits long)
     * @param       msg
     *                      Bit string to be encrypted or decrypted
     * @param       msgLen
     *                      Length of the bit string (not used)
     * @return      Encrypted / decrypted bit string
     */
    @Override
    public final byte[] cipherData(short mode, byte[] key, byte[] msg, int msgLen)
    {

        try
        {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

            if (mode == 1)
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            else
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

            return cipher.doFinal (msg);
        }
        catch (Exception e)
        {
  	    String msg2 = "  *** In cipherData() caught exception:  " + e;
	    System.out.println(msg2);
	    DFcgTrace.trPrintf(msg2,DSharedTraceIds.DEBUG_IM);
            return msg;
        }
    }

}
