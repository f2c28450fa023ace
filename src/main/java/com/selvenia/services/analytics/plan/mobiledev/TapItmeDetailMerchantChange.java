/*
 * Builds a change event carrying an event name plus old and new values, each stored under a key
 * string derived inside its setter. Every setter takes one or two 16-bit keys from a provider seed
 * and moves each source code point by an offset that depends on the keys and the position. It then
 * joins the results into the property key. The setters differ only in the offset formula, and
 * build() hands the builder's properties object to the event without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyProvider;
import support.KeyProviderA;
import support.KeyProviderC;

public final class TapItmeDetailMerchantChange extends SerializableProperties {

  public EventProperties properties;

  private TapItmeDetailMerchantChange(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapItmeDetailMerchantChangeBuilder {

    public EventProperties properties = new EventProperties();

    public TapItmeDetailMerchantChangeBuilder eventName(String eventName) {
      short key = (short) (KeyProviderC.seed() ^ 0xffff8f41);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        // This carry loop doubles the key, and adding key again gives result = 3*key. The next
        // loop adds index and the last adds the decoded value, so key 2 at index 1 turns 50 into
        // 57.
        int doubled = key;
        int carry = key;
        while (carry != 0) {
          int sum = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = sum;
        }
        int result = doubled + key;
        int indexCarry = index;
        while (indexCarry != 0) {
          int sum = result ^ indexCarry;
          indexCarry = (result & indexCarry) << 1;
          result = sum;
        }
        while (value != 0) {
          int sum = result ^ value;
          value = (result & value) << 1;
          result = sum;
        }
        codePoints[index] = codec.encode(result);
        // (index & 1) + (index | 1) equals index + 1 for any int, because a + b = (a & b) + (a |
        // b); index 4 gives 0 + 5.
        index = (index & 1) + (index | 1);
      }
      this.properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapItmeDetailMerchantChangeBuilder newValue(String newValue) {
      short key = (short) (KeyProvider.seed() ^ 0xfffffb2a);
      short secondKey = (short) (KeyProvider.seed() ^ 0xffffa768);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // This subtracts key plus position, and the carry loop then adds secondKey, for a net
        // offset of secondKey - key - index. Key 10, secondKey 4 and index 2 turn 80 into 72.
        int value = codec.decode(codePoint) - (key + index);
        int carry = secondKey;
        while (carry != 0) {
          int sum = value ^ carry;
          carry = (value & carry) << 1;
          value = sum;
        }
        codePoints[index] = codec.encode(value);
        index++;
      }
      this.properties.put(new String(codePoints, 0, index), newValue);
      return this;
    }

    public TapItmeDetailMerchantChangeBuilder oldValue(String oldValue) {
      short key = (short) (KeyProviderA.seed() ^ 0xffffa6cb);
      short secondKey = (short) (KeyProviderA.seed() ^ 0xffffa4fb);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        // * binds tighter than ^, so this is (index * secondKey) ^ key, and the loop then adds the
        // decoded value. With secondKey 3, key 5 and index 2, 6 ^ 5 = 3, so 70 becomes 73.
        int result = index * secondKey ^ key;
        while (value != 0) {
          int sum = result ^ value;
          value = (result & value) << 1;
          result = sum;
        }
        codePoints[index] = codec.encode(result);
        index++;
      }
      this.properties.put(new String(codePoints, 0, index), oldValue);
      return this;
    }

    /**
     * The event keeps the same properties object, so setters called on this builder after build()
     * still alter it.
     */
    public TapItmeDetailMerchantChange build() {
      return new TapItmeDetailMerchantChange(properties);
    }
  }
}
