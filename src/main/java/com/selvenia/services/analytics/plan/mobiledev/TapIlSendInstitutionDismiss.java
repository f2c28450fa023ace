/*
 * Collects the properties of one dismiss tap event through a nested Builder. eventName computes
 * its key inline from two masks of one KeyProviderC value, and product delegates to
 * AmountStringDecoder with two masks of a KeySource value. Each setter puts the caller's value
 * under the resulting key and returns the builder for chaining.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderC;
import support.KeySource;

public final class TapIlSendInstitutionDismiss extends SerializableProperties {
  public EventProperties properties;

  private TapIlSendInstitutionDismiss(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSendInstitutionDismiss build() {
      return new TapIlSendInstitutionDismiss(properties);
    }
    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderC.key() ^ 0xffffcc84);
      // The second key comes from the same provider value with a different mask, so the two keys
      // always differ by the fixed XOR of the two masks.
      short secondKey = (short)(KeyProviderC.key() ^ 0xffff8528);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key; additions are written as carry loops.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Subtracts key + index first, and then the loop below adds secondKey; e.g. value 50, key
        // 5, index 2 and secondKey 4 give 50 - 7 + 4 = 47.
        int encoded = codec.toValue(codePoint) - (key + index);
        int carry = secondKey;
        while (carry != 0) {
          int sum = encoded ^ carry;
          carry = (encoded & carry) << 1;
          encoded = sum;
        }
        decoded[index] = codec.toCodePoint(encoded);
        int step = 1;
        while (step != 0) {
          int sum = index ^ step;
          step = (index & step) << 1;
          index = sum;
        }
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }

    public Builder product(String value) {
      properties.put(AmountStringDecoder.decode("", (short)(KeySource.key() ^ 0xfffff1fc), (short)(KeySource.key() ^ 0xffffcb5d)), value);
      return this;
    }
  }
}
