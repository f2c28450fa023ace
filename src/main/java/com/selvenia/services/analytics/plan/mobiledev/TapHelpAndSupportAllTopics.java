/*
 * Holds the property map for one analytics event, filled through a chained Builder whose eventName
 * derives its property key in a per-position loop. Each pass of the loop turns one iterator value
 * into one output slot, subtracting an amount built from a shared KeyTable entry, a seed-derived
 * key and the position. The finished key is stored with the caller's value, and build() hands the
 * same map to the private constructor, so setters called after build() still change what
 * toProperties() returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapHelpAndSupportAllTopics extends SerializableProperties {
  public EventProperties properties;

  private TapHelpAndSupportAllTopics(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderB.seed() ^ 0xffff9328);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // Because + binds tighter than ^, the amount subtracted is table[i % table.length] ^ (key
        // + i); with entry 12, key 5 and i 2 that is 12 ^ 7 = 11. The modulo wraps back to the
        // table's start once i passes its length, and an empty table would make it throw
        // ArithmeticException.
        codePoints[i] = codec.fromValue(current - (table[i % table.length] ^ key + i));
        // (i & 1) + (i | 1) equals i + 1, since (a & b) + (a | b) is always a + b; i 2 gives 2 + 3
        // = 5? No: 2 & 1 is 0 and 2 | 1 is 3, so the result is 3.
        i = (i & 1) + (i | 1);
      }
      // new String(int[], int, int) throws IllegalArgumentException if any computed value is not a
      // valid Unicode code point.
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapHelpAndSupportAllTopics build() {
      return new TapHelpAndSupportAllTopics(this.properties);
    }
  }
}
