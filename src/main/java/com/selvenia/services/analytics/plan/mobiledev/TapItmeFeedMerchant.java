/*
 * Builds an event with a name and a current value. The property keys come from
 * SeededStringDecoder, given one short from the KeyProviderE seed, and from LiteralDecoder, given
 * two shorts from the KeyBank seed. Each setter stores the caller's value under its key and
 * returns the builder for chaining. build() wraps the builder's properties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventProperties;
import support.KeyBank;
import support.KeyProviderE;
import support.LiteralDecoder;
import support.SeededStringDecoder;

public final class TapItmeFeedMerchant extends SerializableProperties {

  public EventProperties properties;

  private TapItmeFeedMerchant(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapItmeFeedMerchantBuilder {

    public EventProperties properties = new EventProperties();

    public TapItmeFeedMerchantBuilder eventName(String eventName) {
      this.properties.put(
          SeededStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x52b2)), eventName);
      return this;
    }

    public TapItmeFeedMerchantBuilder currentValue(String currentValue) {
      this.properties.put(LiteralDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff8614),
          (short) (KeyBank.seed() ^ 0xffffaba0)), currentValue);
      return this;
    }

    public TapItmeFeedMerchant build() {
      return new TapItmeFeedMerchant(properties);
    }
  }
}
