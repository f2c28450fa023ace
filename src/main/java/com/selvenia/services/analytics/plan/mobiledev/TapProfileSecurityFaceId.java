/*
 * Holds an analytics event's properties, filled by a nested builder with three setters, eventName,
 * status and state. Each obtains its key through a different route: LiteralDecoder,
 * SimpleStringDecoder.decodeAlternate, or an in-place per-code-point loop over a KeySource seed
 * and the shared cyclic key table. The caller's value is stored under the resulting key. build
 * passes the builder's own EventProperties instance to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeySource;
import support.KeyTable;
import support.LiteralDecoder;
import support.SimpleStringDecoder;

public final class TapProfileSecurityFaceId extends SerializableProperties {
   public EventProperties properties;

   private TapProfileSecurityFaceId(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class FaceIdBuilder {
      public FaceIdBuilder eventName(String value) {
         // The two KeyProviderA calls run left to right, so the first result becomes the decoder's
         // second argument.
         this.properties.put(LiteralDecoder.decode("", (short)(KeyProviderA.nextKey() ^ 0xffff87c4), (short)(KeyProviderA.nextKey() ^ 0xffffb464)), value);
         return this;
      }

      public FaceIdBuilder status(String value) {
         EventProperties properties = this.properties;
         // Uses KeyBank, not KeyProviderA, so its key comes from a separate provider.
         String key = SimpleStringDecoder.decodeAlternate("", (short)(KeyBank.nextKey() ^ 0xffff80a8));
         properties.put(key, value);
         return this;
      }

      public FaceIdBuilder state(String value) {
         EventProperties properties = this.properties;
         // One 16-bit seed serves every position of the state key.
         short seed = (short)(KeySource.nextKey() ^ 0xffffddd0);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int offset = codec.offsetOf(codePoint);
            // + binds before ^, so the subtracted amount is tableEntry ^ (seed + index); table
            // entry 5, seed 2 and index 1 give 5 ^ 3 = 6, so offset 40 becomes codec.encode(34).
            decoded[index] = codec.encode(offset - (KeyTable.keys[index % KeyTable.keys.length] ^ seed + index));
            int increment = 1;

            // Increment by carry propagation.
            while(increment != 0) {
               // Adds 1 to index by carry propagation; index also selects the table entry for the
               // next code point.
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfileSecurityFaceId build() {
         return new TapProfileSecurityFaceId(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
