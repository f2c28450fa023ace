/*
 * Holds the property map for one analytics event, which the nested Builder fills and validates.
 * The property key and the error message both come from AmountStringDecoder, which is given an
 * encoded literal and two shorts, each a key provider's value XOR a constant. build throws
 * IllegalArgumentException when the required key is absent, and otherwise passes the builder's own
 * map to the new instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeySource;

public final class TapCkgCDetailCardCtrl extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCDetailCardCtrl(
      EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailCardCtrl build() {
      EventProperties props = this.properties;
      // The key is worked out again on every build call, and only a null lookup counts as missing.
      if (props.get((AmountStringDecoder.decodeKey("",
          (short) (KeySource.key() ^ 0xffffc2a9), (short) (KeySource.key() ^ 0xffffc500)))) == null) {
        throw new IllegalArgumentException(AmountStringDecoder.decodeMessage("",
            (short) (KeyProviderB.key() ^ 0xffffcc5b),
            (short) (KeyProviderB.key() ^ 0xffffa323)));
      }
      return new TapCkgCDetailCardCtrl(this.properties);
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // The key is recomputed on each call, and the builder is returned so calls can be chained.
      props.putValue((AmountStringDecoder.decodeName("",
          (short) (KeyProviderA.key() ^ 0xffffda46),
          (short) (KeyProviderA.key() ^ 0xffffdc0a))), value);
      return this;
    }
  }
}
