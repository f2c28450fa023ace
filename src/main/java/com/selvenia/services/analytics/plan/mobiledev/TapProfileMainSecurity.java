/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName stores a value
 * under a key from SimpleStringDecoder.decode; build passes the same EventProperties instance, not
 * a copy, to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventProperties;
import support.KeyProviderB;
import support.SimpleStringDecoder;

public final class TapProfileMainSecurity extends SerializableProperties {
   public EventProperties properties;

   private TapProfileMainSecurity(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class MainSecurityBuilder {
      public MainSecurityBuilder eventName(String value) {
         EventProperties properties = this.properties;
         // The key is worked out again on every call from a fresh KeyProviderB.nextKey() result,
         // XORed with the constant and cut to 16 bits.
         String key = SimpleStringDecoder.decode("", (short)(KeyProviderB.nextKey() ^ 0xffffc47e));
         properties.put(key, value);
         return this;
      }

      public TapProfileMainSecurity build() {
         return new TapProfileMainSecurity(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
