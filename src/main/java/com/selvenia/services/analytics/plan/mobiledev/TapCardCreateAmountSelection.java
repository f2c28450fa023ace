/*
 * Collects the properties of one analytics event through a fluent Builder and wraps them in a
 * TapCardCreateAmountSelection, whose toProperties returns that same EventProperties object. Each
 * setter works out its property key at run time and stores the caller's string under it: eventName
 * uses LiteralDecoder with two seed-derived shorts, and accountId uses an inline code-point loop.
 * build passes the builder's map by reference, so setters called after build still change the
 * built instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.LiteralDecoder;

public final class TapCardCreateAmountSelection extends SerializableProperties {

  public EventProperties properties;

  private TapCardCreateAmountSelection(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {

    public EventProperties properties = new EventProperties();

    public Builder eventName(String eventName) {
      properties.putString(LiteralDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xfffff23e), (short) (KeyProviderB.seed() ^ 0xfffff9a3)), eventName);
      return this;
    }

    public Builder accountId(String accountId) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderA.seed() ^ 0xffff8369);
      int[] codePoints = new int["=>ALMEN8=7".length()];
      CodePointIterator iterator = new CodePointIterator("=>ALMEN8=7");
      int i = 0;
      // Decode the property key one code point at a time
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Each output code point is the codec value minus (key ^ i), so the mask changes with the
        // position; for i = 2 the amount taken off is key ^ 2.
        codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
        // i += 1, done with bit operations
        int carry = 1;
        while (carry != 0) {
          int sum = i ^ carry;
          carry = (i & carry) << 1;
          i = sum;
        }
      }
      // The array is sized by the UTF-16 length of the encoded literal, so only the first i slots
      // the loop wrote become the key.
      properties.putString(new String(codePoints, 0, i), accountId);
      return this;
    }

    public TapCardCreateAmountSelection build() {
      return new TapCardCreateAmountSelection(properties);
    }
  }
}
