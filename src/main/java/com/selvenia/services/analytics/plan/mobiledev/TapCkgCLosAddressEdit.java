/*
 * Represents an event as an EventProperties map filled by a nested builder. eventName stores the
 * caller's value under a key decoded on each call. build decodes its required key inline and, if
 * get returns null for it, throws IllegalArgumentException with a decoded message. Otherwise it
 * wraps the builder's own map, which both objects then share.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderC;
import zs.KeyProviderE;

public final class TapCkgCLosAddressEdit extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCLosAddressEdit(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCLosAddressEdit */
  public static class LosAddressEditBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCLosAddressEdit.LosAddressEditBuilder eventName(String value) {
      // Two 16-bit masks of the provider key feed the decoder on every call.
      properties.putProperty(AmountStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffde85), (short) (KeyBank.key() ^ 0xffff97ab)), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosAddressEdit build() {
      // decode the key of the required property
      short keyShift = (short) (KeyProviderE.key() ^ 0x3261);
      // keyOffset is added after keyShift plus the index is subtracted.
      short keyOffset = (short) (KeyProviderE.key() ^ 0x1d12);
      int[] keyChars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNextCodePoint()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // (a & b) + (a | b) is a + b, so this subtracts keyShift + index.
        int shifted = codec.toValue(codePoint) - ((keyShift & length) + (keyShift | length));
        // Adds keyOffset the same way; keyShift 5, index 1, keyOffset 2 and value 30 give 30 - 6 +
        // 2 = 26.
        keyChars[length] = codec.fromValue((shifted & keyOffset) + (shifted | keyOffset));
        int carry = 1;
        // Increments length by ripple-carry addition, moving to the next array slot.
        while (carry != 0) {
          int sum = length ^ carry;
          carry = (length & carry) << 1;
          length = sum;
        }
      }
      // Both an absent key and a null stored value fail here.
      if (properties.get(new String(keyChars, 0, length)) == null) {
        throw new IllegalArgumentException(AmountStringDecoder.decodeString("",
            (short) (KeyProviderC.key() ^ 0xffffe89f), (short) (KeyProviderC.key() ^ 0xffff8788)));
      }

      // Shares the builder's map with the new event.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosAddressEdit(this.properties);
    }
  }
}
