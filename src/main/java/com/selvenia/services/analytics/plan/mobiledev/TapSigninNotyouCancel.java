/*
 * Builds an event's property map through a nested Builder that sets only the event name, under a
 * key DefaultStringDecoder derives from a literal and a KeyProviderD-based salt.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderD;
import zs.EventProperties;

public final class TapSigninNotyouCancel extends SerializableProperties {
  public EventProperties properties;

  private TapSigninNotyouCancel(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    /**
     * Each builder starts with its own fresh map, which build() then hands over without copying.
     */
    public Builder() {
      this.properties = new EventProperties();
    }

    public TapSigninNotyouCancel build() {
      return new TapSigninNotyouCancel(properties);
    }

    public Builder eventName(String eventName) {
      properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0xaa1)), eventName);
      return this;
    }
  }
}
