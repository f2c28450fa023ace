/*
 * Holds the property map for one analytics event and fills it through a chained Builder with two
 * setters. eventName takes its property key from DefaultStringDecoder, while name derives its key
 * in a loop that adds a growing offset to each iterator value. Both setters write into the one map
 * that build() later wraps, so keys from both end up in the same EventProperties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapHelpAndSupportFaqSection extends SerializableProperties {
  public EventProperties properties;

  private TapHelpAndSupportFaqSection(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String value) {
      // The short cast keeps only the low 16 bits of the KeyProviderC seed XOR.
      this.properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffcbe4)), value);
      return this;
    }

    public Builder name(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderB.seed() ^ 0xffffca97);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Adds key + i, so the offset rises by one per position; with key 5 the first three values
        // get 5, 6 and 7 added.
        codePoints[i] = codec.fromValue(key + i + codec.toValue(codePoint));
        i++;
      }
      // Builds the key from the i filled slots only; an invalid code point makes the String
      // constructor throw IllegalArgumentException.
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapHelpAndSupportFaqSection build() {
      return new TapHelpAndSupportFaqSection(this.properties);
    }
  }
}
