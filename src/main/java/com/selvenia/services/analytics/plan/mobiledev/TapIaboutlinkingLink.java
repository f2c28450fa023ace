/*
 * Holds the property map for one analytics event and fills it through a chained Builder. eventName
 * derives its key in a loop that subtracts key + i and then adds a second seed-derived offset to
 * each value, while title takes its key from AmountStringDecoder.decode with two shorts. Both
 * setters write into the one map that build() wraps.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.SeedSource;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapIaboutlinkingLink extends SerializableProperties {
  public EventProperties properties;

  private TapIaboutlinkingLink(EventProperties properties) {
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
      EventProperties properties = this.properties;
      // Both shorts come from SeedSource with different constants, and each cast keeps the low 16
      // bits.
      short key = (short) (SeedSource.seed() ^ 0xfffff82f);
      short offset = (short) (SeedSource.seed() ^ 0xfffff6a4);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // (key & i) + (key | i) equals key + i, so this subtracts a position-growing amount.
        int current = codec.toValue(codePoint) - ((key & i) + (key | i));
        // Adds offset by the same identity; with key 5, offset 3 and i 2 a value v becomes v - 7 +
        // 3 = v - 4.
        codePoints[i] = codec.fromValue((current & offset) + (current | offset));
        // Advances i by one, which also counts the slots filled.
        i = (i & 1) + (i | 1);
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public Builder title(String value) {
      // Both shorts come from KeyProviderC with different constants, each cut to 16 bits.
      this.properties.put(AmountStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffff8080),
          (short) (KeyProviderC.seed() ^ 0xfffffe67)), value);
      return this;
    }

    public TapIaboutlinkingLink build() {
      return new TapIaboutlinkingLink(this.properties);
    }
  }
}
