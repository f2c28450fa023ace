/*
 * Builds a DisplayTxns event from two setters, each of which works out its property key at run
 * time from two shorts derived from a provider's seed() and stores the argument under it. build()
 * runs no checks and passes the builder's EventProperties instance to the new object, which
 * returns it from toProperties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.KeyProviderD;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

public final class DisplayTxns extends SerializableProperties {
  public EventProperties properties;

  private DisplayTxns(EventProperties properties) {
    this.properties = properties;
  }

  public static class TxnsBuilder {
    public EventProperties properties;

    public TxnsBuilder() {
      this.properties = new EventProperties();
    }

    public DisplayTxns.TxnsBuilder breadcrumb(String breadcrumb) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short firstKey = (short) (KeyProviderD.seed() ^ 0x28a2);
      short secondKey = (short) (KeyProviderD.seed() ^ 0x4557);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // The subtracted term (firstKey & index) + (firstKey | index) is firstKey + index, and the
        // next line adds secondKey in the same way; with firstKey 3, secondKey 8 at index 1, a
        // value of 40 becomes 44.
        int value = codec.decode(codePoint) - ((firstKey & index) + (firstKey | index));
        codes[index] = codec.encode((value & secondKey) + (value | secondKey));
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      properties.put(new String(codes, 0, index), breadcrumb);
      return this;
    }

    public DisplayTxns.TxnsBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short firstKey = (short) (KeyBank.seed() ^ 0xffffde91);
      short secondKey = (short) (KeyBank.seed() ^ 0xffff8d6d);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Multiplication binds before xor, so the added term is (index*secondKey) ^ firstKey; at
        // index 0 it is just firstKey.
        codes[index] = codec.encode((index * secondKey ^ firstKey) + codec.decode(codePoint));
        // (index & 1) + (index | 1) equals index + 1, so index steps one position each pass.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codes, 0, index), eventName);
      return this;
    }

    /**
     * Nothing is required here, so a builder with no setter calls still builds.
     */
    public DisplayTxns build() {
      return new DisplayTxns(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
