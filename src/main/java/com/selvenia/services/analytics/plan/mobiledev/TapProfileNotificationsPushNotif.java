/*
 * Holds an analytics event's properties, filled by a nested builder. Its two setters, eventName
 * and state, each work out a property key in place, one code point at a time, each with its own
 * arithmetic on a seed from a different key source. The caller's value is stored under that key.
 * build passes the builder's own EventProperties instance to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeySource;

public final class TapProfileNotificationsPushNotif extends SerializableProperties {
   public EventProperties properties;

   private TapProfileNotificationsPushNotif(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class PushNotifBuilder {
      public PushNotifBuilder eventName(String value) {
         EventProperties properties = this.properties;
         // Cut to 16 bits and sign-extended when used below, so a negative seed raises rather than
         // lowers the result.
         short seed = (short)(KeySource.nextKey() ^ 0xffffe442);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // (seed & seed) and (seed | seed) each equal seed, so the amount subtracted is 3*seed
            // + index; with seed 5 at index 2 the offset drops by 17.
            decoded[index] = codec.encode(codec.offsetOf(codePoint) - ((seed & seed) + (seed | seed) + seed + index));
            int increment = 1;

            // Increment by carry propagation.
            while(increment != 0) {
               // Adds 1 to index by carry propagation, e.g. index 3 runs (2,2), (0,4), (4,0) and
               // becomes 4; index also picks the next array slot and the final String length.
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public PushNotifBuilder state(String value) {
         EventProperties properties = this.properties;
         // Drawn from KeyBank rather than KeySource, so this key depends on a different provider
         // than eventName's.
         short seed = (short)(KeyBank.nextKey() ^ 0xfffffa03);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int offset = codec.offsetOf(codePoint);
            // The per-position value starts as seed XOR index, e.g. seed 6 at index 1 gives 7.
            int sum = seed ^ index;

            // Addition by carry propagation.
            while(offset != 0) {
               // offset serves as the carry and ends at zero, leaving sum = (seed ^ index) +
               // offset, e.g. 7 + 10 runs (13,4), (9,8), (1,16), (17,0) and gives 17.
               int partial = sum ^ offset;
               offset = (sum & offset) << 1;
               sum = partial;
            }

            decoded[index] = codec.encode(sum);
            ++index;
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfileNotificationsPushNotif build() {
         return new TapProfileNotificationsPushNotif(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
