/*
 * Builds an event's property map through a nested Builder that sets only the event name, under a
 * key AmountStringDecoder derives from a literal and two salts from KeyProviderC.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.AmountStringDecoder;
import zs.EventProperties;

public final class TapSigninNotyou extends SerializableProperties {
  public EventProperties properties;

  private TapSigninNotyou(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public TapSigninNotyou build() {
      return new TapSigninNotyou(properties);
    }

    public Builder eventName(String eventName) {
      // Each salt is the low 16 bits of KeyProviderC.key() XORed with its own constant.
      properties.put(AmountStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffb937), (short) (KeyProviderC.key() ^ 0xffffe869)), eventName);
      return this;
    }
  }
}
