/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName stores a value
 * under a key from SimpleStringDecoder.decodeAlternate; build wraps the builder's own
 * EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventProperties;
import support.KeyProviderB;
import support.SimpleStringDecoder;

public final class TapProfileMainSignout extends SerializableProperties {
   public EventProperties properties;

   private TapProfileMainSignout(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class MainSignoutBuilder {
      public MainSignoutBuilder eventName(String value) {
         EventProperties properties = this.properties;
         // Unlike the security event, this key comes from decodeAlternate, with a 16-bit value
         // from KeyProviderB.nextKey() XORed with its constant.
         String key = SimpleStringDecoder.decodeAlternate("", (short)(KeyProviderB.nextKey() ^ 0xffff8a1d));
         properties.put(key, value);
         return this;
      }

      public TapProfileMainSignout build() {
         return new TapProfileMainSignout(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
