/*
 * Holds the property map for one analytics event and fills it through a chained Builder. eventName
 * stores the caller's value under a key returned by PlainStringDecoder.decode, which receives one
 * seed-derived short, and build() wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderE;
import zs.EventProperties;
import zs.PlainStringDecoder;

public final class TapHelpAndSupportCallMarcus extends SerializableProperties {
  public EventProperties properties;

  /**
   * Reached only through Builder.build(); the map is kept by reference.
   */
  private TapHelpAndSupportCallMarcus(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String value) {
      // Only the low 16 bits of the seed XOR survive the short cast.
      this.properties.put(PlainStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x7830)), value);
      return this;
    }

    public TapHelpAndSupportCallMarcus build() {
      return new TapHelpAndSupportCallMarcus(this.properties);
    }
  }
}
