/*
 * Encrypts and decrypts with AES-GCM, packing each result into one buffer: a 12-byte random IV,
 * the ciphertext, then a 16-byte tag. Both directions get their parameters from createSpec and use
 * the single Cipher from the shared cipherHolder, re-initialising it on every call.
 */
package app.crypto;

import androidx.compose.ui.platform.s0_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.cipher.Payload;

import app.cryptoutil.CardSession;
import app.cryptoutil.RandomBytes;

import app.image.Checks;

import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

public final class AesGcmCipher implements Payload {

  /**
   * Shared by all instances; every call re-inits it with this key and mode before use.
   */
  public static final s0_2 cipherHolder = new s0_2(2);

  public final SecretKeySpec key;

  public AesGcmCipher(byte[] key) throws InvalidAlgorithmParameterException {
    CardSession.checkKeyLength(key.length);
    this.key = new SecretKeySpec(key, "AES");
  }

  public static AlgorithmParameterSpec createSpec(byte[] iv, int ivLength) throws GeneralSecurityException {
    int seed = SeedProvider.getSeedInt();
    int seed2 = SeedProvider.getSeedInt();
    // The class name is only probed; if it loads, GCM parameters are used, otherwise the runtime
    // check decides between IvParameterSpec and an exception.
    String className = IntegrityChecker.decodeString("", (short) (seed ^ 0x66c1), (short) (seed2 ^ 0x649));
    try {
      Class.forName(className);
      return new GCMParameterSpec(128, iv, 0, ivLength);
    } catch (ClassNotFoundException e) {
      // Fall back to a plain IV spec only where the runtime check allows it
      if (!Checks.isLegacyRuntime()) {
        int seed3 = RandomSource2.nextInt();
        int seed4 = RandomSource2.nextInt();
        throw new GeneralSecurityException(
            AppBootstrap.decodeStringTable(
                "",
                (short) (seed3 ^ 0xffffea19),
                (short) ~(seed4 ^ 0x701d)));
      }
      return new IvParameterSpec(iv, 0, ivLength);
    }
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
    // 2147483619 plus the 28 bytes of IV and tag is exactly Integer.MAX_VALUE, so the array size
    // below cannot overflow.
    if (plaintext.length > 2147483619) {
      throw new GeneralSecurityException("plaintext too long");
    }
    // Example: a 100-byte plaintext gives 128 bytes, with the IV at 0–11, the ciphertext at 12–111
    // and the tag at 112–127.
    byte[] ciphertext = new byte[plaintext.length + 28];
    byte[] iv = RandomBytes.generate(12);
    System.arraycopy(iv, 0, ciphertext, 0, 12);

    AlgorithmParameterSpec params = createSpec(iv, iv.length);
    ((Cipher) cipherHolder.get()).init(Cipher.ENCRYPT_MODE, key, params);
    // Null and empty AAD are treated alike and both skip updateAAD; decrypt follows the same rule,
    // so either one matches on the other side.
    if (aad != null && aad.length != 0) {
      ((Cipher) cipherHolder.get()).updateAAD(aad);
    }
    int n = ((Cipher) cipherHolder.get()).doFinal(plaintext, 0, plaintext.length, ciphertext, 12);
    if (n != plaintext.length + 16) {
      throw new GeneralSecurityException(
          String.format(
              "encryption failed; GCM tag must be %s bytes, but got only %s bytes",
              16, (n - plaintext.length)));
    }
    return ciphertext;
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] aad) throws GeneralSecurityException {
    // 28 is the 12-byte IV plus the 16-byte tag; anything shorter cannot hold both.
    if (ciphertext.length < 28) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    // Only the first 12 bytes of the buffer are taken as the IV.
    AlgorithmParameterSpec params = createSpec(ciphertext, 12);
    ((Cipher) cipherHolder.get()).init(Cipher.DECRYPT_MODE, key, params);
    if (aad != null && aad.length != 0) {
      ((Cipher) cipherHolder.get()).updateAAD(aad);
    }
    // doFinal verifies the tag over bytes 12 onward and returns ciphertext.length - 28 bytes; a
    // tag mismatch throws.
    return ((Cipher) cipherHolder.get()).doFinal(ciphertext, 12, ciphertext.length - 12);
  }
}
