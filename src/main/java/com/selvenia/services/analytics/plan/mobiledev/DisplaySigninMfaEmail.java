/*
 * Defines an analytics event whose Builder stores eventName and source in an EventProperties map
 * under keys worked out at call time. Each key comes from a literal and two 16-bit keys, built
 * from KeyProviderE.seed() XOR different constants. The two setters shift each code point by
 * different formulas, but both fill an int array position by position and turn the filled prefix
 * into the key string. build() passes the same map to the private constructor, and toProperties()
 * returns it unchanged.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderE;

public final class DisplaySigninMfaEmail extends SerializableProperties {

  public EventProperties properties;

  private DisplaySigninMfaEmail(EventProperties properties) {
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

    public DisplaySigninMfaEmail build() {
      return new DisplaySigninMfaEmail(properties);
    }

    public Builder eventName(String eventName) {
      // Decode the obfuscated property key.
      short firstKey = (short) (KeyProviderE.seed() ^ 0x6471);
      short secondKey = (short) (KeyProviderE.seed() ^ 0x12d4);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts firstKey + index, written as (a & b) + (a | b); e.g. firstKey 7 and index 2
        // give 2 + 7 = 9.
        int value = codec.toValue(codePoint) - ((firstKey & index) + (firstKey | index));
        int carry = secondKey;
        // Then adds secondKey back with the carry loop, so the net shift is secondKey - firstKey -
        // index.
        while (carry != 0) {
          int partial = value ^ carry;
          carry = (value & carry) << 1;
          value = partial;
        }
        decoded[index] = codec.fromValue(value);
        // Advances index by one; it serves both as the next slot and as the final length of the
        // key.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    public Builder source(String source) {
      // Decode the obfuscated property key.
      short firstKey = (short) (KeyProviderE.seed() ^ 0x610c);
      short secondKey = (short) (KeyProviderE.seed() ^ 0x285c);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // * binds tighter than ^, so the shift is (index * secondKey) XOR firstKey, added to the
        // value; at index 0 it is just firstKey.
        decoded[index] = codec.fromValue((index * secondKey ^ firstKey) + codec.toValue(codePoint));
        // Increments index by adding 1 with the carry loop; e.g. index 3 gives 2 carry 2, then 0
        // carry 4, then 4 carry 0, so index becomes 4.
        int carry = 1;
        while (carry != 0) {
          int partial = index ^ carry;
          carry = (index & carry) << 1;
          index = partial;
        }
      }
      // index now equals the number of code points read, so only written slots reach the key
      // string.
      properties.put(new String(decoded, 0, index), source);
      return this;
    }
  }

}
