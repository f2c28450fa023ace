/*
 * Builds a merchant change event with a name, a new value and an old value. eventName and oldValue
 * take their keys from the alternate entry points of SeededStringDecoder and DefaultStringDecoder.
 * newValue builds its key inline, mixing a short from the KeyProviderA seed, the position and a
 * cyclic key-table entry into each code point. All setters return the builder, and build() passes
 * on the same properties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.CodePointCodec;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyBank;
import support.KeyTable;
import support.SeededStringDecoder;

public final class TapItmeFeedMerchantChange extends SerializableProperties {

  public EventProperties properties;

  private TapItmeFeedMerchantChange(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapItmeFeedMerchantChangeBuilder {

    public EventProperties properties = new EventProperties();

    public TapItmeFeedMerchantChangeBuilder eventName(String eventName) {
      this.properties.put(
          SeededStringDecoder.decodeAlternate("", (short) (KeyBank.seed() ^ 0xffffa6a6)), eventName);
      return this;
    }

    public TapItmeFeedMerchantChangeBuilder newValue(String newValue) {
      short key = (short) (KeyProviderA.seed() ^ 0xffff8b41);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        short[] keys = KeyTable.KEYS;
        // The table entry cycles with the position, index % keys.length, so keys longer than the
        // table reuse entries from the start.
        short tableKey = keys[index % keys.length];
        // This starts from 2*key, and the carry loop adds index, giving 2*key + index.
        int shift = key + key;
        int carry = index;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // The XOR comes before the add: with tableKey 6, key 1 and index 1, shift is 3 and 6 ^ 3 =
        // 5, so a decoded 100 encodes 105.
        codePoints[index] = codec.encode((tableKey ^ shift) + value);
        index++;
      }
      this.properties.put(new String(codePoints, 0, index), newValue);
      return this;
    }

    public TapItmeFeedMerchantChangeBuilder oldValue(String oldValue) {
      this.properties.put(
          DefaultStringDecoder.decodeAlternate("", (short) (KeyProviderA.seed() ^ 0xffff9186)),
          oldValue);
      return this;
    }

    public TapItmeFeedMerchantChange build() {
      return new TapItmeFeedMerchantChange(properties);
    }
  }
}
