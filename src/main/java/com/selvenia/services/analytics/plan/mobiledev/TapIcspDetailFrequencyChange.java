/*
 * Holds the property map for one analytics event and fills it through a chained Builder with three
 * setters. eventName adds key + i and subtracts an offset per value, newValue subtracts a KeyTable
 * entry mixed with key + i, and oldValue takes its key from PlainStringDecoder.decode. In
 * eventName both the addition and the step of i use carry loops instead of the + operator. Every
 * setter writes into the one map that build() hands to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.PlainStringDecoder;
import zs.KeyBank;

public final class TapIcspDetailFrequencyChange extends SerializableProperties {
  public EventProperties properties;

  private TapIcspDetailFrequencyChange(EventProperties properties) {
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
      // key and offset both derive from KeyBank with separate constants, each cut to 16 bits.
      short key = (short) (KeyBank.seed() ^ 0xffffaa0a);
      short offset = (short) (KeyBank.seed() ^ 0xffffd967);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        int sum = key;
        int carry = i;
        // Carry-loop addition: XOR adds without carries, AND shifted left is the next carry,
        // ending within 32 passes; this makes sum key + i.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Adds sum to current by the (a & b) + (a | b) identity, then subtracts offset; key 5 and
        // offset 3 at i 2 give current + 4.
        codePoints[i] = codec.fromValue((sum & current) + (sum | current) - offset);
        int step = 1;
        // Adds 1 to i with the same carry loop: from i 3 it goes to 2, then 0, then 4.
        while (step != 0) {
          int partial = i ^ step;
          step = (i & step) << 1;
          i = partial;
        }
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public Builder newValue(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderA.seed() ^ 0xffffca59);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // + binds tighter than ^, so this subtracts table[i % table.length] ^ (key + i); the
        // modulo needs a non-empty table.
        codePoints[i] = codec.fromValue(current - (table[i % table.length] ^ key + i));
        i++;
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public Builder oldValue(String value) {
      // The short keeps only the low 16 bits of the KeyProviderA seed XOR.
      this.properties.put(PlainStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xfffff2de)), value);
      return this;
    }

    public TapIcspDetailFrequencyChange build() {
      return new TapIcspDetailFrequencyChange(this.properties);
    }
  }
}
