/*
 * Builds an event's property map through a nested Builder that sets only the event name, under a
 * key ArgStringDecoder produces from a literal and a KeyProviderC-derived salt.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.ArgStringDecoder;
import zs.EventProperties;

public final class TapSigninMfaSmsBack extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaSmsBack(EventProperties properties) {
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

    /**
     * The event keeps the builder's own map, so setters called after build() still change it.
     */
    public TapSigninMfaSmsBack build() {
      return new TapSigninMfaSmsBack(properties);
    }

    public Builder eventName(String eventName) {
      properties.put(ArgStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffec79)), eventName);
      return this;
    }
  }
}
