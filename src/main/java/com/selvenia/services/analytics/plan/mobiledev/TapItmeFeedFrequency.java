/*
 * Builds an event with a name and a current value, each stored under a computed key. eventName
 * derives its key inline, code point by code point, combining two seed-derived shorts with a
 * per-position entry from a shared key table. currentValue instead takes its key from
 * DefaultStringDecoder with one seed-derived short. build() wraps the builder's properties object
 * without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.CodePointCodec;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProvider;
import support.KeyTable;

public final class TapItmeFeedFrequency extends SerializableProperties {

  public EventProperties properties;

  private TapItmeFeedFrequency(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapItmeFeedFrequencyBuilder {

    public EventProperties properties = new EventProperties();

    public TapItmeFeedFrequencyBuilder eventName(String eventName) {
      short key = (short) (KeyBank.seed() ^ 0xffff97d9);
      short secondKey = (short) (KeyBank.seed() ^ 0xffffad96);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        short[] keys = KeyTable.KEYS;
        // The table is reused cyclically: position index takes entry index % length, so with a
        // four-entry table position 5 uses entry 1.
        short tableKey = keys[index % keys.length];
        int doubled = key;
        int carry = key;
        while (carry != 0) {
          int sum = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = sum;
        }
        int scaled = index * secondKey;
        // + binds tighter than ^, and (a & b) + (a | b) is a + b, so mask = tableKey ^ (2*key +
        // index*secondKey). The next line adds mask to the decoded value the same way.
        int mask = tableKey ^ (doubled & scaled) + (doubled | scaled);
        codePoints[index] = codec.encode((mask & value) + (mask | value));
        index++;
      }
      this.properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapItmeFeedFrequencyBuilder currentValue(String currentValue) {
      this.properties.put(
          DefaultStringDecoder.decode("", (short) (KeyProvider.seed() ^ 0xffffc16c)),
          currentValue);
      return this;
    }

    public TapItmeFeedFrequency build() {
      return new TapItmeFeedFrequency(properties);
    }
  }
}
