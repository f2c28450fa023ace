/*
 * Collects event properties through a Builder whose eventName setter stores its value under a key
 * obtained from ArgStringDecoder.decodeVariant with a seed-derived short; build wraps the
 * builder's EventProperties without checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.KeyProviderE;
import zs.EventProperties;

public final class TapAccountDetailManageLoanAp extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailManageLoanAp(EventProperties properties) {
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

    public TapAccountDetailManageLoanAp build() {
      return new TapAccountDetailManageLoanAp(properties);
    }

    public Builder eventName(String value) {
      // The key is recomputed on every call from KeyProviderE's seed, XORed with a constant and
      // cut to 16 bits.
      properties.put(
          ArgStringDecoder.decodeVariant("", (short) (KeyProviderE.seed() ^ 0x1852)),
          value);
      return this;
    }
  }
}
