/*
 * Builds an analytics event as a map of named properties. The Builder fills an EventProperties
 * map, and each setter works out its key at call time. It does this by shifting every code point
 * of a literal by an offset mixed from a seed and a constant, then stores the caller's value under
 * that key and returns the builder for chaining. build() hands the same map to the private
 * constructor without copying it, and toProperties() returns it, so setters called after build()
 * still change the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderB;
import support.KeyProviderD;

public final class DisplaySigninMfaChoices extends SerializableProperties {

  public EventProperties properties;

  /**
   * Private, so instances come only from Builder.build(), which passes the builder's own map.
   */
  private DisplaySigninMfaChoices(EventProperties properties) {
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

    public DisplaySigninMfaChoices build() {
      return new DisplaySigninMfaChoices(properties);
    }

    public Builder eventName(String eventName) {
      // Decode the obfuscated property key.
      short key = (short) (KeyProviderB.seed() ^ 0xffff90a2);
      // The array is sized by the UTF-16 length, which is never less than the number of code
      // points, so index stays in bounds and only the filled prefix becomes the key.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts key + index from each code point's value, so the shift grows by one per
        // position; e.g. key 10 gives shifts 10, 11, 12 for the first three code points.
        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
        index++;
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    public Builder source(String source) {
      // Decode the obfuscated property key.
      short key = (short) (KeyProviderD.seed() ^ 0x3a38);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int sum = key;
        int carry = key;
        // Addition done bit by bit: XOR adds without carries, and the shifted AND feeds the
        // carries back in until none are left. Since sum and carry both start at key, sum ends as
        // 2 * key; e.g. 5 + 5 goes 0 with carry 10, then 10 with carry 0.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // (a & b) + (a | b) equals a + b, so offset becomes 3 * key; e.g. sum 8 and key 4 give 0 +
        // 12 = 12.
        int offset = (sum & key) + (sum | key);
        int remaining = index;
        // Adds the position with the same carry loop, giving 3 * key + index.
        while (remaining != 0) {
          int partial = offset ^ remaining;
          remaining = (offset & remaining) << 1;
          offset = partial;
        }
        // Adds the offset to the value, so this setter shifts code points up where eventName
        // shifts them down.
        decoded[index] = codec.fromValue((offset & value) + (offset | value));
        // Same as index + 1: index 4 gives 0 + 5 = 5, and index 5 gives 1 + 5 = 6.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), source);
      return this;
    }
  }

}
