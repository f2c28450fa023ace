/*
 * Builds an event whose only property is the one eventName stores, under a key from
 * EventNameDecoder.decode with a seed-derived short; build wraps the builder's own
 * EventProperties, which toProperties returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderA;

public final class TapCdProductList extends SerializableProperties {

  public EventProperties properties;

  private TapCdProductList(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {

    public EventProperties properties = new EventProperties();

    public Builder eventName(String eventName) {
      properties.putString(EventNameDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xfffff07a)), eventName);
      return this;
    }

    public TapCdProductList build() {
      return new TapCdProductList(properties);
    }
  }
}
