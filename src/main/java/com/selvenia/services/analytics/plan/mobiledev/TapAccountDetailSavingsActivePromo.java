/*
 * Collects event properties through a Builder with eventName and offer setters, each keying its
 * value by a string computed on each call, and build wraps the builder's EventProperties with no
 * check. toProperties hands back that same object, so changes made through either side are seen by
 * both.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.AuxStringDecoder;

public final class TapAccountDetailSavingsActivePromo extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailSavingsActivePromo(EventProperties properties) {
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

    public TapAccountDetailSavingsActivePromo build() {
      return new TapAccountDetailSavingsActivePromo(properties);
    }

    public Builder eventName(String value) {
      // the property key is decoded at runtime
      short firstKey = (short) (KeyProviderA.seed() ^ 0xffff8874);
      short secondKey = (short) (KeyProviderA.seed() ^ 0xffff8e15);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The net shift is firstKey - secondKey + index, added to each code point: position 0
        // gains firstKey - secondKey, and position 1 gains one more.
        codes[index] = codec.encode(firstKey + index + codec.decode(codePoint) - secondKey);
        index++;
      }
      properties.put(new String(codes, 0, index), value);
      return this;
    }

    public Builder offer(String value) {
      // Unlike eventName, this key comes from a single decoder call taking one seed-derived short.
      properties.put(
          AuxStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffa77b)),
          value);
      return this;
    }
  }
}
