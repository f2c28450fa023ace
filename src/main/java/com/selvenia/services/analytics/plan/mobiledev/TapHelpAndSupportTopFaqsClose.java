/*
 * Holds the property map for one analytics event and fills it through a chained Builder. eventName
 * and name each store the caller's value under a key from EventNameDecoder, using decode and
 * unmask respectively, each given one short derived from a different seed source. build() wraps
 * the builder's own map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.SeedSource;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;

public final class TapHelpAndSupportTopFaqsClose extends SerializableProperties {
  public EventProperties properties;

  private TapHelpAndSupportTopFaqsClose(EventProperties properties) {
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
      // The key comes from SeedSource, cut to 16 bits by the cast.
      this.properties.put(EventNameDecoder.decode("", (short) (SeedSource.seed() ^ 0xffff8ac5)), value);
      return this;
    }

    public Builder name(String value) {
      // Uses KeyBank's seed rather than SeedSource, so the two setters feed different shorts to
      // the decoder.
      this.properties.put(EventNameDecoder.unmask("", (short) (KeyBank.seed() ^ 0xffffb2f9)), value);
      return this;
    }

    public TapHelpAndSupportTopFaqsClose build() {
      return new TapHelpAndSupportTopFaqsClose(this.properties);
    }
  }
}
