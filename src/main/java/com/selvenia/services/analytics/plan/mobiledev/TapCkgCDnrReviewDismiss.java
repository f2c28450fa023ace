/*
 * Holds an event's properties in an EventProperties map filled through a nested builder. eventName
 * decodes its property key inline, one code point at a time, and stores the caller's value under
 * it. build looks up a separately decoded key and throws IllegalArgumentException with a decoded
 * message when get returns null for it. Otherwise it wraps the builder's map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderE;
import zs.LiteralDecoder;

public final class TapCkgCDnrReviewDismiss extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCDnrReviewDismiss(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCDnrReviewDismiss */
  public static class DnrReviewDismissBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDnrReviewDismiss.DnrReviewDismissBuilder eventName(String value) {
      // decode the property key
      short keyShift = (short) (KeyBank.key() ^ 0xffffa164);
      short keyOffset = (short) (KeyBank.key() ^ 0xffffe4f3);
      int[] keyChars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNextCodePoint()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Because (a & b) + (a | b) is a + b, each code point becomes its codec value minus
        // (keyShift + index) minus keyOffset; keyShift 4, keyOffset 1, index 0 and value 9 give 4.
        keyChars[length] = codec.fromValue(codec.toValue(codePoint) - ((keyShift & length) + (keyShift | length)) - keyOffset);
        int carry = 1;
        // Adds 1 to length by ripple-carry addition, which also moves the write slot forward; it
        // must follow the array write above.
        while (carry != 0) {
          int sum = length ^ carry;
          carry = (length & carry) << 1;
          length = sum;
        }
      }
      properties.putProperty(new String(keyChars, 0, length), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrReviewDismiss build() {
      // Passes only when get yields non-null for this key, which is decoded apart from the one
      // eventName writes.
      if (properties.get(DefaultStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffff89d5))) == null) {
        throw new IllegalArgumentException(LiteralDecoder.decode("",
            (short) (KeyProviderE.key() ^ 0x3bb), (short) (KeyProviderE.key() ^ 0x5ac)));
      }

      // The event keeps the very map the builder still holds.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrReviewDismiss(properties);
    }
  }
}
