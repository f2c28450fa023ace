/*
 * Builds an event's property map through a nested Builder that sets only the event name, under a
 * key ArgStringDecoder.decodeText derives from a literal and a KeyProviderA-based salt.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.ArgStringDecoder;
import zs.EventProperties;

public final class TapSignupSignin extends SerializableProperties {
  public EventProperties properties;

  private TapSignupSignin(EventProperties properties) {
    this.properties = properties;
  }

  /**
   * Returns the builder's map itself, so later builder changes show here.
   */
  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public TapSignupSignin build() {
      return new TapSignupSignin(properties);
    }

    public Builder eventName(String eventName) {
      properties.put(ArgStringDecoder.decodeText("", (short) (KeyProviderA.key() ^ 0xffffddce)), eventName);
      return this;
    }
  }
}
