/*
 * Builds an event object around an EventProperties map through a nested builder. eventName stores
 * the caller's value under a key decoded at call time. build checks that a second decoded key has
 * a non-null value. If it does not, build decodes an error message with a cycling key table and
 * throws IllegalArgumentException. On success the builder's own map is handed to the private
 * constructor and shared from then on.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.LiteralDecoder;
import zs.KeyProviderE;

public final class TapCkgCDnrSuccessDone extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCDnrSuccessDone(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCDnrSuccessDone */
  public static class DnrSuccessDoneBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDnrSuccessDone.DnrSuccessDoneBuilder eventName(String value) {
      // The key is decoded on each call from two 16-bit masks of the provider key.
      properties.putProperty(LiteralDecoder.decodeText("", (short) (KeyProviderA.key() ^ 0xffff9008),
          (short) (KeyProviderA.key() ^ 0xffffd2d2)), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrSuccessDone build() {
      if (properties.get(LiteralDecoder.decodeString("", (short) (KeyProviderE.key() ^ 0x5b5a),
          (short) (KeyProviderE.key() ^ 0x1f75))) == null) {
        // decode the error message
        short messageShift = (short) (KeyProviderA.key() ^ 0xffffd906);
        short messageStep = (short) (KeyProviderA.key() ^ 0xffffff18);
        int[] messageChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNextCodePoint()) {
          int codePoint = iterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          int encoded = codec.toValue(codePoint);
          short[] keys = KeyTable.KEYS;
          // The table key cycles with position: character n uses KEYS[n % KEYS.length], so the
          // table repeats once n passes its length.
          short tableKey = keys[length % keys.length];
          int shift = length * messageStep;
          // Ripple-carry addition leaves shift as index * messageStep + messageShift.
          int carry = messageShift;
          while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
          }
          // Subtracts tableKey XOR shift; with tableKey 6, shift 3 and value 20 the result is 20 -
          // (6 ^ 3) = 15.
          messageChars[length] = codec.fromValue(encoded - (tableKey ^ shift));
          int increment = 1;
          // Advances length by one through the same carry loop, after the write that uses the old
          // length.
          while (increment != 0) {
            int sum = length ^ increment;
            increment = (length & increment) << 1;
            length = sum;
          }
        }
        // Reached only when the required property's value is null.
        throw new IllegalArgumentException(new String(messageChars, 0, length));
      }

      // The builder's map is passed by reference, so both objects see later changes to it.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrSuccessDone(properties);
    }
  }
}
