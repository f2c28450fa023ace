/*
 * Holds the property map for one analytics event and fills it through a chained Builder. Both
 * setters derive their property key in a loop that subtracts a position-dependent amount from each
 * iterator value: eventName removes twice its key plus the position, name removes its key plus the
 * position. Each loop writes one slot per pass, and i, counting those slots, bounds the String
 * built from them. build() wraps the same map the setters wrote into.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class TapHelpAndSupportTopFaqsOpen extends SerializableProperties {
  public EventProperties properties;

  private TapHelpAndSupportTopFaqsOpen(EventProperties properties) {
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
      short key = (short) (KeyProviderA.seed() ^ 0xffffe4c2);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        // (key & key) + (key | key) is key + key, since (a & b) + (a | b) always equals a + b; key
        // 5 gives 10.
        int doubled = (key & key) + (key | key);
        // Subtracts doubled + i, so with key 5 position 0 loses 10 and position 3 loses 13.
        codePoints[i] = codec.fromValue(current - ((doubled & i) + (doubled | i)));
        // Same identity, so this is i + 1.
        i = (i & 1) + (i | 1);
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public Builder name(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyBank.seed() ^ 0xffffbe3c);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Subtracts key + i without doubling, so key 5 takes 5, 6, 7 from positions 0, 1, 2.
        codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
        i++;
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapHelpAndSupportTopFaqsOpen build() {
      return new TapHelpAndSupportTopFaqsOpen(this.properties);
    }
  }
}
