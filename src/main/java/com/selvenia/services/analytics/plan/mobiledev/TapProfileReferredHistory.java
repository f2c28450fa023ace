/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName works out a
 * property key per code point from two KeyProviderB values, a seed and a step. It stores the
 * caller's value under that key. build passes the builder's own EventProperties instance to the
 * private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderB;

public final class TapProfileReferredHistory extends SerializableProperties {
   public EventProperties properties;

   private TapProfileReferredHistory(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class ReferredHistoryBuilder {
      public ReferredHistoryBuilder eventName(String value) {
         EventProperties properties = this.properties;
         short seed = (short)(KeyProviderB.nextKey() ^ 0xffffcc20);
         // Second of two consecutive KeyProviderB calls; step scales index while seed is XORed in.
         short step = (short)(KeyProviderB.nextKey() ^ 0xffffcc8f);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Multiplication binds before XOR: index 2, step 3 and seed 1 give 6 ^ 1 = 7, and with
            // offset 20 the stored value is codec.encode(27).
            decoded[index] = codec.encode((index * step ^ seed) + codec.offsetOf(codePoint));
            int increment = 1;

            // Increment by carry propagation.
            while(increment != 0) {
               // Adds 1 to index by carry propagation, e.g. 2 runs (3,0) and becomes 3.
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfileReferredHistory build() {
         return new TapProfileReferredHistory(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
