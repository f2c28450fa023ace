/*
 * Holds the single event-name property of a feed tap. The Builder's eventName setter puts the
 * caller's value under a key from AmountStringDecoder.unscramble, and build() hands the builder's
 * EventProperties object to the new instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.EventProperties;
import support.KeyProviderB;

public final class TapIltrFeed extends SerializableProperties {
  public EventProperties properties;

  private TapIltrFeed(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIltrFeed build() {
      return new TapIltrFeed(properties);
    }
    public Builder eventName(String value) {
      // Both keys are masks of one KeyProviderB value, so they differ by a fixed XOR.
      properties.put(AmountStringDecoder.unscramble("", (short)(KeyProviderB.key() ^ 0xffff8871), (short)(KeyProviderB.key() ^ 0xffffe5f7)), value);
      return this;
    }
  }
}
