/*
 * Wraps an EventProperties map for a popup event. The Builder stores appRegion and eventName
 * values under keys decoded inline, each with its own shift rule. build() then requires two
 * properties in order. The first check throws its own decoded message before the second is
 * decoded. The event is returned only when both keys map to non-null values, and it keeps the
 * builder's map instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyTable;

public final class DisplayEditAcctNamePopup extends SerializableProperties {

  public EventProperties properties;

  private DisplayEditAcctNamePopup(EventProperties properties) {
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

    public Builder appRegion(String val) {
      short key = (short) (KeyProviderC.seed() ^ 0xffffc228);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        short[] keys = KeyTable.KEYS;
        // The shift subtracted is the cycling table entry XORed with key + index, so positions a
        // table length apart share an entry but not an XOR operand.
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (keys[index % keys.length] ^ (key + index)));
        index++;
      }
      properties.put(new String(codes, 0, index), val);
      return this;
    }

    public Builder eventName(String val) {
      short key = (short) (KeyProviderC.seed() ^ 0xffffa76d);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Here key ^ index is added rather than subtracted, so this key is decoded in the opposite
        // direction to appRegion's.
        codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
        index++;
      }
      properties.put(new String(codes, 0, index), val);
      return this;
    }

    public DisplayEditAcctNamePopup build() {
      // Decode the key of the first required property
      short key = (short) (KeyProviderB.seed() ^ 0xffffc895);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The shift 2 * key + index is added: key 4 gives 8, 9, 10 for positions 0, 1, 2.
        codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
        index++;
      }
      // A missing first property stops the build before the second key is decoded.
      if (properties.get(new String(codes, 0, index)) == null) {
        short messageKey = (short) (KeyProviderA.seed() ^ 0xffffed3f);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // The subtracted shift is 3 * messageKey + messageIndex: messageKey 2 gives 6, 7, 8.
          messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint)
              - (messageKey + messageKey + messageKey + messageIndex));
          messageIndex++;
        }
        throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
      }

      // Decode the key of the second required property
      short secondKey = (short) (KeyProviderD.seed() ^ 0x5255);
      int[] secondCodes = new int["".length()];
      CodePointIterator secondIterator = new CodePointIterator("");
      int secondIndex = 0;
      while (secondIterator.hasNext()) {
        int codePoint = secondIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        short[] keys = KeyTable.KEYS;
        // The mask combines the cycling table entry with 2 * secondKey + secondIndex and is added
        // to the code point.
        int mask = keys[secondIndex % keys.length] ^ (secondKey + secondKey + secondIndex);
        secondCodes[secondIndex] = codec.fromValue(mask + codec.toValue(codePoint));
        secondIndex++;
      }
      // Success requires that both lookups returned non-null; this is the method's only return.
      if (properties.get(new String(secondCodes, 0, secondIndex)) != null) {
        return new DisplayEditAcctNamePopup(properties);
      }
      // Reached only when the first property is present and the second is missing.
      short messageKey = (short) (KeyProviderE.seed() ^ 0x3fb5);
      int[] messageCodes = new int["".length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        messageCodes[messageIndex] = codec.fromValue(messageKey + messageIndex + codec.toValue(codePoint));
        messageIndex++;
      }
      throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
    }
  }

}
