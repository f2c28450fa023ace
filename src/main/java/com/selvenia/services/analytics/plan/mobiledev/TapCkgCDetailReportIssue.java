/*
 * Holds the property map for one analytics event, which the nested Builder fills and validates.
 * eventName works out its property key by adding three times a KeyProviderE seed plus the position
 * to each value. build works out the required key by subtracting twice a KeyProviderA seed plus
 * the position. build returns a new instance over the builder's own map when that key holds a
 * value. Otherwise it decodes a message with a KeyProviderB seed and throws
 * IllegalArgumentException.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderE;

public final class TapCkgCDetailReportIssue extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCDetailReportIssue(
      EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailReportIssue build() {
      EventProperties props = this.properties;
      // Decode the required property key.
      short seed = (short) (KeyProviderA.key() ^ 0xffffa9ae);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // Subtracts twice the seed plus the position, for example seed 5 at index 2 subtracts 12.
        decoded[index] = codec.toCodePoint(encoded - (seed + seed + index));
        index++;
      }
      // Only a non-null lookup succeeds, and it returns before any message work is done.
      if (props.get(new String(decoded, 0, index)) != null) {
        return new TapCkgCDetailReportIssue(this.properties);
      }
      // Decode the error message.
      short messageSeed = (short) (KeyProviderB.key() ^ 0xffff8ded);
      int[] messageChars = new int[""
          .length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts the seed plus the position, for example seed 7 at index 3 subtracts 10.
        messageChars[messageIndex] = codec.toCodePoint(codec.toValue(codePoint) - (messageSeed + messageIndex));
        messageIndex++;
      }
      // Only the first messageIndex slots are used, matching the code points actually produced.
      throw new IllegalArgumentException(new String(messageChars, 0, messageIndex));
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // Decode the property key.
      short seed = (short) (KeyProviderE.key() ^ 0x3094);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // The short seed is promoted to int here, so 3 * seed + index is not cut to 16 bits, for
        // example seed 5 at index 2 adds 17.
        decoded[index] = codec.toCodePoint(seed + seed + seed + index + encoded);
        index++;
      }
      // The caller's value is stored under the freshly worked-out key, and the builder is returned
      // for chaining.
      props.putValue(new String(decoded, 0, index), value);
      return this;
    }
  }
}
