/*
 * Holds the property map for one analytics event and fills it through a chained Builder. eventName
 * derives its property key in a loop that subtracts 3 * key + i from each iterator value, using a
 * carry loop for part of the sum, then stores the caller's value under it. build() wraps the
 * builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.SeedSupplier;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapIcspFeed extends SerializableProperties {
  public EventProperties properties;

  private TapIcspFeed(EventProperties properties) {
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
      short key = (short) (SeedSupplier.seed() ^ 0xffff962a);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        int sum = key;
        int carry = key;
        // Carry-loop addition of key to itself, leaving sum at 2 * key and ending within 32
        // passes.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Makes shift 3 * key; key 5 gives 15.
        int shift = sum + key;
        // Subtracts shift + i, since (a & b) + (a | b) equals a + b; key 5 at i 2 removes 17.
        codePoints[i] = codec.fromValue(current - ((shift & i) + (shift | i)));
        // (i & 1) + (i | 1) is i + 1.
        i = (i & 1) + (i | 1);
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapIcspFeed build() {
      return new TapIcspFeed(this.properties);
    }
  }
}
