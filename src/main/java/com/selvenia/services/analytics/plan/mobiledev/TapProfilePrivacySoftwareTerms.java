/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName works out a
 * property key per code point from two KeySource values, a seed and a bias, and stores the value
 * under it. build passes the builder's own EventProperties instance to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeySource;

public final class TapProfilePrivacySoftwareTerms extends SerializableProperties {
   public EventProperties properties;

   private TapProfilePrivacySoftwareTerms(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class SoftwareTermsBuilder {
      public SoftwareTermsBuilder eventName(String value) {
         EventProperties properties = this.properties;
         short seed = (short)(KeySource.nextKey() ^ 0xffff90e0);
         // Taken right after seed from the same source; both are 16-bit, and the two calls run in
         // the order written.
         short bias = (short)(KeySource.nextKey() ^ 0xffffd301);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int offset = codec.offsetOf(codePoint);
            // shift is reset to seed for each code point, then the loop adds index to it.
            int shift = seed;
            int addend = index;

            // Addition by carry propagation.
            while(addend != 0) {
               // Carry-propagation addition, e.g. seed 5 and index 2 run (7,0) and give 7 at once,
               // since they share no set bits.
               int partial = shift ^ addend;
               addend = (shift & addend) << 1;
               shift = partial;
            }

            // offset 40, seed 5, index 2 and bias 1 give codec.encode(40 - 7 + 1) =
            // codec.encode(34).
            decoded[index] = codec.encode(offset - shift + bias);
            int increment = 1;

            while(increment != 0) {
               // Adds 1 to index with the same carry loop so the next code point fills the next
               // slot.
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfilePrivacySoftwareTerms build() {
         return new TapProfilePrivacySoftwareTerms(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
