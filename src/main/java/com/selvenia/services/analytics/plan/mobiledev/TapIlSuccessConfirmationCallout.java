/*
 * Collects the properties of a success-confirmation callout tap through a nested Builder with four
 * setters. callout delegates key derivation to LiteralDecoder, while eventName, product and
 * screen_ each compute a key inline from two masks of one provider value, using a different
 * per-position formula each. Each setter puts the caller's value under its key and returns the
 * builder, and build() hands the same EventProperties object to the new instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeySource;
import support.KeyTable;
import support.LiteralDecoder;

public final class TapIlSuccessConfirmationCallout extends SerializableProperties {
  public EventProperties properties;

  private TapIlSuccessConfirmationCallout(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSuccessConfirmationCallout build() {
      return new TapIlSuccessConfirmationCallout(properties);
    }
    public Builder callout(String value) {
      properties.put(LiteralDecoder.decode("", (short)(KeySource.key() ^ 0xfffffdc3), (short)(KeySource.key() ^ 0xffffd2c3)), value);
      return this;
    }

    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderE.key() ^ 0x4ed3);
      // This is a second mask of the same KeyProviderE value. It acts as a constant offset at
      // every position, while key is combined with the index.
      short secondKey = (short)(KeyProviderE.key() ^ 0x7bfd);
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
        // Subtracts key + index and then secondKey; e.g. value 100, key 10, index 2 and secondKey
        // 5 give 83.
        decoded[index] = codec.toCodePoint(encoded - shift - secondKey);
        index++;
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }

    public Builder product(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderD.key() ^ 0x4e5a);
      short secondKey = (short)(KeyProviderD.key() ^ 0x4bc8);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Because * binds tighter than ^, this parses as (index * secondKey) ^ key, so at index 0
        // the offset is just key.
        decoded[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * secondKey ^ key));
        // Equals index + 1, because (a & b) + (a | b) is a + b; index 2 gives 0 + 3 = 3.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }

    public Builder screen_(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderA.key() ^ 0xffffe532);
      short secondKey = (short)(KeyProviderA.key() ^ 0xffff985b);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key; the index increment is written as a carry loop.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int encoded = codec.toValue(codePoint);
        short[] keys = KeyTable.keys;
        // Parses as table entry ^ (index * secondKey + key); e.g. entry 1, index 2, secondKey 3
        // and key 4 give 1 ^ 10 = 11.
        decoded[index] = codec.toCodePoint(encoded - (keys[index % keys.length] ^ index * secondKey + key));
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
