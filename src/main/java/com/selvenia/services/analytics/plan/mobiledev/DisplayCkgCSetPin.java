/*
 * Wraps an EventProperties map for a PIN-setting event. The Builder has three setters, each
 * storing its value under a key decoded at run time by a different rule. build() requires three
 * properties and tests them in a fixed order. A missing first property gives the message decoded
 * at the end of the method, a missing second gives DefaultStringDecoder's message, and a missing
 * third gives the inline message before it. Only when all three are non-null is the event
 * returned, sharing the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderF;
import zs.KeyTable;
import zs.LiteralStringDecoder;

public final class DisplayCkgCSetPin extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCSetPin(EventProperties properties) {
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

    public Builder state(String val) {
      short key = (short) (KeyProviderF.seed() ^ 0xfffff829);
      // factor scales the position, so the XOR operand is index * factor + key: key 3 and factor 5
      // give 3, 8, 13 before the table entry is applied.
      short factor = (short) (KeyProviderF.seed() ^ 0xffffb4af);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        short[] keys = KeyTable.KEYS;
        codes[index] = codec.fromValue(codec.toValue(codePoint)
            - (keys[index % keys.length] ^ (index * factor + key)));
        index++;
      }
      properties.put(new String(codes, 0, index), val);
      return this;
    }

    public Builder progress(String val) {
      // Both shorts come from KeyProviderC.seed() with different constants; how they combine is
      // left to LiteralStringDecoder.
      properties.put(LiteralStringDecoder.decodeKey("", (short) (KeyProviderC.seed() ^ 0xffffde5c), (short) (KeyProviderC.seed() ^ 0xffffd242)), val);
      return this;
    }

    public Builder eventName(String val) {
      properties.put(EventNameDecoder.decodePair("", (short) (KeyProviderF.seed() ^ 0xffffa072), (short) (KeyProviderF.seed() ^ 0xffffa12a)), val);
      return this;
    }

    public DisplayCkgCSetPin build() {
      // The whole success path sits inside this branch; with the first property absent, control
      // falls through to the final throw.
      if (properties.get(ArgStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff8388))) != null) {
        // Decode the key of the second required property
        short key = (short) (KeyProviderF.seed() ^ 0xffffe246);
        short offset = (short) (KeyProviderF.seed() ^ 0xffffabd6);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // Subtracting key + index and then adding offset gives a net shift of offset - key -
          // index: offset 50 and key 10 give 40, 39, 38.
          codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
          index++;
        }
        if (properties.get(new String(codes, 0, index)) == null) {
          // A present first property with a missing second one ends here, before the third is
          // checked.
          throw new IllegalArgumentException(DefaultStringDecoder.decodeMessage("", (short) (KeyBank.seed() ^ 0xffff847f)));
        }
        // This is the method's only return, reached after all three lookups were non-null.
        if (properties.get(AmountStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffffe311), (short) (KeyProviderA.seed() ^ 0xffffc39a))) != null) {
          return new DisplayCkgCSetPin(properties);
        }
        short messageKey = (short) (KeyProviderB.seed() ^ 0xffffd1b5);
        short messageOffset = (short) (KeyProviderB.seed() ^ 0xffff9e94);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // Both message shorts derive from KeyProviderB.seed(), and each code point is raised by
          // messageKey + messageIndex + messageOffset.
          messageCodes[messageIndex] = codec.fromValue(messageKey + messageIndex + codec.toValue(codePoint) + messageOffset);
          messageIndex++;
        }
        throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
      }
      // Only reached when the first property is missing, so this message belongs to that case
      // alone.
      short key = (short) (KeyProviderB.seed() ^ 0xffffe675);
      short factor = (short) (KeyProviderB.seed() ^ 0xffffca83);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        short[] keys = KeyTable.KEYS;
        // The table entry is XORed with 2 * key + index * factor: key 4 and factor 3 give 8, 11,
        // 14 before the XOR.
        int mask = keys[index % keys.length] ^ (key + key + index * factor);
        codes[index] = codec.fromValue(mask + codec.toValue(codePoint));
        index++;
      }
      throw new IllegalArgumentException(new String(codes, 0, index));
    }
  }

}
