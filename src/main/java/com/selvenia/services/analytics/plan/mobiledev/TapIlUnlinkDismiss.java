/*
 * Collects the properties of an unlink-dismiss tap through a nested Builder. eventName computes
 * its key inline from two masks of one KeyProviderC value, and product delegates to
 * AmountStringDecoder with two masks of a KeyProviderE value. Each setter puts the caller's value
 * under the key and returns the builder, and build() wraps the builder's EventProperties object
 * without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderC;
import support.KeyProviderE;

public final class TapIlUnlinkDismiss extends SerializableProperties {
  public EventProperties properties;

  private TapIlUnlinkDismiss(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlUnlinkDismiss build() {
      return new TapIlUnlinkDismiss(properties);
    }
    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderC.key() ^ 0xfffff7ce);
      short secondKey = (short)(KeyProviderC.key() ^ 0xffffeba9);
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
        // Subtracts key + index, and then the loop below adds secondKey; value 60, key 8, index 1
        // and secondKey 3 give 54.
        int adjusted = encoded - shift;
        int secondCarry = secondKey;
        while (secondCarry != 0) {
          int sum = adjusted ^ secondCarry;
          secondCarry = (adjusted & secondCarry) << 1;
          adjusted = sum;
        }
        decoded[index] = codec.toCodePoint(adjusted);
        // (index & 1) + (index | 1) is index + 1; index 0 gives 0 + 1 = 1.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }

    public Builder product(String value) {
      properties.put(AmountStringDecoder.decode("", (short)(KeyProviderE.key() ^ 0x244), (short)(KeyProviderE.key() ^ 0x2f9b)), value);
      return this;
    }
  }
}
