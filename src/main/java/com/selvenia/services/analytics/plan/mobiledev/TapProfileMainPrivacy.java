/*
 * Holds the properties of one analytics event, filled through the nested builder. The builder's
 * eventName works out a property key at run time from an encoded literal, two key values and a
 * shared key table, then stores the caller's value under that key. build passes the builder's own
 * EventProperties instance to the private constructor rather than a copy, so later builder calls
 * still change the built object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.BaseKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyTable;

public final class TapProfileMainPrivacy extends SerializableProperties {
   public EventProperties properties;

   private TapProfileMainPrivacy(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class MainPrivacyBuilder {
      public MainPrivacyBuilder eventName(String value) {
         EventProperties properties = this.properties;
         // Both values are cut to 16 bits by the short cast and sign-extended again wherever they
         // meet int arithmetic below.
         short seed = (short)(BaseKeyProvider.nextKey() ^ 0xffffeb6b);
         short step = (short)(BaseKeyProvider.nextKey() ^ 0xffffec1f);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         // index counts the entries written, and only the first index entries become the final
         // String.
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int offset = codec.offsetOf(codePoint);
            // The table is read cyclically, so with a 4-entry table index 5 uses entry 1.
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            int sum = index * step;
            int carry = seed;

            // Addition by carry propagation.
            while(carry != 0) {
               // Each pass XORs to add without carries and shifts the carries one bit left,
               // stopping when none remain; sum ends as index*step + seed, e.g. 5 + 3 runs (6,2),
               // (4,4), (0,8), (8,0) and gives 8.
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }

            // For offset 100, tableKey 1 and sum 8 the stored value is codec.encode(100 - (1 ^ 8))
            // = codec.encode(91).
            decoded[index] = codec.encode(offset - (tableKey ^ sum));
            ++index;
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfileMainPrivacy build() {
         return new TapProfileMainPrivacy(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
