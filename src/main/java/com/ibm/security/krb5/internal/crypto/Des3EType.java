/*
 * Encrypts and decrypts Kerberos messages with triple-DES plus a 20-byte keyed MAC, deriving
 * separate encryption and integrity keys from a 24-byte base key and a usage number. The encrypt
 * path prepends 8 confounder bytes and zero-pads to a multiple of 8. It encrypts in one cipher
 * call and appends the MAC of the padded plaintext. The decrypt path reverses this, checks the
 * MAC, and keeps the plaintext in an instance field that decryptedData returns afterwards. Key
 * derivation chains cipher calls over a constant and spreads 21 bytes into a 24-byte key through
 * makeKey; stringToKey builds a base key from a password the same way.
 */
package com.ibm.security.krb5.internal.crypto;

import com.ibm.misc.HexDumpEncoder;
import com.ibm.security.jgss.i18n.I18NException;
import com.ibm.security.krb5.Krb5Debug;
import com.ibm.security.krb5.internal.KrbApErrException;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Des3EType extends o {
   public int eType() {
      return 16;
   }

   /**
    * Ignores its argument and returns whatever the last successful decrypt on this instance
    * stored, so it must be called after decrypt and before another decrypt overwrites the field;
    * it is null if decrypt never succeeded.
    */
   public final byte[] decryptedData(byte[] data) {
      return this.decrypted;
   }

   /**
    * These sizes match the literals the code relies on: 8 confounder bytes stripped in decrypt,
    * 8-byte padding blocks in encrypt, and 24-byte keys enforced by checkInputs and deriveKey.
    */
   public int confounderSize() {
      return 8;
   }

   public int minimumPadSize() {
      return 0;
   }

   public int blockSize() {
      return 8;
   }

   public byte[] calculateChecksum(byte[] data, int size) throws KrbCryptoException {
      return null;
   }

   public int checksumSize() {
      return -1;
   }

   public int checksumType() {
      return -1;
   }

   public int keyType() {
      return 16;
   }

   public int keySize() {
      return 24;
   }

   public final byte[] encrypt(byte[] data, byte[] key, byte[] ivec) throws KrbCryptoException {
      // Only the variants that take a usage number do any work; the variants without one raise
      // UnsupportedOperationException through the shared helper.
      I18NException.throwUnsupportedOperationException(strings[48]);
      return null;
   }

   public final void decrypt(byte[] cipher, byte[] key, byte[] ivec) throws KrbApErrException, KrbCryptoException {
      I18NException.throwUnsupportedOperationException(strings[18]);
   }

   public final byte[] encrypt(byte[] data, byte[] key) throws KrbCryptoException {
      I18NException.throwUnsupportedOperationException(strings[33]);
      return null;
   }

   public final void decrypt(byte[] cipher, byte[] key) throws KrbApErrException, KrbCryptoException {
      I18NException.throwUnsupportedOperationException(strings[32]);
   }

   public final void decrypt(byte[] cipher, byte[] key, int usage) throws KrbApErrException, KrbCryptoException {
      // A null ivec is replaced by ZERO_IV inside the four-argument decrypt.
      this.decrypt(cipher, key, (byte[])null, usage);
   }

   public final void decrypt(byte[] cipher, byte[] key, byte[] ivec, int usage) throws KrbApErrException, KrbCryptoException {
      if (Krb5Debug.on(7)) {
         Krb5Debug debug = new Krb5Debug(strings[0] + Thread.currentThread().getName() + strings[1]);
         debug.out(7, DES3 + strings[4] + usage);
      }

      // The 20-byte minimum means the input holds at least a full MAC; an input of exactly 20
      // bytes leaves zero bytes of ciphertext.
      this.checkInputs(cipher, key, ivec, usage);
      if (cipher.length < 20) {
         I18NException.throwIllegalArgumentException(strings[10]);
      }

      if (ivec == null) {
         ivec = ZERO_IV;
      }

      byte[] encryptionKey = null;
      byte[] integrityKey = null;

      try {
         // 4-byte usage number followed by the key-derivation purpose byte
         byte[] constant = new byte[5];
         // The first four bytes carry the usage big-endian; the fifth byte is switched between the
         // KD_ENCRYPTION and KD_INTEGRITY values so that one array yields two different keys. For
         // usage 3 the array becomes 00 00 00 03 AA, then 00 00 00 03 55.
         intToBytesMSBF(usage, constant);
         // Worked example: a 60-byte input gives 40 bytes of ciphertext in positions 0–39 and the
         // received MAC in positions 40–59.
         int dataLength = cipher.length - 20;
         byte[] encryptedData = new byte[dataLength];
         System.arraycopy(cipher, 0, encryptedData, 0, dataLength);
         constant[4] = -86;
         encryptionKey = deriveKey(key, constant);
         // Mode 2 is Cipher.DECRYPT_MODE, as passed straight through to Cipher.init.
         byte[] plain = des3encrypt(encryptedData, ivec, encryptionKey, 2);
         byte[] receivedMac = new byte[20];
         System.arraycopy(cipher, dataLength, receivedMac, 0, 20);
         constant[4] = 85;
         integrityKey = deriveKey(key, constant);
         // The MAC is recomputed over the decrypted plaintext, including confounder and padding,
         // because encrypt computed it over exactly that buffer before encrypting.
         byte[] computedMac = hmacSha1(plain, integrityKey);
         if (!Arrays.equals(computedMac, receivedMac)) {
            if (Krb5Debug.on(7)) {
               Krb5Debug debug = new Krb5Debug(strings[8] + Thread.currentThread().getName() + strings[11]);
               debug.out(7, DES3 + strings[2]);
               debug.out(7, DES3 + strings[3] + (new HexDumpEncoder()).encodeBuffer(receivedMac));
            }

            throw new KrbApErrException(31);
         }

         // Checked only after the MAC matches; anything shorter than 8 bytes cannot contain the
         // confounder.
         if (plain.length < 8) {
            throw new KrbApErrException(31, strings[9], (Exception)null);
         }

         // strip the confounder
         byte[] result = new byte[plain.length - 8];
         // In the 60-byte example the 40-byte plaintext yields 32 bytes here. Any zero padding
         // added by encrypt is still present, because no pad length is recorded.
         System.arraycopy(plain, 8, result, 0, result.length);
         this.decrypted = result;
         if (Krb5Debug.on(7)) {
            Krb5Debug debug = new Krb5Debug(strings[5] + Thread.currentThread().getName() + strings[6]);
            debug.out(7, DES3 + strings[7]);
            debug.out(7, this.decrypted);
         }
      } catch (KrbCryptoException e) {
         throw e;
      } catch (Exception e) {
         throw new KrbCryptoException(e.toString(), true);
      } finally {
         // The derived keys are fresh arrays built by makeKey and owned by this method, so they
         // are wiped on every exit path, including failures.
         if (encryptionKey != null) {
            Arrays.fill(encryptionKey, (byte)0);
         }

         if (integrityKey != null) {
            Arrays.fill(integrityKey, (byte)0);
         }

      }

   }

   public final byte[] encrypt(byte[] data, byte[] key, int usage) throws KrbCryptoException {
      // A null ivec is replaced by ZERO_IV inside the four-argument encrypt.
      return this.encrypt(data, key, (byte[])null, usage);
   }

   public final byte[] encrypt(byte[] data, byte[] key, byte[] ivec, int usage) throws KrbCryptoException {
      if (Krb5Debug.on(7)) {
         Krb5Debug debug = new Krb5Debug(strings[26] + Thread.currentThread().getName() + strings[27]);
         debug.out(7, DES3 + strings[23] + usage);
      }

      this.checkInputs(data, key, ivec, usage);
      if (ivec == null) {
         ivec = ZERO_IV;
      }

      byte[] encryptionKey = null;
      byte[] integrityKey = null;

      byte[] output;
      try {
         // 4-byte usage number followed by the key-derivation purpose byte
         byte[] constant = new byte[5];
         intToBytesMSBF(usage, constant);
         constant[4] = -86;
         encryptionKey = deriveKey(key, constant);
         constant[4] = 85;
         integrityKey = deriveKey(key, constant);
         int padSize = 0;
         // Worked example: 13 data bytes leave a remainder of 5, so padSize is 3 and plain is 8 +
         // 13 + 3 = 24 bytes. Data already a multiple of 8 gets no padding, and empty data gives
         // an 8-byte plain holding only the confounder.
         int remainder = data.length % 8;
         if (remainder != 0) {
            padSize = 8 - remainder;
         }

         byte[] confounder = k.a(8);
         byte[] plain = new byte[confounder.length + data.length + padSize];
         System.arraycopy(confounder, 0, plain, 0, confounder.length);
         System.arraycopy(data, 0, plain, confounder.length, data.length);
         if (padSize != 0) {
            Arrays.fill(plain, confounder.length + data.length, plain.length, (byte)0);
         }

         // Mode 1 is Cipher.ENCRYPT_MODE.
         byte[] encrypted = des3encrypt(plain, ivec, encryptionKey, 1);
         // The MAC covers the padded plaintext, not the ciphertext, which is the order decrypt
         // checks it in; the output is the ciphertext followed by the 20-byte MAC.
         byte[] mac = hmacSha1(plain, integrityKey);
         output = new byte[encrypted.length + mac.length];
         System.arraycopy(encrypted, 0, output, 0, encrypted.length);
         System.arraycopy(mac, 0, output, encrypted.length, mac.length);
         if (Krb5Debug.on(7)) {
            Krb5Debug debug = new Krb5Debug(strings[24] + Thread.currentThread().getName() + strings[22]);
            debug.out(7, DES3 + strings[25]);
            debug.out(7, output);
         }
      } catch (KrbCryptoException e) {
         throw e;
      } catch (Exception e) {
         throw new KrbCryptoException(e.toString(), true);
      } finally {
         if (encryptionKey != null) {
            Arrays.fill(encryptionKey, (byte)0);
         }

         if (integrityKey != null) {
            Arrays.fill(integrityKey, (byte)0);
         }

      }

      return output;
   }

   /**
    * Data and key must be present and the key exactly 24 bytes long; ivec is optional, but when it
    * is given it must be exactly 8 bytes.
    */
   private void checkInputs(byte[] data, byte[] key, byte[] ivec, int usage) {
      if (data == null) {
         I18NException.throwIllegalArgumentException(strings[30]);
      }

      if (key == null) {
         I18NException.throwIllegalArgumentException(strings[29]);
      }

      if (key.length != 24) {
         I18NException.throwIllegalArgumentException(strings[31], new Integer[]{new Integer(24), new Integer(key.length)});
      }

      if (ivec != null && ivec.length != 8) {
         I18NException.throwIllegalArgumentException(strings[28], new Integer[]{new Integer(8), new Integer(ivec.length)});
      }

   }

   /**
    * Shared by the message paths and key derivation. mode is handed straight to Cipher.init, and a
    * null ivec falls back to ZERO_IV. Every call builds a new Cipher and SecureRandom, and any
    * failure is wrapped in a KrbCryptoException.
    */
   public static final byte[] des3encrypt(byte[] data, byte[] ivec, byte[] key, int mode) throws KrbCryptoException {
      try {
         Cipher cipher = Cipher.getInstance(strings[45]);
         SecretKeySpec keySpec = new SecretKeySpec(key, strings[43]);
         if (ivec == null) {
            ivec = ZERO_IV;
         }

         cipher.init(mode, keySpec, new IvParameterSpec(ivec), new SecureRandom());
         byte[] result = cipher.doFinal(data);
         if (Krb5Debug.on(7)) {
            Krb5Debug debug = new Krb5Debug(strings[42] + Thread.currentThread().getName() + strings[44]);
            debug.out(7, DES3 + strings[46]);
            debug.out(7, result);
         }

         return result;
      } catch (Exception e) {
         throw new KrbCryptoException(e.toString(), true);
      }
   }

   /**
    * Returns a 20-byte MAC of data under key. An output of any other length is refused, since
    * decrypt splits its input assuming a 20-byte MAC.
    */
   static final byte[] hmacSha1(byte[] data, byte[] key) throws KrbCryptoException {
      byte[] result = null;

      try {
         Mac mac = Mac.getInstance(strings[14]);
         mac.init(new SecretKeySpec(key, strings[13]));
         mac.update(data);
         result = mac.doFinal();
      } catch (Exception e) {
         throw new KrbCryptoException(e.toString(), true);
      }

      if (result.length != 20) {
         throw new KrbCryptoException(strings[12], new Integer[]{new Integer(result.length), new Integer(20)});
      } else {
         if (Krb5Debug.on(7)) {
            Krb5Debug debug = new Krb5Debug(strings[16] + Thread.currentThread().getName() + strings[17]);
            debug.out(7, DES3 + strings[15]);
            debug.out(7, result);
         }

         return result;
      }
   }

   /**
    * Writes value big-endian into the first four bytes of out and leaves any later bytes alone,
    * which lets the callers put the purpose byte at index 4.
    */
   static final void intToBytesMSBF(int value, byte[] out) {
      out[0] = (byte)(value >>> 24);
      out[1] = (byte)(value >>> 16);
      out[2] = (byte)(value >>> 8);
      out[3] = (byte)value;
   }

   /**
    * Allocating form used by deriveKey(byte[], int); usage 3 gives 00 00 00 03.
    */
   private static final byte[] intToBytesMSBF(int value) {
      byte[] out = new byte[4];
      out[0] = (byte)(value >>> 24);
      out[1] = (byte)(value >>> 16);
      out[2] = (byte)(value >>> 8);
      out[3] = (byte)value;
      return out;
   }

   public static final byte[] stringToKey(String password) throws KrbCryptoException {
      if (password == null) {
         I18NException.throwIllegalArgumentException(strings[47]);
      }

      // The password is passed through folder.a(21) to obtain the 21 bytes that makeKey requires,
      // and the resulting base key is then run through deriveKey with the KERBEROS constant.
      z folder = new z(password);
      byte[] folded = folder.a(21);
      byte[] baseKey = makeKey(folded);
      return deriveKey(baseKey, KERBEROS);
   }

   public static final byte[] stringToKey(String password, String salt) throws KrbCryptoException {
      // A null salt is treated as no salt; otherwise salt is appended to the password before the
      // single-string path runs.
      return salt != null ? stringToKey(password + salt) : stringToKey(password);
   }

   public static final byte[] deriveKey(byte[] key, String constant) throws KrbCryptoException {
      if (constant == null) {
         I18NException.throwIllegalArgumentException(strings[19]);
      }

      byte[] bytes;
      // The charset name is chosen by c.a(). If that encoding fails, the platform default charset
      // is used instead of raising an error.
      if (com.ibm.security.krb5.internal.util.c.a()) {
         try {
            bytes = constant.getBytes(strings[20]);
         } catch (Exception e) {
            bytes = constant.getBytes();
         }
      } else {
         try {
            bytes = constant.getBytes(strings[21]);
         } catch (Exception e) {
            bytes = constant.getBytes();
         }
      }

      return deriveKey(key, bytes);
   }

   public static final byte[] deriveKey(byte[] key, int usage) throws KrbCryptoException {
      return deriveKey(key, intToBytesMSBF(usage));
   }

   public static final byte[] deriveKey(byte[] key, byte[] constant) throws KrbCryptoException {
      if (key == null) {
         I18NException.throwIllegalArgumentException(strings[39]);
      }

      if (constant == null) {
         I18NException.throwIllegalArgumentException(strings[37]);
      }

      if (key.length != 24) {
         I18NException.throwIllegalArgumentException(strings[41], new Integer[]{new Integer(24), new Integer(key.length)});
      }

      // block is declared outside the loop so the last cipher output can be wiped after it.
      byte[] block = null;
      byte[] derived = new byte[21];

      byte[] input;
      // An 8-byte constant is used directly as the first cipher input; any other length goes
      // through folder.a(8) instead.
      if (constant.length == 8) {
         input = new byte[8];
         System.arraycopy(constant, 0, input, 0, 8);
      } else {
         z folder = new z(constant);
         input = folder.a(8);
      }

      // chain encryptions until 21 bytes of key material are collected
      for(int offset = 0; offset < 21; offset += 8) {
         block = des3encrypt(input, (byte[])null, key, 1);
         if (21 - offset <= 8) {
            System.arraycopy(block, 0, derived, offset, 21 - offset);
            break;
         }

         System.arraycopy(block, 0, derived, offset, 8);
         System.arraycopy(block, 0, input, 0, 8);
      }

      // Wipes the intermediate cipher input and output before block is reused for the final
      // 24-byte key.
      Arrays.fill(input, (byte)0);
      Arrays.fill(block, (byte)0);
      block = makeKey(derived);
      if (Krb5Debug.on(7)) {
         Krb5Debug debug = new Krb5Debug(strings[40] + Thread.currentThread().getName() + strings[36]);
         debug.out(7, DES3 + strings[38]);
      }

      return block;
   }

   // Expands 21 bytes into three 8-byte DES keys, building each eighth byte from the low bits of the other seven.
   private static final byte[] makeKey(byte[] input) {
      if (input == null) {
         I18NException.throwIllegalArgumentException(strings[34]);
      }

      if (input.length != 21) {
         I18NException.throwIllegalArgumentException(strings[35], new Integer[]{new Integer(input.length), new Integer(21)});
      }

      byte[] key = new byte[24];

      for(int i = 0; i < 3; ++i) {
         System.arraycopy(input, i * 7, key, i * 8, 7);
         // Worked example: if key[0] is odd and key[1] through key[6] are even, this byte is 0x02,
         // since only bit 0 of key[0] lands in bit 1.
         key[i * 8 + 7] = (byte)((key[i * 8 + 0] & 255 & 1) << 1 | (key[i * 8 + 1] & 255 & 1) << 2 | (key[i * 8 + 2] & 255 & 1) << 3 | (key[i * 8 + 3] & 255 & 1) << 4 | (key[i * 8 + 4] & 255 & 1) << 5 | (key[i * 8 + 5] & 255 & 1) << 6 | (key[i * 8 + 6] & 255 & 1) << 7);
         l.a(key, i * 8);
      }

      return key;
   }

   // Strings are stored masked with a repeating five-value XOR key.
   private static String decode(String encoded) {
      char[] buf = encoded.toCharArray();

      // The mask is chosen by index modulo 5, so characters 0, 5 and 10 share the first mask
      // value. XOR is its own inverse, so the same routine encodes and decodes.
      for (int i = 0; i < buf.length; i++) {
         char mask;
         switch(i % 5) {
         case 0:
            mask = 98;
            break;
         case 1:
            mask = 20;
            break;
         case 2:
            mask = 48;
            break;
         case 3:
            mask = 109;
            break;
         default:
            mask = 117;
         }

         buf[i] = (char)(buf[i] ^ mask);
      }

      // Interned so that equal decoded texts share one String instance.
      return (new String(buf)).intern();
   }

   /**
    * Key-usage numbers, passed as the usage argument that goes into the first four bytes of each
    * derivation constant.
    */
   public static final int KD_AS_REQ_PA_ENC_TS = 1;
   public static final int KD_KDC_REP_TICKET = 2;
   public static final int KD_AS_REP_ENCPART = 3;
   public static final int KD_TGS_REQ_AD_SESSKEY = 4;
   public static final int KD_TGS_REQ_AD_SUBKEY = 5;
   public static final int KD_TGS_REQ_AUTH_CKSUM = 6;
   public static final int KD_TGS_REQ_AUTH = 7;
   public static final int KD_TGS_REP_ENCPART_SESSKEY = 8;
   public static final int KD_TGS_REP_ENCPART_SUBKEY = 9;
   public static final int KD_AP_REQ_AUTH_CKSUM = 10;
   public static final int KD_AP_REQ_AUTH = 11;
   public static final int KD_AP_REP_ENCPART = 12;
   public static final int KD_KRB_PRIV_ENCPART = 13;
   public static final int KD_KRB_CRED_ENCPART = 14;
   public static final int KD_KRB_SAFE_CKSUM = 15;
   public static final int KD_APP_DATA_ENCRYPT = 16;
   public static final int KD_APP_DATA_CKSUM = 17;
   public static final int KD_KRB_ERROR_CKSUM = 18;
   public static final int KD_AD_KDCISSUED_CKSUM = 19;
   public static final int KD_AD_MTE = 20;
   public static final int KD_AD_ITE = 21;
   public static final int KD_GSS_DES_WRAP = 22;
   public static final int KD_GSS_DES_MIC = 23;
   public static final int KD_GSS_DES_SEQ = 24;
   public static final byte KD_CHECKSUM = -103;
   /**
    * The same values as the literals -86 and 85 written into constant[4] by encrypt and decrypt.
    */
   public static final byte KD_ENCRYPTION = -86;
   public static final byte KD_INTEGRITY = 85;
   public static final int KEY_SIZE = 24;
   public static final int NFOLD_SIZE = 21;
   public static final int BLOCK_SIZE = 8;
   public static final int SHA1_DIGEST_SIZE = 20;
   private static final byte[] KERBEROS = new byte[0];
   /**
    * Default IV used wherever a caller passes a null ivec.
    */
   private static final byte[] ZERO_IV = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * Set only by a successful decrypt and read by decryptedData, so a shared instance carries the
    * plaintext of its most recent decrypt.
    */
   private byte[] decrypted = null;
   /**
    * Prefix added to every debug line this class writes.
    */
   private static String DES3;
   /**
    * Message and name table indexed by position throughout the class; the order of its entries
    * must stay the same as the order of the encoded array.
    */
   private static final String[] strings;

   static {
      String[] encoded = new String[]{
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", ""
      };
      String[] decodedStrings = new String[encoded.length];

      // Each entry is decoded into the same index, so strings[i] always corresponds to encoded[i].
      for (int index = 0; index < encoded.length; index++) {
         decodedStrings[index] = decode(encoded[index]);
      }

      strings = decodedStrings;
      DES3 = decode("");
   }
}
