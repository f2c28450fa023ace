/*
 * Receives framework fingerprint callbacks and forwards each one to objects reached through the
 * owner's delegate, which is cast to r_2 and then read through its field c. Errors go straight to
 * c.a with their code and message. Failure and help events are posted into holders on a model read
 * through a Reference; each holder is created on first use, and the event is dropped once that
 * reference is cleared. On success, the result's crypto object is rewrapped using its cipher, then
 * its signature, then its mac, and is then handed to c.b.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.d_2;
import androidx.biometric.r_2;
import androidx.biometric.s_2;
import androidx.biometric.w_2;
import androidx.biometric.y_2;
import androidx.lifecycle.b0_2;

import app.ime.base.CompatDelegate;

import java.lang.ref.Reference;

public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
  /**
   * Each callback casts the owner's delegate to r_2, so an owner with any other delegate type
   * fails with ClassCastException.
   */
  public final CompatDelegate owner;

  public FingerprintCallback(CompatDelegate compatDelegate) {
    this.owner = compatDelegate;
  }

  @Override
  public final void onAuthenticationError(int i, CharSequence charSequence) {
    ((d_2) ((r_2) this.owner.delegate).c).a(i, charSequence);
  }

  @Override
  public final void onAuthenticationFailed() {
    Reference reference = ((w_2) ((r_2) this.owner.delegate).c).a;
    // A failure is posted only while the model can still be reached and its k flag is set;
    // otherwise the event is ignored.
    if (reference.get() != null && ((y_2) reference.get()).k) {
      y_2 model = (y_2) reference.get();
      if (model.r == null) {
        model.r = new b0_2();
      }
      y_2.i(model.r, Boolean.TRUE);
    }
  }

  @Override
  public final void onAuthenticationHelp(int i, CharSequence charSequence) {
    Reference reference = ((w_2) ((r_2) this.owner.delegate).c).a;
    if (reference.get() != null) {
      y_2 model = (y_2) reference.get();
      if (model.q == null) {
        model.q = new b0_2();
      }
      y_2.i(model.q, charSequence);
    }
  }

  @Override
  public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
    CompatDelegate compatDelegate = this.owner;
    CompatDelegate compatDelegate2 =
        new CompatDelegate(18, FingerprintCompat.toCryptoWrapper(FingerprintCompat.getCryptoObject2(authenticationResult)));
    // Throws NullPointerException if the owner is null, before any result is built.
    compatDelegate.getClass();
    CryptoWrapper cryptoWrapper = (CryptoWrapper) compatDelegate2.delegate;
    com.google.firebase.messaging.y_2 cryptoObject = null;
    if (cryptoWrapper != null) {
      if (cryptoWrapper.cipher != null) {
        cryptoObject = new com.google.firebase.messaging.y_2(cryptoWrapper.cipher);
      } else if (cryptoWrapper.signature != null) {
        cryptoObject = new com.google.firebase.messaging.y_2(cryptoWrapper.signature);
      } else if (cryptoWrapper.mac != null) {
        cryptoObject = new com.google.firebase.messaging.y_2(cryptoWrapper.mac);
      }
    }
    s_2 result = new s_2(cryptoObject, 2);
    ((d_2) ((r_2) compatDelegate.delegate).c).b(result);
  }
}
