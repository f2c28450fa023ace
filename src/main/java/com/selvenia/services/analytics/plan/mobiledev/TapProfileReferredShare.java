/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName stores a value
 * under a key from AmountStringDecoder; build hands the builder's own EventProperties instance to
 * the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.EventProperties;
import support.KeyProviderE;

public final class TapProfileReferredShare extends SerializableProperties {
   public EventProperties properties;

   private TapProfileReferredShare(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class ReferredShareBuilder {
      public ReferredShareBuilder eventName(String value) {
         // Arguments are evaluated left to right, so the first KeyProviderE.nextKey() result,
         // XORed with its constant and cut to 16 bits, becomes the second argument.
         this.properties.put(AmountStringDecoder.decode("", (short)(KeyProviderE.nextKey() ^ 0x3a9e), (short)(KeyProviderE.nextKey() ^ 0x31b9)), value);
         return this;
      }

      public TapProfileReferredShare build() {
         return new TapProfileReferredShare(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
