/*
 * Collects the properties of one tap event through the nested Builder. Each setter computes a
 * property key at run time from a key provider value and stores the caller's value under it.
 * build() passes the builder's own EventProperties object to the private constructor, so the
 * builder and the built instance share one map, and toProperties() returns that map as is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderC;

public final class TapIlSearchIaboutlinking extends SerializableProperties {
  public EventProperties properties;

  private TapIlSearchIaboutlinking(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSearchIaboutlinking build() {
      return new TapIlSearchIaboutlinking(properties);
    }
    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderC.key() ^ 0xffff927b);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key; additions are written as carry loops.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int encoded = codec.toValue(codePoint);
        // Each character's offset is key + key + index, with the index added by the carry loop
        // below; e.g. key 3 at index 2 gives 8.
        int shift = key + key;
        int carry = index;
        // XOR gives the sum without carries and AND shifted left gives the carries. The loop ends
        // within 32 rounds because the carry moves left each round, and it wraps on overflow just
        // as + does.
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        decoded[index] = codec.toCodePoint(shift + encoded);
        int step = 1;
        while (step != 0) {
          int sum = index ^ step;
          step = (index & step) << 1;
          index = sum;
        }
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }
  }
}
