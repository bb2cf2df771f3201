package COM.ibm.storage.adsm.shared.comgui;

/**
 * A symmetric cipher of the session authentication (AESCrypt, DESCrypt).
 */
public abstract class Crypto
{
  /** Key size in bytes. */
  protected int KeySize;

  /** A random key. */
  public abstract byte[] utRandKey();

  /** A key derived from the bytes of key (length bytes long). */
  public abstract byte[] utEncKey(byte[] key, int length);

  /** Encrypts (mode 1) or decrypts (any other mode) msg with key. */
  public abstract byte[] cipherData(short mode, byte[] key, byte[] msg, int msgLen);
}
