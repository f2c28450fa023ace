/*
 * Builds an event's property map through a nested Builder with eventName and session setters, both
 * using KeyedStringDecoder on separate literals, salted from KeyBank and KeyProviderF
 * respectively.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderF;
import zs.EventProperties;
import zs.KeyedStringDecoder;
import zs.KeyBank;

public final class TapSigninSubmit extends SerializableProperties {
  public EventProperties properties;

  private TapSigninSubmit(EventProperties properties) {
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
     * build() shares, not copies, the builder's map.
     */
    public TapSigninSubmit build() {
      return new TapSigninSubmit(properties);
    }

    public Builder eventName(String eventName) {
      // The salt is KeyBank.key() XORed with a constant and cut to its low 16 bits.
      properties.put(KeyedStringDecoder.decode("", (short) (KeyBank.key() ^ 0xfffffd98)), eventName);
      return this;
    }

    public Builder session(String session) {
      properties.put(KeyedStringDecoder.decodeText("", (short) (KeyProviderF.key() ^ 0xfffff8a2)), session);
      return this;
    }
  }
}
