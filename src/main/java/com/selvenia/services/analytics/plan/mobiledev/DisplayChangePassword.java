/*
 * Wraps an EventProperties map as a SerializableProperties event. The nested Builder fills the
 * map, and build() passes that same object to the private constructor, so toProperties() returns
 * it and later Builder calls still change the built event. eventName computes its property key in
 * place from a literal, a seed and step from KeyProviderB.seed(), and the KeyTable.KEYS table.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderB;
import zs.KeyTable;

public final class DisplayChangePassword extends SerializableProperties {

  public EventProperties properties;

  private DisplayChangePassword(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayChangePassword build() {
      return new DisplayChangePassword(properties);
    }

    public Builder eventName(String str) {
      EventProperties properties = this.properties;
      short seed = (short) (KeyProviderB.seed() ^ 0xffffe838);
      short step = (short) (KeyProviderB.seed() ^ 0xffffdbce);
      // Sized by char count, which is never less than the code point count; index ends as the
      // number of code points written.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key; additions are spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        short key = keys[index % keys.length];
        // The carry loop adds seed to itself, e.g. seed 5: 5^5 is 0 with carry 10, then 0^10 is 10
        // with carry 0, giving 10.
        int sum = seed;
        int carry = seed;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Addition binds tighter than XOR, so this is key ^ (2*seed + index*step).
        int mask = key ^ sum + index * step;
        // (a & b) + (a | b) equals a + b, e.g. 6 and 3 give 2 + 7 = 9.
        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
        index++;
      }
      properties.put(new String(codePoints, 0, index), str);
      return this;
    }

  }
}
