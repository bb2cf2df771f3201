package COM.ibm.storage.adsm.shared.comgui;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES-56 in CBC mode with PKCS5 padding, the session cipher when AES is not available.
 */
public class DESCrypt extends Crypto
{
  private final IvParameterSpec ivSpec = new IvParameterSpec(new byte[8]);

  public DESCrypt()
  {
    KeySize = 8;
  }

  @Override
  public byte[] utRandKey()
  {
    try
    {
      return KeyGenerator.getInstance("DES").generateKey().getEncoded();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The last cipher block of the key bytes encrypted under a key of all 0x01 bytes. */
  @Override
  public byte[] utEncKey(byte[] key, int length)
  {
    byte[] ones = new byte[KeySize];
    java.util.Arrays.fill(ones, (byte) 0x01);
    byte[] buffer = cipherData((short) 1, ones, key, length);
    return java.util.Arrays.copyOfRange(buffer, buffer.length - KeySize, buffer.length);
  }

  @Override
  public byte[] cipherData(short mode, byte[] key, byte[] msg, int msgLen)
  {
    try
    {
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      cipher.init(mode == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"), ivSpec);
      return cipher.doFinal(msg);
    }
    catch (Exception e)
    {
      // as AESCrypt: a message that does not decrypt stays as it is
      return msg;
    }
  }
}
