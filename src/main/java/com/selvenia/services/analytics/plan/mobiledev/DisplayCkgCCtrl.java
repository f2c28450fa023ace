/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which gives its own map object to the event. build() returns the event when the key from
 * DefaultStringDecoder.decode maps to a non-null value; otherwise it computes a message in place
 * from a KeyProviderC seed and throws IllegalArgumentException. eventName stores its argument
 * under the key from EventNameDecoder.decode, keyed by KeyProviderA.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderC;

public final class DisplayCkgCCtrl extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCCtrl(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCCtrl build() {
      if (this.properties.get(DefaultStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffd93d))) != null) {
        EventProperties properties = this.properties;
        return new DisplayCkgCCtrl(properties);
      }
      short seed = (short) (KeyProviderC.seed() ^ 0xfffff777);
      int[] codePoints = new int[""
          .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the error message; additions are spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // The carry loop gives seed + index, e.g. 7 and 2: 7^2 is 5 with carry 4, 5^4 is 1 with
        // carry 8, 1^8 is 9, giving 9.
        int sum = seed;
        int carry = index;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Each code point is raised by seed + index.
        codePoints[index] = codec.fromValue(sum + value);
        // This loop adds one to index, which is also the count passed to the String constructor
        // below.
        int indexCarry = 1;
        while (indexCarry != 0) {
          int partial = index ^ indexCarry;
          indexCarry = (index & indexCarry) << 1;
          index = partial;
        }
      }
      String message = new String(codePoints, 0, index);
      throw new IllegalArgumentException(message);
    }

    public Builder eventName(String str) {
      properties.put(EventNameDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffffd9c2)), str);
      return this;
    }

  }
}
