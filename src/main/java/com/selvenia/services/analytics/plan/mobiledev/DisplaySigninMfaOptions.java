/*
 * Defines the sign-in MFA options event. Its Builder writes eventName and source into one
 * EventProperties map under keys computed from a literal. eventName mixes two KeyBank-derived keys
 * and the position into an upward shift, while source uses one ExtendedKeyProvider-derived key in
 * a downward XOR shift. build() wraps the builder's map as is, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.ExtendedKeyProvider;
import support.KeyBank;

public final class DisplaySigninMfaOptions extends SerializableProperties {

  public EventProperties properties;

  private DisplaySigninMfaOptions(EventProperties properties) {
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

    public DisplaySigninMfaOptions build() {
      return new DisplaySigninMfaOptions(properties);
    }

    public Builder eventName(String eventName) {
      // Decode the obfuscated property key.
      short firstKey = (short) (KeyBank.seed() ^ 0xffff8180);
      short secondKey = (short) (KeyBank.seed() ^ 0xffffa7a1);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // Starts from firstKey + index, written as (a & b) + (a | b).
        int sum = (firstKey & index) + (firstKey | index);
        // Adds the code point's value into sum, using value itself as the carry, so value ends at
        // zero.
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        int carry = secondKey;
        // Adds secondKey as well, so the result is value + firstKey + index + secondKey; e.g. 100,
        // 3, 1 and 2 give 106.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        decoded[index] = codec.fromValue(sum);
        index++;
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    public Builder source(String source) {
      // Decode the obfuscated property key.
      short key = (short) (ExtendedKeyProvider.seed() ^ 0xffffb530);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts key XOR index, not key + index; e.g. key 6 at index 3 subtracts 5, not 9.
        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
        index++;
      }
      properties.put(new String(decoded, 0, index), source);
      return this;
    }
  }

}
