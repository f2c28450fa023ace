/*
 * Collects analytics event properties through a Builder whose eventName setter stores a value
 * under a key string computed at call time, then wraps the builder's EventProperties in an
 * instance whose toProperties returns that same object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class TapAccountDetailHoldingDetail extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailHoldingDetail(EventProperties properties) {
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

    public TapAccountDetailHoldingDetail build() {
      return new TapAccountDetailHoldingDetail(properties);
    }

    public Builder eventName(String value) {
      // the property key is decoded at runtime
      short key = (short) (KeyBank.seed() ^ 0xffffe041);
      // Sized to the literal's UTF-16 length; the loop yields at most that many code points, so
      // index stays in bounds and new String uses only the filled prefix.
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
        index++;
      }
      properties.put(new String(codes, 0, index), value);
      return this;
    }
  }
}
