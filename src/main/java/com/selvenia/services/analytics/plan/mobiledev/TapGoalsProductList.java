/*
 * Holds the property map for one analytics event and fills it through a chained Builder. The
 * Builder creates an EventProperties in its constructor, eventName stores the caller's value under
 * a key returned by LiteralDecoder, and build() passes that same map to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.LiteralDecoder;
import zs.EventProperties;

public final class TapGoalsProductList extends SerializableProperties {
  public EventProperties properties;

  /**
   * Private, so instances come only from Builder.build(), which hands over its own map by
   * reference.
   */
  private TapGoalsProductList(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String value) {
      // Each cast keeps only the low 16 bits of the XOR, so the upper ffff bits of both constants
      // do not change the shorts passed in.
      this.properties.put(LiteralDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xfffff3ef),
          (short) (KeyProviderB.seed() ^ 0xffffa952)), value);
      return this;
    }

    public TapGoalsProductList build() {
      return new TapGoalsProductList(this.properties);
    }
  }
}
