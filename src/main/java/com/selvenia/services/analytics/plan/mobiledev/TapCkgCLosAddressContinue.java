/*
 * Builds an event object over an EventProperties map through a nested builder. Both eventName and
 * build decode their property keys inline, one code point at a time, with different arithmetic and
 * key providers. build also decodes its error message inline. It throws IllegalArgumentException
 * when the required key's value is null, and otherwise passes the builder's map, uncopied, to the
 * private constructor. Each decoding reads the codec for the current code point, shifts its value
 * by a mask derived from position, and writes the result into an int array that becomes a String.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.ShortKeyProvider;
import zs.ShortMaskProvider;

public final class TapCkgCLosAddressContinue extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCLosAddressContinue(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCLosAddressContinue */
  public static class LosAddressContinueBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCLosAddressContinue.LosAddressContinueBuilder eventName(String value) {
      // decode the property key
      short keyShift = (short) (ShortMaskProvider.key() ^ 0xfffff8f0);
      int[] keyChars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNextCodePoint()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // Starts from 3 * keyShift, then the loop adds the index. With keyShift 2 and index 1,
        // shift becomes 7 and a codec value of 10 decodes to 17.
        int shift = keyShift + keyShift + keyShift;
        int carry = length;
        // Ripple-carry addition: XOR sums without carries, and the shifted AND feeds carries back
        // until none are left.
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // Here the mask is added, while build below subtracts its masks.
        keyChars[length] = codec.fromValue(shift + encoded);
        // (n & 1) + (n | 1) equals n + 1, for example 0 + 5 = 5 when n is 4.
        length = (length & 1) + (length | 1);
      }
      properties.putProperty(new String(keyChars, 0, length), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosAddressContinue build() {
      // decode the key of the required property
      short keyShift = (short) (KeyProviderA.key() ^ 0xffffa0bc);
      int[] keyChars = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNextCodePoint()) {
        int codePoint = keyIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // Doubles keyShift with ordinary int arithmetic, so it can overflow past 16 bits into the
        // int range.
        int doubledShift = keyShift + keyShift;
        // Subtracts 2 * keyShift + index, since (a & b) + (a | b) is a + b; with keyShift 3, index
        // 1 and value 20 the result is 13.
        keyChars[keyLength] = codec.fromValue(encoded - ((doubledShift & keyLength) + (doubledShift | keyLength)));
        keyLength = (keyLength & 1) + (keyLength | 1);
      }
      // Absent and null-valued properties both lead to the exception.
      if (properties.get(new String(keyChars, 0, keyLength)) == null) {
        // decode the error message
        short messageShift = (short) (ShortKeyProvider.key() ^ 0xffff855f);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNextCodePoint()) {
          int codePoint = messageIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // Subtracts messageShift plus the index, so position 0 loses messageShift alone and
          // position 2 loses messageShift + 2.
          messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageShift + messageLength));
          messageLength++;
        }
        throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
      }

      // The builder's map becomes the event's map without a copy.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosAddressContinue(properties);
    }
  }
}
