/*
 * Builds an event's property map through a nested Builder that sets only the event name, under a
 * key LiteralDecoder derives from a literal and two salts from KeyProviderG.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderG;
import zs.LiteralDecoder;
import zs.EventProperties;

public final class TapSigninNotyouConfirm extends SerializableProperties {
  public EventProperties properties;

  private TapSigninNotyouConfirm(EventProperties properties) {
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

    public TapSigninNotyouConfirm build() {
      return new TapSigninNotyouConfirm(properties);
    }

    /**
     * Returns this so the setter can be chained before build(); the key is recomputed on every
     * call.
     */
    public Builder eventName(String eventName) {
      properties.put(LiteralDecoder.decode("", (short) (KeyProviderG.key() ^ 0xfffff8e5), (short) (KeyProviderG.key() ^ 0xffff9a42)), eventName);
      return this;
    }
  }
}
