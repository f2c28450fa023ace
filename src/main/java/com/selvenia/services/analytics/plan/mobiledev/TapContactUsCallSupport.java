/*
 * Represents one analytics event whose properties are collected by the nested LK builder:
 * eventName and name each store a value under a key decoded at runtime from XorSource-derived
 * shifts, and build wraps the collected properties without any checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.XorSource;
import internal.CodePointIterator;
import internal.LiteralDecoder;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapContactUsCallSupport extends SerializableProperties {
  private TapContactUsCallSupport(EventProperties properties) {
    this.properties = properties;
  }

  public EventProperties properties;

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class LK {
    public EventProperties properties;

    public LK() {
      this.properties = new EventProperties();
    }

    public TapContactUsCallSupport.LK eventName(String eventName) {
      this.properties.putProperty(LiteralDecoder.decode("", (short) (XorSource.key() ^ 0xffffaa7f), (short) (XorSource.key() ^ 0xffffff8f)), eventName);
      return this;
    }

    public TapContactUsCallSupport.LK name(String name) {
      // Decode the property key
      short base = (short) (XorSource.key() ^ 0xffffff04);
      // Both shifts come from XorSource, so the two keys in this class both follow that source's
      // current value.
      short step = (short) (XorSource.key() ^ 0xffffb712);
      // The char count bounds the code point count, so index never overruns this array.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Each offset drops by base + index + step; e.g. base 4 and step 1 at index 2 subtract 7.
        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (base + index) - step);
        index++;
      }
      this.properties.putProperty(new String(decoded, 0, index), name);
      return this;
    }

    public TapContactUsCallSupport build() {
      EventProperties satedProperties = this.properties;
      return new TapContactUsCallSupport(satedProperties);
    }
  }
}
