/*
 * Collects event properties through a Builder whose appRegion and eventName setters each store a
 * value under a key returned by a decoder call with two seed-derived shorts; build wraps the
 * builder's EventProperties without validation.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventProperties;

public final class TapAccountDetailMoreMenu extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailMoreMenu(EventProperties properties) {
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

    public Builder appRegion(String value) {
      // Both short arguments come from the same KeyProviderE seed, XORed with different constants
      // and cut to 16 bits.
      properties.put(
          LiteralDecoder.decodeVariant("", (short) (KeyProviderE.seed() ^ 0x79d5),
              (short) (KeyProviderE.seed() ^ 0x7099)),
          value);
      return this;
    }

    public TapAccountDetailMoreMenu build() {
      return new TapAccountDetailMoreMenu(properties);
    }

    public Builder eventName(String value) {
      properties.put(
          ArgStringDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x5583),
              (short) (KeyProviderD.seed() ^ 0x2f03)),
          value);
      return this;
    }
  }
}
