/*
 * Wraps an EventProperties map in an event object that only its nested builder can create. The
 * builder's eventName stores the caller's value under a key decoded on each call. build decodes a
 * required key in place and throws IllegalArgumentException with a decoded message when that key
 * maps to null. Otherwise it hands its own map to the event, so builder and event share one object
 * and later builder calls still change the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderB;

public final class TapCkgCDnrReviewConfirm extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  /**
   * Private, so instances come only from DnrReviewConfirmBuilder.build; the reference is stored as
   * given, not copied.
   */
  private TapCkgCDnrReviewConfirm(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCDnrReviewConfirm */
  public static class DnrReviewConfirmBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDnrReviewConfirm.DnrReviewConfirmBuilder eventName(String value) {
      // Each short keeps only the low 16 bits of the provider key XOR its constant, and the key
      // string is decoded again on every call.
      properties.putProperty(AmountStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffff8338),
          (short) (KeyProviderB.key() ^ 0xffffac5d)), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrReviewConfirm build() {
      // decode the key of the required property
      short keyShift = (short) (KeyBank.key() ^ 0xffffe767);
      short keyOffset = (short) (KeyBank.key() ^ 0xfffffd9e);
      // Sized by the encoded string's UTF-16 length, which is never below its code point count, so
      // every decoded code point fits.
      int[] keyChars = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNextCodePoint()) {
        int codePoint = keyIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // (a & b) + (a | b) equals a + b, so this subtracts keyShift plus the index, and the loop
        // below adds keyOffset; with keyShift 10, index 2 and keyOffset 3, value 20 becomes 20 -
        // 12 + 3 = 11.
        int value = codec.toValue(codePoint) - ((keyShift & keyLength) + (keyShift | keyLength));
        int carry = keyOffset;
        // Adds carry into value without +: XOR gives the carry-free sum and the shifted AND the
        // carries. For 5 plus 3, value runs 6, 4, 0 and ends at 8.
        while (carry != 0) {
          int sum = value ^ carry;
          carry = (value & carry) << 1;
          value = sum;
        }
        keyChars[keyLength] = codec.fromValue(value);
        keyLength++;
      }
      // An absent key and a key whose get result is null both fail this check.
      if (properties.get(new String(keyChars, 0, keyLength)) == null) {
        // decode the error message
        short messageShift = (short) (KeyProviderB.key() ^ 0xffffdbe7);
        short messageStep = (short) (KeyProviderB.key() ^ 0xffffc964);
        int[] messageChars = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNextCodePoint()) {
          int codePoint = messageIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // * binds before ^, so the codec value gains (index * messageStep) XOR messageShift.
          messageChars[messageLength] = codec.fromValue((messageLength * messageStep ^ messageShift) + codec.toValue(codePoint));
          // (n & 1) + (n | 1) is n + 1: for 2 it is 0 + 3, for 3 it is 1 + 3.
          messageLength = (messageLength & 1) + (messageLength | 1);
        }
        throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
      }

      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrReviewConfirm(properties);
    }
  }
}
