/*
 * Builds an event's property map through a nested Builder with eventName and session setters, each
 * storing its value under a key decoded from its own literal with two KeyProviderC-derived salts,
 * through EventNameDecoder and LiteralDecoder respectively.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.LiteralDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapSigninPrivacyPolicy extends SerializableProperties {
  public EventProperties properties;

  private TapSigninPrivacyPolicy(EventProperties properties) {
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

    public TapSigninPrivacyPolicy build() {
      return new TapSigninPrivacyPolicy(properties);
    }

    public Builder eventName(String eventName) {
      properties.put(EventNameDecoder.decodePair("", (short) (KeyProviderC.key() ^ 0xffffb4ff), (short) (KeyProviderC.key() ^ 0xffff9f99)), eventName);
      return this;
    }

    /**
     * Independent of eventName: the setters may be called in either order before build(), each
     * writing the key its decoder returns.
     */
    public Builder session(String session) {
      properties.put(LiteralDecoder.decodeText("", (short) (KeyProviderC.key() ^ 0xffffb0c3), (short) (KeyProviderC.key() ^ 0xfffff000)), session);
      return this;
    }
  }
}
