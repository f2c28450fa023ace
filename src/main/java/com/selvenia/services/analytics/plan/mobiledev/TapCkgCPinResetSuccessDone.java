/*
 * Builds an event holder by delegating all key and message decoding to helper decoders. eventName
 * stores the value under a key from EventNameDecoder.decodeDual. build requires the key from
 * DefaultStringDecoder to be non-null and otherwise throws IllegalArgumentException.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyProviderC;
import support.KeyProviderD;
import support.LiteralDecoder;
import support.MaskKeyProvider;

public final class TapCkgCPinResetSuccessDone  extends SerializableProperties{
  public EventProperties properties;

  private TapCkgCPinResetSuccessDone(EventProperties properties) {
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

    public TapCkgCPinResetSuccessDone build() {
      // The lookup key is recomputed from KeyProviderD each time build runs.
      if (properties.get(DefaultStringDecoder.decode("", (short) (KeyProviderD.value() ^ 0x7a64))) != null) {
        return new TapCkgCPinResetSuccessDone(properties);
      } else {
        // Both short arguments come from one MaskKeyProvider value XORed with different constants.
        throw new IllegalArgumentException(LiteralDecoder.decode("", (short) (MaskKeyProvider.value() ^ 0xffffc381), (short) (MaskKeyProvider.value() ^ 0xffff91fe)));
      }
    }

    public Builder eventName(String value)  {
      // Two KeyProviderC-derived shorts feed the dual decoder. Returning this allows chaining.
      properties.put(EventNameDecoder.decodeDual("", (short) (KeyProviderC.value() ^ 0xffff8f2b), (short) (KeyProviderC.value() ^ 0xffff944c)), value);
      return this;
    }
  }
}
