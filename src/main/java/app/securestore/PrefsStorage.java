/*
 * Holds what reads from the encoded preference store share: a key encoder and decoder, a value
 * decoder, a type mapper, a typed codec set and the underlying SharedPreferences. readBytes chains
 * three of them: it encodes the key, looks up the stored string, then decodes it to bytes.
 */
package app.securestore;

import android.content.SharedPreferences;

import app.codec5.CodecSet;
import app.codec5.DefaultCodecSet;

import app.crypto6.CipherLambda;
import app.crypto6.TypeResolver;

import app.function.k_2;

public final class PrefsStorage {

   /**
    * Maps a caller's key to the name actually stored in the delegate; reads and contains checks
    * must both go through it to find an entry.
    */
   public final k_2 keyEncoder;
   public final k_2 keyDecoder;
   /**
    * Turns a stored string back into bytes; both readBytes and getAll use it before any typed
    * codec runs.
    */
   public final k_2 valueDecoder;
   public final k_2 typeMapper;
   public final CodecSet typedCodec;
   public final SharedPreferences delegate;


   // Returns the decoded bytes stored under the key, or null when nothing is stored.
   public final byte[] readBytes(String key) {
      String storedKey = (String)this.keyEncoder.invoke(key);
      String stored = this.delegate.getString(storedKey, null);
      return stored != null ? (byte[])this.valueDecoder.invoke(stored) : null;
   }

   public PrefsStorage(CipherLambda keyEncoder, CipherLambda keyDecoder, CipherLambda valueDecoder, DefaultCodecSet typedCodec, SharedPreferences delegate) {
      this.keyEncoder = keyEncoder;
      this.keyDecoder = keyDecoder;
      this.valueDecoder = valueDecoder;
      // The type mapper is not a parameter, so every instance uses TypeResolver.INSTANCE, and
      // typedCodec is always a DefaultCodecSet, which the readers' casts rely on.
      this.typeMapper = TypeResolver.INSTANCE;
      this.typedCodec = typedCodec;
      this.delegate = delegate;
   }
}
