/*
 * Records an event whose Builder sets an app-region and an event-name property, and whose build
 * requires two properties to be present before it returns an instance. Keys and error messages are
 * produced at call time, either by decoder calls or by per-code-point loops seeded from a key
 * provider XORed with a constant. The built object shares the builder's EventProperties, and build
 * reads from it, so required values must be put before build is called.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderD;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class TapAccountDetailMakeDepositsXfr extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailMakeDepositsXfr(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      properties = new EventProperties();
    }

    public Builder appRegion(String value) {
      // the property key is decoded at runtime
      short firstKey = (short) (KeyProviderD.seed() ^ 0x7209);
      short secondKey = (short) (KeyProviderD.seed() ^ 0x733b);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Java binds * before ^, so the offset is (index * secondKey) ^ firstKey: at index 0 it is
        // firstKey, and at index 1 it is secondKey ^ firstKey.
        codes[index] = codec.encode(codec.decode(codePoint) - (index * secondKey ^ firstKey));
        index++;
      }
      properties.put(new String(codes, 0, index), value);
      return this;
    }

    public TapAccountDetailMakeDepositsXfr build() {
      // Build succeeds only when both required keys are present; a missing first key and a missing
      // second key each throw IllegalArgumentException with a different message.
      if (properties.get(ArgStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff9f6a),
          (short) (KeyBank.seed() ^ 0xffffda9f))) != null) {
        // the second required key is decoded at runtime
        short firstKey = (short) (KeyProviderC.seed() ^ 0xffffa4d5);
        short secondKey = (short) (KeyProviderC.seed() ^ 0xffffcf11);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // Here the offset is added rather than subtracted, so each code point gains firstKey -
          // secondKey + index.
          codes[index] = codec.encode(firstKey + index + codec.decode(codePoint) - secondKey);
          index++;
        }
        if (properties.get(new String(codes, 0, index)) != null) {
          return new TapAccountDetailMakeDepositsXfr(properties);
        }
        // Reached only when the first key is present but the second is absent; the message is
        // built from this key.
        short messageKey = (short) (KeyProviderD.seed() ^ 0x35bd);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          short[] keys = KeyTable.keys;
          // The offset mixes a shared table entry, chosen cyclically by messageIndex %
          // keys.length, with messageKey + messageIndex; with a four-entry table, position 5 uses
          // entry 1.
          messageCodes[messageIndex] = codec.encode(codec.decode(codePoint)
              - (keys[messageIndex % keys.length] ^ (messageKey + messageIndex)));
          messageIndex++;
        }
        throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
      }
      // Reached only when the first required key is missing; the second key is not checked at all.
      short key = (short) (KeyProviderA.seed() ^ 0xffff827c);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Adds 2 * key + index to each code point.
        codes[index] = codec.encode(key + key + index + codec.decode(codePoint));
        index++;
      }
      throw new IllegalArgumentException(new String(codes, 0, index));
    }

    public Builder eventName(String value) {
      properties.put(
          DefaultStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffc458)),
          value);
      return this;
    }
  }
}
