/*
 * Wraps an EventProperties map for one analytics event, filled by a Builder whose single setter
 * and whose build() check each decode their key inline. eventName() subtracts a position-dependent
 * shift from each code point. build() decodes the required key with an XOR-based shift and throws
 * IllegalArgumentException when that key maps to null. On success the builder's map instance
 * becomes the event's properties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderE;

public final class DisplayCkgCReqSuccess extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCReqSuccess(EventProperties properties) {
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
      short key = (short) (KeyBank.seed() ^ 0xffffa3f6);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The shift key + index is subtracted, the opposite direction to the additive decode in
        // build(); key 20 removes 20, 21, 22 from positions 0, 1, 2.
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
        index++;
      }
      properties.put(new String(codes, 0, index), val);
      return this;
    }

    public DisplayCkgCReqSuccess build() {
      // Decode the key of the required property
      short key = (short) (KeyProviderE.seed() ^ 0x3e48);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // key ^ index does not grow steadily with position: key 6 gives 6, 7, 4, 5 for positions 0
        // to 3.
        codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
        index++;
      }
      if (properties.get(new String(codes, 0, index)) == null) {
        short messageKey = (short) (KeyProviderA.seed() ^ 0xffffed18);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint)
              - (messageKey + messageKey + messageIndex));
          messageIndex++;
        }
        throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
      }

      // This is reached only after the required key was found with a non-null value.
      return new DisplayCkgCReqSuccess(properties);
    }
  }

}
