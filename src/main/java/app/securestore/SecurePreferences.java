/*
 * Presents a SharedPreferences view over a store whose keys and values are encoded. Each typed
 * getter encodes the requested key, fetches the stored string, turns it into bytes through
 * PrefsStorage and decodes those bytes with the codec for the requested type. Writing is left to
 * whatever editor the factory builds. Listeners are kept in a PreferenceStore, which wraps each
 * one in a PreferenceForwarder registered on its own preferences and keeps the wrappers so that
 * unregistering can find them again.
 */
package app.securestore;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import androidx.fragment.app.y_2;

import app.text3.CollectionHelper;

import app.collections.MapBuilder;
import app.collections.CollectionHelpers;

import com.launchdarkly.sdk.android.o0_2;

import codec.CodecKind;
import app.codec5.DefaultCodecSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;

import app.util3.Objects2;

import app.ui4.LambdaDispatcher;

import app.bridge2.TaskRunner;

import cipher.CipherEngine;

import app.crypto6.CipherLambda;

import app.prefs2.PreferenceForwarder;
import app.prefs2.PreferenceStore;

import app.function.a_2;

public final class SecurePreferences implements SharedPreferences {

   public final PrefsStorage storage;
   public final a_2 editorFactory;
   public final PreferenceStore listeners;


   @Override
   public final boolean contains(String key) {
      // Only the encoded key is checked, so the answer matches what readBytes would find, and the
      // value is never decoded.
      PrefsStorage storage = this.storage;
      String storedKey = (String) storage.keyEncoder.invoke(key);
      return storage.delegate.contains(storedKey);
   }

   @Override
   public final Editor edit() {
      // The factory runs on each call; whether it hands back a fresh editor is up to the factory.
      return (Editor) this.editorFactory.invoke();
   }

   @Override
   public final Map getAll() {
      PrefsStorage storage = this.storage;
      SharedPreferences delegate = storage.delegate;
      // The work happens in four passes over the delegate's entries: drop one excluded name, read
      // each raw string, decode the keys, then decode each value by its detected type.
      Iterable<String> keys = delegate.getAll().keySet();
      ArrayList storedKeys = new ArrayList<>();
      for (Object key : keys) {
         String name = (String) key;
         int seed = RandomSource.seed();
         // Stored names equal to the value CheckUtils.decode returns are left out of the result;
         // every other name is kept.
         if (!Objects2.areEqual(name, CheckUtils.decode("", (short) (~-30014 & seed | ~seed & ~0x753d)))) {
            storedKeys.add(key);
         }
      }

      int capacity = o0_2.f1(CollectionHelper.sizeOrDefault(storedKeys, 10));
      LinkedHashMap encodedValues = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      for (Object key : storedKeys) {
         // Values are read as strings with a null default, matching putEncoded, which only writes
         // strings.
         encodedValues.put(key, delegate.getString((String) key, null));
      }

      LinkedHashMap decodedKeys = new LinkedHashMap<>(o0_2.f1(encodedValues.size()));
      for (Map.Entry entry : (Set<Map.Entry>) encodedValues.entrySet()) {
         String key = (String) entry.getKey();
         // Keys are decoded after reading; if two stored names decode to the same key, the later
         // one overwrites the earlier in this map.
         decodedKeys.put((String) storage.keyDecoder.invoke(key), entry.getValue());
      }

      Map result = new LinkedHashMap<>(o0_2.f1(decodedKeys.size()));
      for (Map.Entry entry : (Set<Map.Entry>) decodedKeys.entrySet()) {
         Object key = entry.getKey();
         String value = (String) entry.getValue();
         byte[] bytes = (byte[]) storage.valueDecoder.invoke(value);
         // The detected kind picks the codec: ordinal 0 is string, 1 string set, 2 int, 3 long, 4
         // float and 5 boolean. For example, bytes mapped to ordinal 2 come back as an Integer.
         // Any other ordinal throws, so one unrecognised entry makes the whole call fail.
         int ordinal = ((CodecKind) storage.typeMapper.invoke(bytes)).ordinal();
         DefaultCodecSet codecs = (DefaultCodecSet) storage.typedCodec;
         Object decoded;
         switch (ordinal) {
         case 0:
            decoded = (String) codecs.stringCodec.decode(bytes);
            break;
         case 1:
            decoded = (Set) codecs.stringSetCodec.decode(bytes);
            break;
         case 2:
            decoded = ((Number) codecs.intCodec.decode(bytes)).intValue();
            break;
         case 3:
            decoded = ((Number) codecs.longCodec.decode(bytes)).longValue();
            break;
         case 4:
            decoded = ((Number) codecs.floatCodec.decode(bytes)).floatValue();
            break;
         case 5:
            decoded = ((Boolean) codecs.booleanCodec.decode(bytes)).booleanValue();
            break;
         default:
            throw new y_2(12);
         }

         result.put(key, decoded);
      }

      return MapBuilder.toMap(result);
   }

   @Override
   public final boolean getBoolean(String key, boolean defValue) {
      PrefsStorage storage = this.storage;
      // readBytes returns null when the encoded key is absent, and then the default is returned;
      // unlike getAll, no check is made that the stored kind is boolean before decoding.
      byte[] bytes = storage.readBytes(key);
      Boolean value;
      if (bytes != null) {
         DefaultCodecSet codecs = (DefaultCodecSet) storage.typedCodec;
         value = ((Boolean) codecs.booleanCodec.decode(bytes)).booleanValue();
      } else {
         value = null;
      }
      return value != null ? value.booleanValue() : defValue;
   }

   @Override
   public final float getFloat(String key, float defValue) {
      PrefsStorage storage = this.storage;
      byte[] bytes = storage.readBytes(key);
      Float value;
      if (bytes != null) {
         DefaultCodecSet codecs = (DefaultCodecSet) storage.typedCodec;
         value = ((Number) codecs.floatCodec.decode(bytes)).floatValue();
      } else {
         value = null;
      }
      return value != null ? value.floatValue() : defValue;
   }

   @Override
   public final int getInt(String key, int defValue) {
      PrefsStorage storage = this.storage;
      // Follows the same pattern as getBoolean: getInt("n", 7) returns 7 when nothing is stored
      // under the encoded form of "n", otherwise the intCodec result.
      byte[] bytes = storage.readBytes(key);
      Integer value;
      if (bytes != null) {
         DefaultCodecSet codecs = (DefaultCodecSet) storage.typedCodec;
         value = ((Number) codecs.intCodec.decode(bytes)).intValue();
      } else {
         value = null;
      }
      return value != null ? value.intValue() : defValue;
   }

   @Override
   public final long getLong(String key, long defValue) {
      PrefsStorage storage = this.storage;
      byte[] bytes = storage.readBytes(key);
      Long value;
      if (bytes != null) {
         DefaultCodecSet codecs = (DefaultCodecSet) storage.typedCodec;
         value = ((Number) codecs.longCodec.decode(bytes)).longValue();
      } else {
         value = null;
      }
      return value != null ? value.longValue() : defValue;
   }

   @Override
   public final String getString(String key, String defValue) {
      PrefsStorage storage = this.storage;
      byte[] bytes = storage.readBytes(key);
      String value;
      if (bytes != null) {
         DefaultCodecSet codecs = (DefaultCodecSet) storage.typedCodec;
         value = (String) codecs.stringCodec.decode(bytes);
      } else {
         value = null;
      }
      return value != null ? value : defValue;
   }

   @Override
   public final Set getStringSet(String key, Set defValues) {
      PrefsStorage storage = this.storage;
      byte[] bytes = storage.readBytes(key);
      Set values;
      if (bytes != null) {
         DefaultCodecSet codecs = (DefaultCodecSet) storage.typedCodec;
         values = (Set) codecs.stringSetCodec.decode(bytes);
      } else {
         values = null;
      }
      // A present set is passed through CollectionHelpers.toSet rather than returned as the codec
      // produced it; an absent one returns defValues as given, even when that is null.
      return values != null ? CollectionHelpers.toSet((Iterable) values) : defValues;
   }

   @Override
   public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
      PreferenceStore store = this.listeners;
      TaskRunner runner = store.runner;
      // The forwarder gets its own CipherLambda built from the runner's keys and engine with the
      // argument 5.
      CipherKeys keys = (CipherKeys) runner.keys;
      CipherEngine engine = (CipherEngine) runner.engine;
      // The wrapper is remembered so that the listener can be unregistered later.
      PreferenceForwarder forwarder = new PreferenceForwarder(this, listener, new CipherLambda(keys, engine, 5));
      store.forwarders.add(forwarder);
      // The underlying preferences hold the forwarder, not the caller's listener, which is why
      // unregistering has to search the stored forwarders.
      store.preferences.registerOnSharedPreferenceChangeListener(forwarder);
   }

   @Override
   public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
      PreferenceStore store = this.listeners;
      Set forwarders = store.forwarders;
      Iterator iterator = forwarders.iterator();
      PreferenceForwarder found = null;
      // Only the first forwarder whose listener equals the argument is removed, so each call
      // undoes at most one registration, and a listener that was never registered is ignored.
      while (iterator.hasNext()) {
         PreferenceForwarder candidate = (PreferenceForwarder) iterator.next();
         if (Objects2.areEqual(candidate.listener, listener)) {
            found = candidate;
            break;
         }
      }

      if (found != null) {
         forwarders.remove(found);
         store.preferences.unregisterOnSharedPreferenceChangeListener(found);
      }
   }

   public SecurePreferences(PrefsStorage storage, LambdaDispatcher editorFactory, PreferenceStore listeners) {
      this.storage = storage;
      this.editorFactory = editorFactory;
      this.listeners = listeners;
   }
}
