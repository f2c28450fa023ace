/*
 * Records an event whose Builder stores an event-name value, and whose build refuses to create an
 * instance unless one required property is already present. That property's key is computed at
 * call time. The instance shares the builder's EventProperties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderF;
import zs.KeyProviderD;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class TapAccountDetailMakeInvestXfr extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailMakeInvestXfr(EventProperties properties) {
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

    public TapAccountDetailMakeInvestXfr build() {
      // the required key is decoded at runtime
      short key = (short) (KeyBank.seed() ^ 0xffffb950);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Each code point is raised by key + index, so the offset grows by one per position.
        codes[index] = codec.encode(key + index + codec.decode(codePoint));
        index++;
      }
      // Throws IllegalArgumentException with a decoder-produced message when get returns null for
      // the computed key; otherwise build goes on to create the instance.
      if (properties.get(new String(codes, 0, index)) == null) {
        throw new IllegalArgumentException(EventNameDecoder.decodeVariant("",
            (short) (KeyProviderF.seed() ^ 0xffffa490)));
      }
      return new TapAccountDetailMakeInvestXfr(properties);
    }

    public Builder eventName(String value) {
      properties.put(
          EventNameDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x5222)),
          value);
      return this;
    }
  }
}
