/*
 * Collects the properties of one search tap event through its nested Builder, whose setters each
 * derive a property key with a different arithmetic scheme and put the caller's value under it.
 * Setters may be called in any order, and only the ones called add an entry. build() wraps the
 * builder's own EventProperties object, so setters called afterwards still change the built
 * instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderD;
import support.KeySource;
import support.KeyTable;

public final class TapIlSearchSearch extends SerializableProperties {
  public EventProperties properties;

  private TapIlSearchSearch(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSearchSearch build() {
      return new TapIlSearchSearch(properties);
    }
    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderD.key() ^ 0x216f);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key; additions are written as carry loops.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int encoded = codec.toValue(codePoint);
        short[] keys = KeyTable.keys;
        // The table entry cycles with the index, so index 5 with a table of 4 entries reads entry
        // 1.
        short tableKey = keys[index % keys.length];
        int shift = key;
        int carry = key;
        // Starting with shift and carry both equal to the key, this loop doubles the key; e.g. key
        // 6 ends as 12.
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // Because + binds tighter than ^, this is tableKey ^ (shift + index), with the sum written
        // as (a & b) + (a | b); e.g. shift 12 and index 1 give 0 + 13 = 13.
        int mask = tableKey ^ (shift & index) + (shift | index);
        // The mask is added to the code point's value by the same (a & b) + (a | b) identity, so
        // it is a plain sum.
        decoded[index] = codec.toCodePoint((mask & encoded) + (mask | encoded));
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

    public Builder product(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeySource.key() ^ 0xffffd684);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key; additions are written as carry loops.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int encoded = codec.toValue(codePoint);
        int shift = key;
        int carry = index;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // Adds the code point's value to key + index. The loop consumes encoded, which is not read
        // again afterwards.
        while (encoded != 0) {
          int sum = shift ^ encoded;
          encoded = (shift & encoded) << 1;
          shift = sum;
        }
        decoded[index] = codec.toCodePoint(shift);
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
