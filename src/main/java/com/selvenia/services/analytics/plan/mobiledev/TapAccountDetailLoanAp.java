/*
 * Holds event properties for one event type, filled through a Builder with two setters that each
 * store a value under a key computed at call time. build wraps the builder's own EventProperties
 * without copying it, so setter calls made after build still show up in the built instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapAccountDetailLoanAp extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailLoanAp(EventProperties properties) {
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

    public Builder autopayState(String value) {
      // The key comes from LiteralDecoder with two shorts, each the low 16 bits of the same seed
      // XORed with a different constant.
      properties.put(
          LiteralDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffe168),
              (short) (KeyProviderC.seed() ^ 0xfffff209)),
          value);
      return this;
    }

    public TapAccountDetailLoanAp build() {
      return new TapAccountDetailLoanAp(properties);
    }

    public Builder eventName(String value) {
      // the property key is decoded at runtime
      short firstKey = (short) (KeyProviderA.seed() ^ 0xffff8438);
      short secondKey = (short) (KeyProviderA.seed() ^ 0xffffa163);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The offset per code point is firstKey + index + secondKey, so it rises by one with each
        // position.
        codes[index] = codec.encode(codec.decode(codePoint) - (firstKey + index) - secondKey);
        index++;
      }
      properties.put(new String(codes, 0, index), value);
      return this;
    }
  }
}
