/*
 * Defines the sign-up display event. Its two setters each store their argument under a key that a
 * support decoder produces from a literal and two seed-derived 16-bit keys. build() wraps the
 * builder's map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.AuxiliaryKeyProvider;
import support.EventProperties;
import support.KeyProviderA;
import support.LiteralDecoder;

public final class DisplaySignup extends SerializableProperties {

  public EventProperties properties;

  private DisplaySignup(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      properties = new EventProperties();
    }

    public DisplaySignup build() {
      return new DisplaySignup(properties);
    }

    public Builder eventName(String eventName) {
      // Which decoder method, seed source and constants a setter uses together fix the key its
      // value lands under; changing any of them moves the value to another key.
      properties.put(LiteralDecoder.decode("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9174), (short) (AuxiliaryKeyProvider.seed() ^ 0xffffbf91)), eventName);
      return this;
    }

    public Builder source(String source) {
      properties.put(ArgStringDecoder.decodeWithKeys("", (short) (KeyProviderA.seed() ^ 0xffff924d), (short) (KeyProviderA.seed() ^ 0xffff8069)), source);
      return this;
    }
  }

}
