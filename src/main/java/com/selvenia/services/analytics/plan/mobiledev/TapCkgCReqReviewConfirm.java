/*
 * Event holder that uses helper decoders for every string. ArgStringDecoder supplies both the
 * required key and the eventName key, and AuxStringDecoder supplies the error message. build
 * throws IllegalArgumentException when the required key maps to null.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.AuxStringDecoder;
import support.EventProperties;
import support.KeyProviderC;
import support.MaskKeyProvider;

public final class TapCkgCReqReviewConfirm extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCReqReviewConfirm(EventProperties properties) {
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

    public TapCkgCReqReviewConfirm build() {
      // The key is recomputed from MaskKeyProvider on each build call.
      if (properties.get(ArgStringDecoder.decodeKey("", (short) (MaskKeyProvider.value() ^ 0xffffbb83))) != null) {
        return new TapCkgCReqReviewConfirm(properties);
      } else {
        // The message comes from a KeyProviderC-derived value, the same provider eventName uses.
        throw new IllegalArgumentException(AuxStringDecoder.decodeMessage("", (short) (KeyProviderC.value() ^ 0xffffdd8c)));
      }
    }

    public Builder eventName(String value)  {
      // decodeName gives the key under which the value is stored. Returns this for chaining.
      properties.put(ArgStringDecoder.decodeName("", (short) (KeyProviderC.value() ^ 0xffffc562)), value);
      return this;
    }
  }
}
