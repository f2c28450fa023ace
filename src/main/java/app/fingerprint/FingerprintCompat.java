/*
 * Static bridges to the framework fingerprint API. The manager, crypto and callback parameters are
 * typed Object and cast inside each call, so a wrong type shows up as ClassCastException at that
 * call. Two converters map between the framework CryptoObject and CryptoWrapper; each checks
 * cipher, then signature, then mac, and uses the first one that is not null.
 */
package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class FingerprintCompat {
  public static void authenticate2(Object manager, Object crypto, CancellationSignal cancellationSignal, int i, Object callback, Handler handler) {
    ((FingerprintManager) manager).authenticate((FingerprintManager.CryptoObject) crypto, cancellationSignal, i, (FingerprintManager.AuthenticationCallback) callback, handler);
  }

  public static FingerprintManager.CryptoObject getCryptoObject2(Object result) {
    return ((FingerprintManager.AuthenticationResult) result).getCryptoObject();
  }

  /**
   * Returns null on devices that lack the fingerprint feature, so callers must check for null
   * before passing the result to the other helpers.
   */
  public static FingerprintManager getFingerprintManager(Context context) {
    if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
      return context.getSystemService(FingerprintManager.class);
    }
    return null;
  }

  public static boolean hasEnrolledFingerprints2(Object manager) {
    return ((FingerprintManager) manager).hasEnrolledFingerprints();
  }

  public static boolean isHardwareDetected2(Object manager) {
    return ((FingerprintManager) manager).isHardwareDetected();
  }

  /**
   * Null input, or a crypto object that holds none of the three primitives, yields null rather
   * than an empty wrapper.
   */
  public static CryptoWrapper toCryptoWrapper(Object crypto) {
    FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) crypto;
    if (cryptoObject == null) {
      return null;
    }
    if (cryptoObject.getCipher() != null) {
      return new CryptoWrapper(cryptoObject.getCipher());
    }
    if (cryptoObject.getSignature() != null) {
      return new CryptoWrapper(cryptoObject.getSignature());
    }
    if (cryptoObject.getMac() != null) {
      return new CryptoWrapper(cryptoObject.getMac());
    }
    return null;
  }

  /**
   * Works the other way from toCryptoWrapper; if a wrapper has several fields set, only the first
   * is kept, using the same cipher, signature, mac order.
   */
  public static FingerprintManager.CryptoObject toCryptoObject(CryptoWrapper cryptoWrapper) {
    if (cryptoWrapper == null) {
      return null;
    }
    Cipher cipher = cryptoWrapper.cipher;
    if (cipher != null) {
      return new FingerprintManager.CryptoObject(cipher);
    }
    Signature signature = cryptoWrapper.signature;
    if (signature != null) {
      return new FingerprintManager.CryptoObject(signature);
    }
    Mac mac = cryptoWrapper.mac;
    if (mac != null) {
      return new FingerprintManager.CryptoObject(mac);
    }
    return null;
  }
}
