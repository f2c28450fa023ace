/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName works out a
 * property key per code point from a KeyBank seed and step and stores the value under it. build
 * hands the builder's own EventProperties instance to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;

public final class TapProfileReferredUrl extends SerializableProperties {
   public EventProperties properties;

   private TapProfileReferredUrl(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class ReferredUrlBuilder {
      public ReferredUrlBuilder eventName(String value) {
         EventProperties properties = this.properties;
         short seed = (short)(KeyBank.nextKey() ^ 0xfffff114);
         short step = (short)(KeyBank.nextKey() ^ 0xffffb472);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Multiplication binds before XOR: index 1, step 4 and seed 2 give 4 ^ 2 = 6, so
            // offset 20 becomes codec.encode(14).
            decoded[index] = codec.encode(codec.offsetOf(codePoint) - (index * step ^ seed));
            // (a & b) + (a | b) equals a + b, so this is index + 1, e.g. index 2: 0 + 3 = 3.
            index = (index & 1) + (index | 1);
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfileReferredUrl build() {
         return new TapProfileReferredUrl(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
