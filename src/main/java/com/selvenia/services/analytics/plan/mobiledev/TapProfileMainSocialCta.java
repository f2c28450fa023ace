/*
 * Holds an analytics event's properties, filled by a nested builder with two setters. eventName
 * and name each store a value under a key from DefaultStringDecoder, using different decoder
 * methods and key sources. build passes the builder's own EventProperties instance to the private
 * constructor, so builder and built object share it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderD;

public final class TapProfileMainSocialCta extends SerializableProperties {
   public EventProperties properties;

   private TapProfileMainSocialCta(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class MainSocialCtaBuilder {
      public MainSocialCtaBuilder eventName(String value) {
         EventProperties properties = this.properties;
         // The key comes from decode with a 16-bit value from KeyProviderD.
         String key = DefaultStringDecoder.decode("", (short)(KeyProviderD.nextKey() ^ 0x1a5a));
         properties.put(key, value);
         return this;
      }

      public MainSocialCtaBuilder name(String value) {
         EventProperties properties = this.properties;
         // This key uses decodeAlternate and KeyBank instead, so name and eventName get keys
         // through separate paths.
         String key = DefaultStringDecoder.decodeAlternate("", (short)(KeyBank.nextKey() ^ 0xffffe610));
         properties.put(key, value);
         return this;
      }

      public TapProfileMainSocialCta build() {
         return new TapProfileMainSocialCta(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
