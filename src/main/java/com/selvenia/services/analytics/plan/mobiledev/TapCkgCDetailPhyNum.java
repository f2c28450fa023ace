/*
 * Holds the property map for one analytics event, which the nested Builder fills and validates.
 * Both eventName and build work out a property key by mixing each decoded value with a cyclic
 * entry of KeyTable.KEYS and a position-shifted seed. build subtracts this mix and eventName adds
 * it, each with its own seed. build returns a new instance over the builder's map as soon as its
 * key is present. Otherwise it decodes an error message with a KeyProviderD seed and throws
 * IllegalArgumentException.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderD;
import zs.KeyTable;

public final class TapCkgCDetailPhyNum extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCDetailPhyNum(
      EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailPhyNum build() {
      EventProperties props = this.properties;
      // Decode the required property key.
      short seed = (short) (KeyProviderA.key() ^ 0xffffcfc0);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // The amount subtracted is table entry XOR (seed + index), for example entry 8, seed 2 and
        // index 1 give 8 ^ 3 = 11.
        decoded[index] = codec.toCodePoint(encoded - (table[index % table.length] ^ (seed + index)));
        index++;
      }
      // Any non-null value counts as present, and success skips the message decoding below.
      if (props.get(new String(decoded, 0, index)) != null) {
        return new TapCkgCDetailPhyNum(this.properties);
      }
      // Decode the error message.
      short messageSeed = (short) (KeyProviderD.key() ^ 0x10cb);
      int[] messageChars = new int[""
          .length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // Adds twice the message seed plus the position, for example seed 4 at index 3 adds 11.
        messageChars[messageIndex] = codec.toCodePoint(messageSeed + messageSeed + messageIndex + encoded);
        messageIndex++;
      }
      throw new IllegalArgumentException(new String(messageChars, 0, messageIndex));
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // Decode the property key.
      short seed = (short) (KeyProviderD.key() ^ 0x342c);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // This mask uses twice the seed and, unlike build, is added, for example entry 8, seed 2
        // and index 1 give 8 ^ 5 = 13.
        int mask = table[index % table.length] ^ (seed + seed + index);
        decoded[index] = codec.toCodePoint(mask + encoded);
        index++;
      }
      // The decoded key is worked out again on every call before the caller's value is stored.
      props.putValue(new String(decoded, 0, index), value);
      return this;
    }
  }
}
