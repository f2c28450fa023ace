/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which passes its own map object to the event. build() computes a required key in place from
 * KeyProviderE seeds and returns the event when it maps to a non-null value; otherwise it computes
 * a message from KeyProviderB seeds and throws IllegalArgumentException. eventName stores its
 * argument under the key from ArgStringDecoder.decodeWithSeeds, keyed by KeyBank.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderB;
import zs.KeyProviderE;

public final class DisplayCkgCDmgAddress extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCDmgAddress(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCDmgAddress build() {
      EventProperties properties = this.properties;
      short seed = (short) (KeyProviderE.seed() ^ 0x3ef7);
      short step = (short) (KeyProviderE.seed() ^ 0x3539);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the required property key; additions are spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // The carry loop gives seed + index, e.g. seed 6 and index 3: 6^3 is 5 with carry 4, 5^4
        // is 1 with carry 8, 1^8 is 9.
        int sum = seed;
        int carry = index;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Each value is lowered by seed + index + step, e.g. 9 plus step 2 subtracts 11.
        codePoints[index] = codec.fromValue(value - sum - step);
        index++;
      }
      // A stored null falls through to the exception, as a missing key does.
      if (properties.get(new String(codePoints, 0, index)) != null) {
        EventProperties builtProperties = this.properties;
        return new DisplayCkgCDmgAddress(builtProperties);
      }
      short messageSeed = (short) (KeyProviderB.seed() ^ 0xffff96d2);
      short messageStep = (short) (KeyProviderB.seed() ^ 0xffffdda1);
      int[] messageCodePoints = new int[""
          .length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      // Decodes the error message
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Multiplication binds before XOR, so the subtrahend is (messageIndex*messageStep) ^
        // messageSeed.
        messageCodePoints[messageIndex] = codec.fromValue(codec.toValue(codePoint)
            - (messageIndex * messageStep ^ messageSeed));
        // (i & 1) + (i | 1) equals i + 1, keeping messageIndex equal to the count of code points
        // written.
        messageIndex = (messageIndex & 1) + (messageIndex | 1);
      }
      String message = new String(messageCodePoints, 0, messageIndex);
      throw new IllegalArgumentException(message);
    }

    public Builder eventName(String str) {
      properties.put(ArgStringDecoder.decodeWithSeeds("", (short) (KeyBank.seed() ^ 0xffffbdcb),
          (short) (KeyBank.seed() ^ 0xffff89aa)), str);
      return this;
    }

  }
}
