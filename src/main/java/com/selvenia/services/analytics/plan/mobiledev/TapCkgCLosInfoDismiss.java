/*
 * Holds an event's properties in an EventProperties map populated by a nested builder. Both
 * eventName and build decode their property keys inline, each with its own arithmetic and key
 * provider. build also decodes its error message with a cycling key table. It throws
 * IllegalArgumentException when the required key's value is null, and otherwise passes the
 * builder's map to the private constructor. Every decoding loop maps a code point through its
 * codec, applies a mask built from the position, and collects the results into an int array that
 * becomes a String.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.ShortKeyProvider;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyTable;

public final class TapCkgCLosInfoDismiss extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCLosInfoDismiss(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCLosInfoDismiss */
  public static class LosInfoDismissBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCLosInfoDismiss.LosInfoDismissBuilder eventName(String value) {
      // decode the property key
      short keyShift = (short) (ShortKeyProvider.key() ^ 0xffffe170);
      short keyOffset = (short) (ShortKeyProvider.key() ^ 0xffffa013);
      int[] keyChars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNextCodePoint()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // (a & b) + (a | b) equals a + b, so shift is keyShift + index.
        int shift = (keyShift & length) + (keyShift | length);
        // Adds shift and subtracts keyOffset; keyShift 2, index 1, keyOffset 4 and value 10 give
        // 10 + 3 - 4 = 9.
        keyChars[length] = codec.fromValue((shift & encoded) + (shift | encoded) - keyOffset);
        // Advances length by one, since (n & 1) + (n | 1) is n + 1; for 1 that is 1 + 1 = 2.
        length = (length & 1) + (length | 1);
      }
      properties.putProperty(new String(keyChars, 0, length), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosInfoDismiss build() {
      // decode the key of the required property
      short keyShift = (short) (KeyProviderE.key() ^ 0x462a);
      short keyStep = (short) (KeyProviderE.key() ^ 0x2b5e);
      int[] keyChars = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNextCodePoint()) {
        int codePoint = keyIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // * binds before ^, so the subtracted mask is (index * keyStep) XOR keyShift; index 0
        // subtracts keyShift alone.
        keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyLength * keyStep ^ keyShift));
        keyLength = (keyLength & 1) + (keyLength | 1);
      }
      // A missing key and a null stored value both lead to the exception.
      if (properties.get(new String(keyChars, 0, keyLength)) == null) {
        // decode the error message
        short messageShift = (short) (KeyProviderD.key() ^ 0xb50);
        short messageStep = (short) (KeyProviderD.key() ^ 0x2a55);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNextCodePoint()) {
          int codePoint = messageIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          int encoded = codec.toValue(codePoint);
          short[] keys = KeyTable.KEYS;
          // The table key cycles: position n uses KEYS[n % KEYS.length].
          short tableKey = keys[messageLength % keys.length];
          int step = messageLength * messageStep;
          // + binds before ^, so the subtracted mask is tableKey XOR (index * messageStep +
          // messageShift).
          messageChars[messageLength] = codec.fromValue(encoded - (tableKey ^ (step & messageShift) + (step | messageShift)));
          messageLength = (messageLength & 1) + (messageLength | 1);
        }
        // Thrown with the message built from every decoded code point.
        throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
      }

      // The event keeps the builder's own map, so later builder changes show through.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosInfoDismiss(properties);
    }
  }
}
