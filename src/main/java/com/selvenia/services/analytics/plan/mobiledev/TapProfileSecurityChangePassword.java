/*
 * Holds an analytics event's properties, filled by a nested builder whose eventName stores a value
 * under a key from ArgStringDecoder; build passes the builder's own EventProperties instance to
 * the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.EventProperties;
import support.KeyProviderE;

public final class TapProfileSecurityChangePassword extends SerializableProperties {
   public EventProperties properties;

   private TapProfileSecurityChangePassword(EventProperties properties) {
      this.properties = properties;
   }

   @Override
   public EventProperties toProperties() {
      return this.properties;
   }

   public static class ChangePasswordBuilder {
      public ChangePasswordBuilder eventName(String value) {
         // Arguments are evaluated left to right, so the two KeyProviderE.nextKey() results reach
         // the decoder in call order, each XORed with its constant and cut to 16 bits.
         this.properties.put(ArgStringDecoder.decode("", (short)(KeyProviderE.nextKey() ^ 0x176f), (short)(KeyProviderE.nextKey() ^ 0x4f1d)), value);
         return this;
      }

      public TapProfileSecurityChangePassword build() {
         return new TapProfileSecurityChangePassword(this.properties);
      }

      public EventProperties properties = new EventProperties();
   }
}
