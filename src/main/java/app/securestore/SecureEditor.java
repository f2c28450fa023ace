/*
 * Wraps an underlying SharedPreferences.Editor so that each typed put first turns the value into
 * bytes with the matching codec of an AlternateCodecSet, then stores an encoded string under an
 * encoded key. All six puts funnel into putEncoded, and remove encodes the key the same way. apply
 * and commit pass straight to the delegate, so staged changes are written only when one of them is
 * called.
 */
package app.securestore;

import android.content.SharedPreferences.Editor;

import androidx.lifecycle.p0_2;

import app.codec5.AlternateCodecSet;
import app.codec5.CodecSetVariant;

import app.crypto6.CipherLambda;

import java.util.Set;

import app.function.a_2;
import app.function.k_2;

public final class SecureEditor implements Editor {

   /**
    * Supplies the keys that clear removes; clear hands them to the delegate as supplied, without
    * passing them through keyEncoder.
    */
   public final a_2 keysSupplier;
   public final k_2 keyEncoder;
   public final k_2 valueEncoder;
   public final CodecSetVariant typeEncoders;
   public final Editor delegate;


   @Override
   public final void apply() {
      this.delegate.apply();
   }

   @Override
   public final Editor clear() {
      // The supplier is asked for its keys on every clear call; an empty result removes nothing,
      // and entries it does not list are left in place.
      for (String key : (Iterable<String>) this.keysSupplier.invoke()) {
         this.delegate.remove(key);
      }

      return (Editor)this;
   }

   @Override
   public final boolean commit() {
      return this.delegate.commit();
   }

   @Override
   public final Editor putBoolean(String key, boolean value) {
      // The cast succeeds because the constructor only accepts an AlternateCodecSet for
      // typeEncoders.
      this.putEncoded(key, ((AlternateCodecSet) this.typeEncoders).booleanCodec.encode(value));
      return (Editor)this;
   }

   @Override
   public final Editor putFloat(String key, float value) {
      this.putEncoded(key, ((AlternateCodecSet) this.typeEncoders).floatCodec.encode(value));
      return (Editor)this;
   }

   @Override
   public final Editor putInt(String key, int value) {
      this.putEncoded(key, ((AlternateCodecSet) this.typeEncoders).intCodec.encode(value));
      return (Editor)this;
   }

   @Override
   public final Editor putLong(String key, long value) {
      this.putEncoded(key, ((AlternateCodecSet) this.typeEncoders).longCodec.encode(value));
      return (Editor)this;
   }

   @Override
   public final Editor putString(String key, String value) {
      this.putEncoded(key, ((AlternateCodecSet) this.typeEncoders).stringCodec.encode(value));
      return (Editor)this;
   }

   @Override
   public final Editor putStringSet(String key, Set values) {
      this.putEncoded(key, ((AlternateCodecSet) this.typeEncoders).stringSetCodec.encode(values));
      return (Editor)this;
   }

   @Override
   public final Editor remove(String key) {
      // The key must pass through the same encoder as in putEncoded, or the stored entry would not
      // be matched and would stay.
      String storedKey = (String)this.keyEncoder.invoke(key);
      this.delegate.remove(storedKey);
      return (Editor)this;
   }

   /**
    * Every typed put ends here: the key and the encoded bytes each become a string, so the
    * delegate only ever receives string entries, which getAll on the reading side reads back with
    * getString.
    */
   public final void putEncoded(String key, byte[] bytes) {
      String storedKey = (String)this.keyEncoder.invoke(key);
      String storedValue = (String)this.valueEncoder.invoke(bytes);
      this.delegate.putString(storedKey, storedValue);
   }

   public SecureEditor(p0_2 keysSupplier, CipherLambda keyEncoder, CipherLambda valueEncoder, AlternateCodecSet typeEncoders, Editor delegate) {
      this.keysSupplier = keysSupplier;
      this.keyEncoder = keyEncoder;
      this.valueEncoder = valueEncoder;
      this.typeEncoders = typeEncoders;
      this.delegate = delegate;
   }
}
