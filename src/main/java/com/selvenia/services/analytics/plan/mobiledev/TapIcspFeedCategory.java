/*
 * Holds the property map for one analytics event and fills it through a chained Builder with four
 * setters. eventName derives its key in a loop that adds key ^ i to each iterator value and steps
 * i with a carry loop. The other three setters take keys from ArgStringDecoder or
 * PlainStringDecoder calls, each given one seed-derived short. Every setter writes into the same
 * map, which build() passes by reference to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.SeedSource;
import zs.KeyProviderD;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.PlainStringDecoder;

public final class TapIcspFeedCategory extends SerializableProperties {
  public EventProperties properties;

  private TapIcspFeedCategory(EventProperties properties) {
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
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderA.seed() ^ 0xffffa460);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Adds key ^ i rather than key + i; key 5 adds 5, 4, 7, 6 at positions 0 to 3.
        codePoints[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
        int step = 1;
        // Adds 1 to i by XOR and a left-shifted carry: from i 1 it goes to 0, then 2.
        while (step != 0) {
          int partial = i ^ step;
          step = (i & step) << 1;
          i = partial;
        }
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public Builder interactionModel(String value) {
      // interactionModel uses the decode form and oldValue the unmask form of ArgStringDecoder,
      // each with a short from a different seed source.
      this.properties.put(ArgStringDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffe7e1)), value);
      return this;
    }

    public Builder newValue(String value) {
      // The constant fits in 16 bits, so the cast removes only the upper bits of KeyProviderD's
      // seed.
      this.properties.put(PlainStringDecoder.unmask("", (short) (KeyProviderD.seed() ^ 0x2be2)), value);
      return this;
    }

    public Builder oldValue(String value) {
      // Only the low 16 bits of the KeyProviderC seed XOR reach the decoder.
      this.properties.put(ArgStringDecoder.unmask("", (short) (KeyProviderC.seed() ^ 0xffff86b0)), value);
      return this;
    }

    public TapIcspFeedCategory build() {
      return new TapIcspFeedCategory(this.properties);
    }
  }
}
