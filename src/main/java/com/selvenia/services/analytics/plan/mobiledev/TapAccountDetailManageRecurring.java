/*
 * Records an event whose Builder sets app-region and event-name values under keys computed at call
 * time, and whose build demands two properties before it returns an instance. Each key or message
 * comes either from a decoder call or from a loop that shifts each code point of a literal by a
 * seed-derived, index-dependent offset. build checks the first key, then the second, and throws
 * IllegalArgumentException at the first one missing. The instance shares the builder's
 * EventProperties, so required values must be set before build.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class TapAccountDetailManageRecurring extends SerializableProperties {
  public EventProperties properties;

  private TapAccountDetailManageRecurring(EventProperties properties) {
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
      short firstKey = (short) (KeyProviderC.seed() ^ 0xffffc492);
      short secondKey = (short) (KeyProviderC.seed() ^ 0xffffc168);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The net shift per code point is secondKey - firstKey - index, so it falls by one with
        // each later position.
        codes[index] = codec.encode(codec.decode(codePoint) - (firstKey + index) + secondKey);
        index++;
      }
      properties.put(new String(codes, 0, index), value);
      return this;
    }

    /**
     * Checks two required keys in order, and returns an instance only if both lookups return
     * non-null.
     */
    public TapAccountDetailManageRecurring build() {
      // the first required key is decoded at runtime
      short firstKey = (short) (KeyProviderC.seed() ^ 0xffffb355);
      short secondKey = (short) (KeyProviderC.seed() ^ 0xffff90b0);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Since * binds tighter than ^, the offset is (index * secondKey) ^ firstKey, which equals
        // firstKey at index 0.
        codes[index] = codec.encode((index * secondKey ^ firstKey) + codec.decode(codePoint));
        index++;
      }
      // A missing first key throws before the second key is even computed, so its message differs
      // from the one below.
      if (properties.get(new String(codes, 0, index)) == null) {
        throw new IllegalArgumentException(LiteralDecoder.decode("",
            (short) (KeyProviderB.seed() ^ 0xffffc598), (short) (KeyProviderB.seed() ^ 0xffffc756)));
      }
      // the second required key is decoded at runtime
      short thirdKey = (short) (KeyBank.seed() ^ 0xfffff2e2);
      short fourthKey = (short) (KeyBank.seed() ^ 0xffffb5dd);
      int[] secondCodes = new int["".length()];
      CodePointIterator secondIterator = new CodePointIterator("");
      int secondIndex = 0;
      while (secondIterator.hasNext()) {
        int codePoint = secondIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Adds thirdKey + fourthKey + secondIndex to each code point.
        secondCodes[secondIndex] =
            codec.encode(thirdKey + secondIndex + codec.decode(codePoint) + fourthKey);
        secondIndex++;
      }
      if (properties.get(new String(secondCodes, 0, secondIndex)) != null) {
        return new TapAccountDetailManageRecurring(properties);
      }
      // Reached only when the first key is present and the second is not; this message is built
      // with its own key.
      short messageKey = (short) (KeyBank.seed() ^ 0xfffff558);
      int[] messageCodes = new int["".length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The offset is messageKey ^ messageIndex: at index 0 it is messageKey itself, and at
        // index 1 only its lowest bit flips.
        messageCodes[messageIndex] =
            codec.encode(codec.decode(codePoint) - (messageKey ^ messageIndex));
        messageIndex++;
      }
      throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
    }

    public Builder eventName(String value) {
      // the property key is decoded at runtime
      short firstKey = (short) (KeyProviderB.seed() ^ 0xffffbd78);
      short secondKey = (short) (KeyProviderB.seed() ^ 0xffffd284);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts firstKey + index + secondKey, an offset that is one larger at each later
        // position.
        codes[index] = codec.encode(codec.decode(codePoint) - (firstKey + index) - secondKey);
        index++;
      }
      properties.put(new String(codes, 0, index), value);
      return this;
    }
  }
}
