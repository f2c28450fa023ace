/*
 * Describes a server endpoint component by a namespace, a local name and a set of options, and
 * writes them out as JSON variables. writeVariables emits three named fields in fixed order:
 * namespace and localName through the shared header writer, then options as a nested object
 * through the event adapter. The constructor rejects a null namespace and writeVariables rejects a
 * null context, each with a decoded message. equals and hashCode use all three fields, and
 * toString alternates decoded labels with them.
 */
package app.model46;

import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.card2.Descriptor;
import app.codec.CredentialsAdapter;
import app.codec3.EventAdapter;
import app.hash.PrimeUtils2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.settings.ValueSextet;
import app.state.Header;
import app.util3.Codec;
import json.JsonWriter;

public final class ServerEndpoint implements Component {
   /**
    * Shared descriptor whose value() is what id() returns, so every instance reports the same id.
    */
   public static final Descriptor DEFAULT = new Descriptor(15, 0);
   public final String namespace;
   public final String localName;
   public final ValueSextet options;

   /**
    * Only namespace is checked for null; localName and options are stored as given.
    */
   public ServerEndpoint(String namespace, String localName, ValueSextet options) {
      // Decodes the obfuscated message for the null check.
      short key = (short)(SeedProvider.getSeedInt() ^ 0x200c);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int code = cursor.next();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.toValue(code);
         // Each character's value is lowered by the key plus its position; for example, key 3 at
         // position 2 subtracts 5.
         decoded[length] = codec.fromValue(value - (key + length));
         length++;
      }
      Codec.Objects2.checkNotNull(namespace, new String(decoded, 0, length));
      this.namespace = namespace;
      this.localName = localName;
      this.options = options;
   }

   @Override
   public final Options2 adapter() {
      CredentialsAdapter adapter = CredentialsAdapter.INSTANCE;
      Header header = Defaults.HEADER;
      // Each call builds a new Options2 around the shared credentials adapter, with the flag set
      // to false.
      return new Options2(adapter, false);
   }

   @Override
   public final void writeVariables(JsonWriter writer, Context2 context) {
      // Decodes the obfuscated message for the null check.
      int seed = SlotStore.getIntHashSeed();
      short key = (short)((seed | 0xfffff070) & (~seed | ~-3984));
      int seed1 = SlotStore.getIntHashSeed();
      short key1 = (short)(~-17210 & seed1 | ~seed1 & ~0x4339);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int code = cursor.next();
         CharCodec codec = CharCodec.forCode(code);
         // Both the key plus the position and then key1 are subtracted from each character's
         // value.
         decoded[length] = codec.fromValue(codec.toValue(code) - (key + length) - key1);
         length++;
      }
      Codec.Objects2.checkNotNull(context, new String(decoded, 0, length));

      // Decodes the obfuscated name of the first field.
      int seed2 = SlotStore.getIntHashSeed();
      short key2 = (short)((seed2 | 0xffffb75d) & (~seed2 | ~-18595));
      int[] nameChars = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameLength = 0;
      while (nameCursor.hasNext()) {
         int code = nameCursor.next();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.toValue(code);
         // The offset subtracted here is three times key2 plus the position.
         nameChars[nameLength] = codec.fromValue(value - (key2 + key2 + key2 + nameLength));
         nameLength++;
      }
      // Each field name is written just before its value, so the writer pairs them.
      writer.name(new String(nameChars, 0, nameLength));
      Defaults.HEADER.write(writer, context, this.namespace);
      writer.name(ReflectiveUtils.decodeString("", (short)(PcgRandom.getInt() ^ 63435)));
      Defaults.HEADER.write(writer, context, this.localName);

      // Decodes the obfuscated name of the third field.
      int seed3 = RandomSource.nextInt2();
      short key3 = (short)(~-9889 & seed3 | ~seed3 & ~0x26a0);
      int[] optionsChars = new int["".length()];
      CharCursor optionsCursor = new CharCursor("");
      int optionsLength = 0;
      while (optionsCursor.hasNext()) {
         int code = optionsCursor.next();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.toValue(code);
         // Here the offset is key3 XOR the position, and it is added rather than subtracted.
         optionsChars[optionsLength] = codec.fromValue((key3 ^ optionsLength) + value);
         optionsLength++;
      }
      writer.name(new String(optionsChars, 0, optionsLength));
      // The options are framed by beginObject and endObject, so the adapter's output lands inside
      // one nested object under the third name.
      writer.beginObject();
      EventAdapter.INSTANCE.write(writer, context, this.options);
      writer.endObject();
   }

   @Override
   public final String document() {
      return ByteStreams.decodeString("", (short)(PcgRandom.getInt() ^ 64788));
   }

   @Override
   public final String id() {
      return DEFAULT.value();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerEndpoint)) {
         return false;
      } else {
         ServerEndpoint endpoint = (ServerEndpoint)other;
         if (!Codec.Objects2.areEqual(this.namespace, endpoint.namespace)) {
            return false;
         } else if (!Codec.Objects2.areEqual(this.localName, endpoint.localName)) {
            return false;
         } else {
            return Codec.Objects2.areEqual(this.options, endpoint.options);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The namespace is non-null here because the constructor checks it. localName is folded in
      // through PrimeUtils2.combine with the running result and 31, and options must be non-null
      // for its hashCode call.
      int result = this.namespace.hashCode() * 31;
      int combined = PrimeUtils2.combine(this.localName, result, 31);
      int optionsHash = this.options.hashCode();
      return optionsHash + combined;
   }

   @Override
   public final String name() {
      // Decodes the obfuscated operation name.
      short key = (short)(RandomSource2.nextInt() ^ 0xffff894d);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int code = cursor.next();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.toValue(code);
         // Twice the key plus the position is added to each character's value; for example, key 1
         // at position 3 adds 5.
         decoded[length] = codec.fromValue(key + key + length + value);
         length++;
      }
      return new String(decoded, 0, length);
   }

   @Override
   public final String toString() {
      int seed = RandomSource.nextInt2();
      short key = (short)(~-18927 & seed | ~seed & ~0x49ee);
      int seed1 = RandomSource.nextInt2();
      short key1 = (short)(~-6029 & seed1 | ~seed1 & ~0x178c);
      StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("", key, key1))
         .append(this.namespace);
      int seed2 = RandomSource.nextInt2();
      int seed3 = RandomSource.nextInt2();
      // The parts alternate in this order: label, namespace, label, localName, label, options,
      // closing label.
      return builder
         .append(
            AppBootstrap.decodeStringTable(
               "", (short)((seed2 | 0xffffa50a) & (~seed2 | ~-23286)),
               (short)((seed3 | 0xffffded9) & (~seed3 | ~-8487))
            )
         )
         .append(this.localName)
         .append(
            CheckUtils.decodeWithKeys("", (short)(PcgRandom.getInt() ^ 0xffff9204), (short)(PcgRandom.getInt() ^ 0xffffef06)))
         .append(this.options)
         .append(FileUtils2.decodeString("", (short)(SeedSourceF.getSeed() ^ 45693)))
         .toString();
   }
}
