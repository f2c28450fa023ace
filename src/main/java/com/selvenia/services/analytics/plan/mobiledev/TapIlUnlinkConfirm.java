/*
 * Collects the properties of an unlink-confirm tap through a nested Builder. Five setters take
 * their keys from DefaultStringDecoder, EventNameDecoder or ArgStringDecoder, while institutionId
 * and institutionType compute theirs inline. All of them put the caller's value under the key and
 * return the builder, and institutionId alone takes a Long value. build() shares the builder's
 * EventProperties object with the result.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeySeed;

public final class TapIlUnlinkConfirm extends SerializableProperties {
  public EventProperties properties;

  private TapIlUnlinkConfirm(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlUnlinkConfirm build() {
      return new TapIlUnlinkConfirm(properties);
    }
    public Builder credentialId(String value) {
      properties.put(DefaultStringDecoder.decode("", (short)(KeyProviderB.key() ^ 0xffffc5f2)), value);
      return this;
    }

    public Builder eventName(String value) {
      properties.put(DefaultStringDecoder.unscramble("", (short)(KeyProviderC.key() ^ 0xffffddbe)), value);
      return this;
    }

    public Builder institutionDataProvider(String value) {
      properties.put(EventNameDecoder.decode("", (short)(KeyProviderA.key() ^ 0xffffb8a6)), value);
      return this;
    }

    public Builder institutionId(Long value) {
      EventProperties properties = this.properties;
      short key = (short)(KeySeed.key() ^ 0xffffdcad);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int encoded = codec.toValue(codePoint);
        // Key XOR index gives a mask that varies with position; key 9 at index 1 gives 8.
        int mask = key ^ index;
        // Adds the mask through (a & b) + (a | b), which equals a + b; mask 8 and value 5 give 0 +
        // 13 = 13.
        decoded[index] = codec.toCodePoint((mask & encoded) + (mask | encoded));
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }

    public Builder institutionName(String value) {
      properties.put(ArgStringDecoder.unscramble("", (short)(KeyBank.key() ^ 0xffffdee3)), value);
      return this;
    }

    public Builder institutionType(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyBank.key() ^ 0xffffd7b2);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key; additions are written as carry loops.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int encoded = codec.toValue(codePoint);
        int shift = key;
        int carry = index;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // Subtracts key + index, the sum formed by the carry loop above; value 40, key 7 and index
        // 3 give 30.
        decoded[index] = codec.toCodePoint(encoded - shift);
        // Advances index by one through (index & 1) + (index | 1); index 3 gives 1 + 3 = 4.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }

    public Builder product(String value) {
      // Uses the same decoder as institutionName, but the decode routine and a KeyProviderA value.
      properties.put(ArgStringDecoder.decode("", (short)(KeyProviderA.key() ^ 0xffffab78)), value);
      return this;
    }
  }
}
