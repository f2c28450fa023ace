/*
 * Wraps an EventProperties map as a SerializableProperties event built through the nested Builder,
 * which hands its own map object to the event. build() succeeds only when the map holds a non-null
 * value under the key from EventNameDecoder.decodeWithSeeds; otherwise it computes a message in
 * place and throws IllegalArgumentException. eventName stores its argument under the key from
 * ArgStringDecoder.decodeWithSeeds, so a put under the key build() checks must happen before
 * build().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderB;
import zs.KeyProviderE;
import zs.MaskKeyProvider;

public final class DisplayCkgCActCarousel extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCActCarousel(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCActCarousel build() {
      if (this.properties.get(EventNameDecoder.decodeWithSeeds("",
          (short) (KeyProviderE.seed() ^ 0x542b), (short) (KeyProviderE.seed() ^ 0x5285))) != null) {
        EventProperties properties = this.properties;
        return new DisplayCkgCActCarousel(properties);
      }
      // Both shorts keep only the low 16 bits of the XOR and are sign-extended in the arithmetic
      // below.
      short seed = (short) (KeyProviderB.seed() ^ 0xffffbbd2);
      short step = (short) (KeyProviderB.seed() ^ 0xfffff37f);
      int[] codePoints = new int[""
          .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the error message; the index increment is spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Multiplication binds before XOR, so each value is lowered by (index*step) ^ seed.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ seed));
        // The carry loop adds one to index, e.g. 3: 3^1 is 2 with carry 2, 2^2 is 0 with carry 4,
        // 0^4 is 4, giving 4.
        int carry = 1;
        while (carry != 0) {
          int partial = index ^ carry;
          carry = (index & carry) << 1;
          index = partial;
        }
      }
      // index now equals the number of code points produced.
      String message = new String(codePoints, 0, index);
      throw new IllegalArgumentException(message);
    }

    public Builder eventName(String str) {
      properties.put(ArgStringDecoder.decodeWithSeeds("", (short) (MaskKeyProvider.seed() ^ 0xffffb637),
          (short) (MaskKeyProvider.seed() ^ 0xffffc955)), str);
      return this;
    }

  }
}
