/*
 * Holds an analytics event's properties, filled by a nested builder with two setters, eventName
 * and type. Each works out its property key per code point with its own arithmetic and stores the
 * caller's value under it. eventName uses a KeyBank seed. type uses a KeyProviderA seed and step
 * and the shared cyclic key table. build passes the builder's own EventProperties instance to the
 * private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyTable;

public final class TapProfileReferredShared extends SerializableProperties {
   public EventProperties properties;

   private TapProfileReferredShared(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class ReferredSharedBuilder {
      public ReferredSharedBuilder eventName(String value) {
         EventProperties properties = this.properties;
         // A single 16-bit seed from KeyBank serves every position.
         short seed = (short)(KeyBank.nextKey() ^ 0xffffc43a);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Subtracts seed XOR index: seed 6 at index 3 gives 6 ^ 3 = 5, so offset 30 becomes
            // codec.encode(25).
            decoded[index] = codec.encode(codec.offsetOf(codePoint) - (seed ^ index));
            ++index;
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public ReferredSharedBuilder type(String value) {
         EventProperties properties = this.properties;
         // seed and step come from two consecutive KeyProviderA calls, seed first.
         short seed = (short)(KeyProviderA.nextKey() ^ 0xffffa899);
         short step = (short)(KeyProviderA.nextKey() ^ 0xffffc9e4);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int offset = codec.offsetOf(codePoint);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            // (seed & seed) + (seed | seed) is seed + seed, i.e. 2*seed.
            int doubled = (seed & seed) + (seed | seed);
            int scaled = index * step;
            // The two parenthesised terms add to doubled + scaled, and + binds before ^, so sum =
            // tableKey ^ (2*seed + index*step); e.g. seed 3, step 4, index 2: 0 + 14 = 14, then
            // XOR with the table entry.
            int sum = tableKey ^ (doubled & scaled) + (doubled | scaled);

            // Addition by carry propagation.
            while(offset != 0) {
               // offset serves as the carry and ends at zero, so sum ends as the mixed value plus
               // offset, e.g. 14 + 3 runs (13,4), (9,8), (1,16), (17,0) and gives 17.
               int partial = sum ^ offset;
               offset = (sum & offset) << 1;
               sum = partial;
            }

            decoded[index] = codec.encode(sum);
            int increment = 1;

            while(increment != 0) {
               // Adds 1 to index by carry propagation so the next code point fills the next slot.
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfileReferredShared build() {
         return new TapProfileReferredShared(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
