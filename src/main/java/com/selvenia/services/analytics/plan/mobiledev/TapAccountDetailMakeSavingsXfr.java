/*
 * Collects event properties through a Builder with a single eventName setter whose key is computed
 * on each call, and build wraps the builder's EventProperties without any check; toProperties
 * returns that same object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapAccountDetailMakeSavingsXfr extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailMakeSavingsXfr(EventProperties properties) {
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

    public TapAccountDetailMakeSavingsXfr build() {
      return new TapAccountDetailMakeSavingsXfr(properties);
    }

    public Builder eventName(String value) {
      // the property key is decoded at runtime
      short key = (short) (KeyProviderE.seed() ^ 0x660d);
      // The array length is the literal's char count, an upper bound on its code points, so writes
      // at index cannot overrun.
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts key + index, so consecutive code points are shifted by offsets one apart.
        codes[index] = codec.encode(codec.decode(codePoint) - (key + index));
        index++;
      }
      properties.put(new String(codes, 0, index), value);
      return this;
    }
  }
}
