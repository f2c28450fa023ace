/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName works out a
 * property key per code point from a KeySource seed and stores the value under it. build passes
 * the builder's own EventProperties instance to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeySource;

public final class TapProfilePrivacySiteTerms extends SerializableProperties {
   public EventProperties properties;

   private TapProfilePrivacySiteTerms(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class SiteTermsBuilder {
      public SiteTermsBuilder eventName(String value) {
         EventProperties properties = this.properties;
         short seed = (short)(KeySource.nextKey() ^ 0xffffefea);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int offset = codec.offsetOf(codePoint);
            // shift starts at 2*seed and the loop below adds seed once more, so it ends at 3*seed;
            // it depends only on seed, so every position gets the same amount.
            int shift = seed + seed;
            int addend = seed;

            // Addition by carry propagation.
            while(addend != 0) {
               // Carry-propagation addition, e.g. seed 3: 6 + 3 runs (5,4), (1,8), (9,0) and gives
               // 9.
               int partial = shift ^ addend;
               addend = (shift & addend) << 1;
               shift = partial;
            }

            // Here the amounts are added, not subtracted: seed 3, index 2 and offset 50 give
            // codec.encode(9 + 2 + 50) = codec.encode(61).
            decoded[index] = codec.encode(shift + index + offset);
            ++index;
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfilePrivacySiteTerms build() {
         return new TapProfilePrivacySiteTerms(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
