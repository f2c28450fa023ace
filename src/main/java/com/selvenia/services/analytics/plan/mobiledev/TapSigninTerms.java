/*
 * Builds an event's property map through a nested Builder with eventName and session setters, each
 * storing its value under a key from a different DefaultStringDecoder method, both salted from
 * KeyProviderA with different constants.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.EventProperties;

public final class TapSigninTerms extends SerializableProperties {
  public EventProperties properties;

  private TapSigninTerms(EventProperties properties) {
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

    public TapSigninTerms build() {
      return new TapSigninTerms(properties);
    }

    public Builder eventName(String eventName) {
      properties.put(DefaultStringDecoder.decodeText("", (short) (KeyProviderA.key() ^ 0xffff8560)), eventName);
      return this;
    }

    /**
     * Each call re-derives the key, so key() is consulted on every set rather than once per
     * builder.
     */
    public Builder session(String session) {
      properties.put(DefaultStringDecoder.decodeLabel("", (short) (KeyProviderA.key() ^ 0xffffe54b)), session);
      return this;
    }
  }
}
