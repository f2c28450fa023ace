/*
 * Wraps an EventProperties map for one analytics event, filled through the nested Builder and
 * checked once in build(). The builder's setter stores its value under a key that KeyStringDecoder
 * produces at run time. build() decodes a required key inline and throws IllegalArgumentException,
 * with an inline-decoded message, when that key maps to null. The built object receives the
 * builder's own map, not a copy, so toProperties() returns the same instance the builder filled.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderE;
import zs.KeyStringDecoder;
import zs.KeyTable;

public final class DisplayCkgCReqAddress extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCReqAddress(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String val) {
      properties.put(KeyStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xfffffedc)), val);
      return this;
    }

    public DisplayCkgCReqAddress build() {
      // Decode the key of the required property
      short key = (short) (KeyProviderA.seed() ^ 0xffffd026);
      // The short cast keeps only the low 16 bits of the XOR, so key and offset can be negative
      // (low bits 0xFFFE give -2). The shift for position i is key + i - offset: key 10 and offset
      // 3 give 7, 8, 9.
      short offset = (short) (KeyProviderA.seed() ^ 0xffff8704);
      // The array is sized by char count, and a code point uses one or two chars, so index never
      // passes its length; new String(codes, 0, index) reads only the filled part.
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        // The codec is chosen per code point, so each character goes through the toValue/fromValue
        // pair that matches it.
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
        index++;
      }
      // The message is decoded only on this failure path, so a build with the required property
      // set never pays for it.
      if (properties.get(new String(codes, 0, index)) == null) {
        short messageKey = (short) (KeyProviderE.seed() ^ 0x2385);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          short[] keys = KeyTable.KEYS;
          // The table entry cycles by messageIndex % keys.length (with four entries, position 5
          // reuses entry 1) and is XORed with messageKey + messageIndex.
          messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint)
              - (keys[messageIndex % keys.length] ^ (messageKey + messageIndex)));
          messageIndex++;
        }
        throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
      }

      return new DisplayCkgCReqAddress(properties);
    }
  }

}
