/*
 * Holds the property map for one analytics event and fills it through a chained Builder with four
 * setters. eventName and newValue take their keys from decoder calls (AmountStringDecoder.unmask
 * and LiteralDecoder.unmask), each given two seed-derived shorts. interactionModel and oldValue
 * derive theirs in loops that subtract a position-dependent amount from each iterator value. Every
 * setter writes into the same map, which build() passes by reference to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.SeedSource;
import zs.LiteralDecoder;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapIcspDetailCategory extends SerializableProperties {
  public EventProperties properties;

  private TapIcspDetailCategory(EventProperties properties) {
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
      // Both shorts come from KeyProviderB, each cut to its low 16 bits.
      this.properties.put(AmountStringDecoder.unmask("", (short) (KeyProviderB.seed() ^ 0xffff9ba8),
          (short) (KeyProviderB.seed() ^ 0xfffff43d)), value);
      return this;
    }

    public Builder interactionModel(String value) {
      EventProperties properties = this.properties;
      short key = (short) (SeedSource.seed() ^ 0xfffff7dd);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Subtracts key ^ i, which, unlike key + i, does not rise steadily: key 5 gives 5, 4, 7, 6
        // for i 0 to 3.
        codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
        // (i & 1) + (i | 1) is i + 1.
        i = (i & 1) + (i | 1);
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public Builder newValue(String value) {
      this.properties.put(LiteralDecoder.unmask("", (short) (KeyProviderE.seed() ^ 0x4ed4),
          (short) (KeyProviderE.seed() ^ 0x588f)), value);
      return this;
    }

    public Builder oldValue(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderB.seed() ^ 0xffffc4a2);
      // key and offset both derive from KeyProviderB, each with its own constant.
      short offset = (short) (KeyProviderB.seed() ^ 0xfffff84b);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Subtracts key + i and then offset; key 5 and offset 3 at i 2 take 10 off the value.
        codePoints[i] = codec.fromValue(codec.toValue(codePoint) - ((key & i) + (key | i)) - offset);
        i = (i & 1) + (i | 1);
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapIcspDetailCategory build() {
      return new TapIcspDetailCategory(this.properties);
    }
  }
}
