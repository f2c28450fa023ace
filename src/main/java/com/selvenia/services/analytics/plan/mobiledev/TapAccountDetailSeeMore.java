/*
 * Collects event properties through a Builder with two setters and an unchecked build that wraps
 * the builder's EventProperties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.EventProperties;
import zs.AuxStringDecoder;

public final class TapAccountDetailSeeMore extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailSeeMore(EventProperties properties) {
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

    public TapAccountDetailSeeMore build() {
      return new TapAccountDetailSeeMore(properties);
    }

    public Builder emptyIdentifier(Object value) {
      // Takes any Object and stores it under a literal key given directly, with no runtime
      // computation, unlike eventName.
      properties.put(
          "",
          value);
      return this;
    }

    public Builder eventName(String value) {
      // The key is recomputed from KeyProviderC's seed on every call.
      properties.put(
          AuxStringDecoder.decodeVariant("", (short) (KeyProviderC.seed() ^ 0xfffff89d)),
          value);
      return this;
    }
  }
}
