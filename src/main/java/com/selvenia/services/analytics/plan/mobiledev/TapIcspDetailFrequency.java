/*
 * Holds the property map for one analytics event and fills it through a chained Builder.
 * currentValue takes its key from LiteralDecoder.unscramble with two KeyProviderA shorts, while
 * eventName derives its key in a loop that subtracts a KeyTable entry mixed with a scaled position
 * and a key. Both setters fill the map that build() wraps.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapIcspDetailFrequency extends SerializableProperties {
  public EventProperties properties;

  private TapIcspDetailFrequency(EventProperties properties) {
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

    public Builder currentValue(String value) {
      // Each short keeps only the low 16 bits of its seed XOR.
      this.properties.put(LiteralDecoder.unscramble("", (short) (KeyProviderA.seed() ^ 0xffffbcc6),
          (short) (KeyProviderA.seed() ^ 0xffff9be5)), value);
      return this;
    }

    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderC.seed() ^ 0xffffc59b);
      short factor = (short) (KeyProviderC.seed() ^ 0xffffe193);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // The modulo reuses table entries once i passes the table length and requires a non-empty
        // table, else ArithmeticException.
        short mask = table[i % table.length];
        // Computed in int, so i * factor does not wrap at 16 bits even though factor is a short.
        int scaled = i * factor;
        // Because + binds tighter than ^, the amount is mask ^ (scaled + key); with mask 12,
        // factor 4 and key 5 at i 2 that is 12 ^ 13 = 1.
        codePoints[i] = codec.fromValue(current - (mask ^ (scaled & key) + (scaled | key)));
        i++;
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapIcspDetailFrequency build() {
      return new TapIcspDetailFrequency(this.properties);
    }
  }
}
