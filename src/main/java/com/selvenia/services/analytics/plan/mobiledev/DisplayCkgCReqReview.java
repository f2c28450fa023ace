/*
 * Wraps an EventProperties map for one analytics event. The Builder's eventName() stores its value
 * under a key from EventNameDecoder. build() asks DefaultStringDecoder for a required key and
 * aborts with an inline-decoded message when that key maps to null. On success the same map
 * instance is handed to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderD;
import zs.KeyProviderE;

public final class DisplayCkgCReqReview extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCReqReview(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String val) {
      properties.put(EventNameDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffb919)), val);
      return this;
    }

    public DisplayCkgCReqReview build() {
      // The required key is decoded anew on every build() call; only a null from get stops the
      // build.
      if (properties.get(DefaultStringDecoder.decodeKey("", (short) (KeyProviderD.seed() ^ 0x6e17))) == null) {
        // Decode the error message
        short key = (short) (KeyProviderE.seed() ^ 0x5d0e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // Each code point is raised by key + index, so neighbouring positions differ by one: key
          // 100 gives 100, 101, 102 for positions 0, 1, 2.
          codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
          index++;
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
      }

      return new DisplayCkgCReqReview(properties);
    }
  }

}
