/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which passes its own map object to the event. build() returns the event when the key from
 * DefaultStringDecoder.decode maps to a non-null value; otherwise it computes a message in place
 * from a KeyProviderB seed and throws IllegalArgumentException. eventName stores its argument
 * under the key from EventNameDecoder.decode, keyed by KeyBank.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderB;
import zs.KeyProviderE;

public final class DisplayCkgCDmgReview extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCDmgReview(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCDmgReview build() {
      if (this.properties.get(DefaultStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x4537))) != null) {
        EventProperties properties = this.properties;
        return new DisplayCkgCDmgReview(properties);
      }
      // The short cast keeps the low 16 bits of the XOR, sign-extended when combined with index.
      short seed = (short) (KeyProviderB.seed() ^ 0xffffdd5e);
      int[] codePoints = new int[""
          .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the error message; the index increment is spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // The bitwise pair equals seed + index, so each value is raised by seed + index, e.g. seed
        // 4 and index 2 add 6.
        codePoints[index] = codec.fromValue((seed & index) + (seed | index) + codec.toValue(codePoint));
        // This loop adds one to index, e.g. 1: 1^1 is 0 with carry 2, 0^2 is 2, giving 2.
        int carry = 1;
        while (carry != 0) {
          int partial = index ^ carry;
          carry = (index & carry) << 1;
          index = partial;
        }
      }
      // index now counts the code points written, which bounds the String built from the array.
      String message = new String(codePoints, 0, index);
      throw new IllegalArgumentException(message);
    }

    public Builder eventName(String str) {
      properties.put(EventNameDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffc0b9)), str);
      return this;
    }

  }
}
