/*
 * Builds an event's property map through a nested Builder that sets only the event name, under a
 * key KeyedStringDecoder.decodeLabel derives from a literal and a KeyProviderB-based salt.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.EventProperties;
import zs.KeyedStringDecoder;

public final class TapSignupSubmit extends SerializableProperties {
  public EventProperties properties;

  private TapSignupSubmit(EventProperties properties) {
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

    public TapSignupSubmit build() {
      return new TapSignupSubmit(properties);
    }

    public Builder eventName(String eventName) {
      // The salt is the low 16 bits of KeyProviderB.key() XORed with a constant.
      properties.put(KeyedStringDecoder.decodeLabel("", (short) (KeyProviderB.key() ^ 0xffff98cd)), eventName);
      return this;
    }
  }
}
