/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which passes its own map object to the event. build() throws IllegalArgumentException, with a
 * message from SecondaryStringDecoder.decode, unless the map holds a non-null value under the key
 * from LiteralDecoder.decodeWithSeeds. eventName computes its own key in place from a
 * MaskKeyProvider seed and stores the argument under it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderD;
import zs.LiteralDecoder;
import zs.MaskKeyProvider;
import zs.SaltKeyProvider;
import zs.SecondaryStringDecoder;

public final class DisplayCkgCActSuccess extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCActSuccess(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCActSuccess build() {
      if (properties.get(LiteralDecoder.decodeWithSeeds("", (short) (SaltKeyProvider.seed() ^ 0xffff8d5f),
          (short) (SaltKeyProvider.seed() ^ 0xfffffa96))) == null) {
        throw new IllegalArgumentException(SecondaryStringDecoder.decode("",
            (short) (KeyProviderD.seed() ^ 0x651)));
      }
      return new DisplayCkgCActSuccess(properties);
    }

    public Builder eventName(String str) {
      EventProperties properties = this.properties;
      short seed = (short) (MaskKeyProvider.seed() ^ 0xffff8443);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key; additions are spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // The sum starts at twice the seed and the carry loop adds index, e.g. seed 4 and index 3
        // give 8 + 3 = 11.
        int sum = seed + seed;
        int carry = index;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // (sum & value) + (sum | value) equals sum + value, so each code point is raised by 2*seed
        // + index.
        codePoints[index] = codec.fromValue((sum & value) + (sum | value));
        index++;
      }
      // The string length is index, the count of code points written, not the array length.
      properties.put(new String(codePoints, 0, index), str);
      return this;
    }

  }
}
