/*
 * Holds the property map for one analytics event and fills it through a chained Builder. eventName
 * derives its property key by adding 3 * key + i to each iterator value, where the sum is built
 * with carry loops instead of the + operator. The key is stored with the caller's value, and
 * build() wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapIaboutlinkingDismiss extends SerializableProperties {
  public EventProperties properties;

  private TapIaboutlinkingDismiss(EventProperties properties) {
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
      short key = (short) (KeyProviderB.seed() ^ 0xffff81c2);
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
        // Adds carry into sum: XOR gives the sum without carries, AND shifted left gives the next
        // carry, repeating until none is left. Each pass moves the carry's lowest set bit up, so
        // it ends within 32 passes. With key 5: partial 0, carry 10, then partial 10, carry 0, so
        // sum becomes 10.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        int addend = key;
        // Adds key again, making sum 3 * key; key 5 gives 15.
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        int offset = i;
        // Adds the position, so sum is 3 * key + i; key 5 at i 2 gives 17.
        while (offset != 0) {
          int partial = sum ^ offset;
          offset = (sum & offset) << 1;
          sum = partial;
        }
        // (sum & current) + (sum | current) is sum + current, so that value at position 2 is
        // raised by 17.
        codePoints[i] = codec.fromValue((sum & current) + (sum | current));
        i++;
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapIaboutlinkingDismiss build() {
      return new TapIaboutlinkingDismiss(this.properties);
    }
  }
}
