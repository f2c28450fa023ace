/*
 * Builds an analytics event from a properties map, where each setter computes its own property key
 * when it is called. A setter takes a 16-bit key from a provider seed and walks the code points of
 * a source string. It shifts each code point by an amount built from that key and the code point's
 * position, then stores the caller's value under the resulting string. build() wraps the builder's
 * own properties object, so a setter called after build() still changes the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderE;

public final class TapItmeDetailMerchant extends SerializableProperties {

  /**
   * Set from the builder's field by the private constructor, so it is the same object the builder
   * filled.
   */
  public EventProperties properties;

  private TapItmeDetailMerchant(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapItmeDetailMerchantBuilder {

    public EventProperties properties = new EventProperties();

    public TapItmeDetailMerchantBuilder currentValue(String currentValue) {
      // The seed is XORed with the constant and cut to 16 bits by the short cast; it is
      // sign-extended back to int wherever it takes part in arithmetic.
      short key = (short) (KeyProviderA.seed() ^ 0xffffec77);
      // Sized by char count. A supplementary code point spans two chars, so the number of code
      // points written never exceeds the array length.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        // The XOR/carry loop below adds index to twice the key without a plus sign, so shift =
        // 2*key + index. For key 5 at index 3 that is 13, and a decoded 120 encodes 107.
        int shift = key + key;
        int carry = index;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        codePoints[index] = codec.encode(value - shift);
        // The same carry addition, here adding one, so index ends equal to the number of entries
        // filled.
        int increment = 1;
        while (increment != 0) {
          int sum = index ^ increment;
          increment = (index & increment) << 1;
          index = sum;
        }
      }
      this.properties.put(new String(codePoints, 0, index), currentValue);
      return this;
    }

    public TapItmeDetailMerchantBuilder eventName(String eventName) {
      short key = (short) (KeyProviderE.seed() ^ 0x40d);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        // Here shift is key + index, not the 2*key + index used in currentValue.
        int shift = key;
        int carry = index;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        codePoints[index] = codec.encode(value - shift);
        index++;
      }
      this.properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapItmeDetailMerchant build() {
      return new TapItmeDetailMerchant(properties);
    }
  }
}
