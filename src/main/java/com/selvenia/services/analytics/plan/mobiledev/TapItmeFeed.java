/*
 * Builds a single-property event: eventName stores the caller's name under the key
 * AmountStringDecoder returns for a source string and two shorts. Each short is the KeyProviderC
 * seed XORed with a constant and cut to 16 bits. build() wraps the same properties object without
 * copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.EventProperties;
import support.KeyProviderC;

public final class TapItmeFeed extends SerializableProperties {

  public EventProperties properties;

  private TapItmeFeed(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapItmeFeedBuilder {

    public EventProperties properties = new EventProperties();

    public TapItmeFeedBuilder eventName(String eventName) {
      this.properties.put(
          AmountStringDecoder.decode("", (short)(KeyProviderC.seed() ^ 0xffffd1c8),
              (short)(KeyProviderC.seed() ^ 0xffffcdd1)), eventName);
      return this;
    }

    public TapItmeFeed build() {
      return new TapItmeFeed(properties);
    }
  }
}
