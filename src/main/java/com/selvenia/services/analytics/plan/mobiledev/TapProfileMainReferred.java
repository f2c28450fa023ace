/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName stores a value
 * under a key produced by LiteralDecoder; build hands the builder's own EventProperties instance
 * to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventProperties;
import support.KeyProviderA;
import support.LiteralDecoder;

public final class TapProfileMainReferred extends SerializableProperties {
   public EventProperties properties;

   private TapProfileMainReferred(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class MainReferredBuilder {
      public MainReferredBuilder eventName(String value) {
         // Java evaluates arguments left to right, so the first nextKey() result, XORed and cut to
         // 16 bits, becomes the second argument and the next call's result becomes the third.
         this.properties.put(LiteralDecoder.decode("", (short)(KeyProviderA.nextKey() ^ 0xffffd27e), (short)(KeyProviderA.nextKey() ^ 0xffff8f55)), value);
         return this;
      }

      public TapProfileMainReferred build() {
         return new TapProfileMainReferred(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
