/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName works out a
 * property key one code point at a time from a KeyProviderA seed and stores the value under it.
 * build passes the builder's own EventProperties instance to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderA;

public final class TapProfilePrivacyPrivacyNotice extends SerializableProperties {
   public EventProperties properties;

   private TapProfilePrivacyPrivacyNotice(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class PrivacyNoticeBuilder {
      public PrivacyNoticeBuilder eventName(String value) {
         EventProperties properties = this.properties;
         // One 16-bit seed serves every position of this key.
         short seed = (short)(KeyProviderA.nextKey() ^ 0xffff8661);
         // Decode the property key one code point at a time.
         int[] decoded = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while(iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Subtracts seed + seed + index from the code point's offset, so seed 4 at index 3
            // lowers it by 11; a negative short seed raises it instead.
            decoded[index] = codec.encode(codec.offsetOf(codePoint) - (seed + seed + index));
            int increment = 1;

            // Increment by carry propagation.
            while(increment != 0) {
               // Adds 1 to index by carry propagation, e.g. 1 runs (0,2), (2,0) and becomes 2,
               // moving to the next array slot.
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         properties.put(new String(decoded, 0, index), value);
         return this;
      }

      public TapProfilePrivacyPrivacyNotice build() {
         return new TapProfilePrivacyPrivacyNotice(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
