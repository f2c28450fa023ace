/*
 * Wraps an EventProperties map in an event object built by a nested builder. eventName stores the
 * caller's value under a decoded key. build decodes its required key inline with an index XOR.
 * When get returns null for that key, build decodes a message with a cycling key table and throws
 * IllegalArgumentException. Otherwise the builder's map is passed to the private constructor and
 * shared.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.EventNameDecoder;
import zs.KeyBank;
import zs.ShortKeyProvider;
import zs.KeyProviderD;
import zs.KeyTable;

public final class TapCkgCLosInfoContinue extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCLosInfoContinue(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCLosInfoContinue */
  public static class LosInfoContinueBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCLosInfoContinue.LosInfoContinueBuilder eventName(String value) {
      // The key is decoded each call from two 16-bit masks of the provider key.
      properties.putProperty(EventNameDecoder.decodeText("", (short) (KeyBank.key() ^ 0xffff9158), (short) (KeyBank.key() ^ 0xffff8022)), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosInfoContinue build() {
      // decode the key of the required property
      short keyShift = (short) (KeyProviderD.key() ^ 0x71bc);
      int[] keyChars = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNextCodePoint()) {
        int codePoint = keyIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Mixes in the index by XOR, not addition: keyShift 5 at index 3 subtracts 5 ^ 3 = 6.
        keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyShift ^ keyLength));
        keyLength++;
      }
      // Fails for a missing property and for one stored as null alike.
      if (properties.get(new String(keyChars, 0, keyLength)) == null) {
        // decode the error message
        short messageShift = (short) (ShortKeyProvider.key() ^ 0xffffbbc8);
        short messageStep = (short) (ShortKeyProvider.key() ^ 0xffffb1b5);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNextCodePoint()) {
          int codePoint = messageIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          int encoded = codec.toValue(codePoint);
          short[] keys = KeyTable.KEYS;
          // Position n takes KEYS[n % KEYS.length], repeating the table for longer messages.
          short tableKey = keys[messageLength % keys.length];
          // (x & x) + (x | x) is x + x, so this equals 2 * messageShift.
          int doubledShift = (messageShift & messageShift) + (messageShift | messageShift);
          int step = messageLength * messageStep;
          // + binds tighter than ^, so mask is tableKey XOR (2 * messageShift + index *
          // messageStep).
          int mask = tableKey ^ (doubledShift & step) + (doubledShift | step);
          // Adds mask to the codec value; with mask 4 and value 9 the result is 13.
          messageChars[messageLength] = codec.fromValue((mask & encoded) + (mask | encoded));
          messageLength++;
        }
        throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
      }

      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosInfoContinue(properties);
    }
  }
}
