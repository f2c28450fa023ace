/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which passes its own map object to the event. build() computes a required key in place from a
 * KeyProviderA seed and returns the event when that key maps to a non-null value; otherwise it
 * computes a message from KeyProviderE seeds and throws IllegalArgumentException. eventName
 * computes its own key from two other KeyProviderA-derived values and stores its argument there.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderE;

public final class DisplayCkgCCtrlResetNumInfo extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCCtrlResetNumInfo(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCCtrlResetNumInfo build() {
      EventProperties properties = this.properties;
      short seed = (short) (KeyProviderA.seed() ^ 0xffffe4e6);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the required property key; additions are spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // The carry loop doubles the seed, e.g. seed 2 gives 4.
        int sum = seed;
        int carry = seed;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // (a & b) + (a | b) equals a + b, so offset is three times the seed, e.g. 4 + 2 = 6.
        int offset = (sum & seed) + (sum | seed);
        // This loop adds index to offset, e.g. offset 6 and index 1 give 7, so each code point is
        // raised by 3*seed + index.
        int indexCarry = index;
        while (indexCarry != 0) {
          int partial = offset ^ indexCarry;
          indexCarry = (offset & indexCarry) << 1;
          offset = partial;
        }
        codePoints[index] = codec.fromValue(offset + value);
        index++;
      }
      // A stored null is treated like a missing key and leads to the exception below.
      if (properties.get(new String(codePoints, 0, index)) != null) {
        // Same object as the local properties above; the event shares the Builder's map.
        EventProperties builtProperties = this.properties;
        return new DisplayCkgCCtrlResetNumInfo(builtProperties);
      }
      short messageSeed = (short) (KeyProviderE.seed() ^ 0xfb4);
      short messageStep = (short) (KeyProviderE.seed() ^ 0x7984);
      int[] messageCodePoints = new int[""
          .length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      // Decodes the error message
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        messageCodePoints[messageIndex] = codec.fromValue(codec.toValue(codePoint)
            - ((messageSeed & messageIndex) + (messageSeed | messageIndex)) + messageStep);
        // (i & 1) + (i | 1) equals i + 1, e.g. 4 gives 0 + 5 = 5.
        messageIndex = (messageIndex & 1) + (messageIndex | 1);
      }
      String message = new String(messageCodePoints, 0, messageIndex);
      throw new IllegalArgumentException(message);
    }

    public Builder eventName(String str) {
      EventProperties properties = this.properties;
      short seed = (short) (KeyProviderA.seed() ^ 0xffffedbf);
      short step = (short) (KeyProviderA.seed() ^ 0xffff84a3);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Multiplication binds before XOR, so each value is raised by (index*step) ^ seed.
        codePoints[index] = codec.fromValue((index * step ^ seed) + codec.toValue(codePoint));
        index++;
      }
      properties.put(new String(codePoints, 0, index), str);
      return this;
    }

  }
}
