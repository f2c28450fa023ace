/*
 * Builds a DisplayWhatsnew event from four setters, each storing its argument under a key worked
 * out at run time. eventName and source do this in inline loops that also read KeyTable.keys,
 * while breadcrumb and funnel delegate to decoder helpers. build() sits between the setters in the
 * builder but runs no checks, and it hands the builder's EventProperties instance to the new
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeyProviderG;
import support.LiteralDecoder;
import support.KeyProviderD;
import support.CodePointCodec;
import support.EventProperties;
import support.AlternateStringDecoder;

public final class DisplayWhatsnew extends SerializableProperties {
  public EventProperties properties;

  private DisplayWhatsnew(EventProperties properties) {
    this.properties = properties;
  }

  public static class WhatsnewBuilder {
    public EventProperties properties;

    public WhatsnewBuilder() {
      this.properties = new EventProperties();
    }

    public DisplayWhatsnew.WhatsnewBuilder breadcrumb(String breadcrumb) {
      // The key comes from LiteralDecoder.decodeVariant with two shorts derived from the
      // KeyProviderD seed.
      this.properties.put(LiteralDecoder.decodeVariant("", (short) (KeyProviderD.seed() ^ 0x7006),
          (short) (KeyProviderD.seed() ^ 0x2f47)), breadcrumb);
      return this;
    }

    public DisplayWhatsnew build() {
      return new DisplayWhatsnew(this.properties);
    }

    public DisplayWhatsnew.WhatsnewBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short key = (short) (KeyProviderC.seed() ^ 0xfffffafa);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        short[] table = KeyTable.keys;
        // + binds tighter than ^, so the subtracted term is table[index % length] ^ (key + index);
        // the table must be non-empty for the modulo.
        codes[index] = codec.encode(value - (table[index % table.length] ^ (key & index) + (key | index)));
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      properties.put(new String(codes, 0, index), eventName);
      return this;
    }

    public DisplayWhatsnew.WhatsnewBuilder funnel(String funnel) {
      // The key comes from AlternateStringDecoder with one short derived from the KeyProviderB
      // seed.
      this.properties.put(AlternateStringDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xffffb2cf)), funnel);
      return this;
    }

    public DisplayWhatsnew.WhatsnewBuilder source(String source) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short key = (short) (KeyProviderG.seed() ^ 0xffffd8b8);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        short[] table = KeyTable.keys;
        short tableKey = table[index % table.length];
        // offset starts at 2*key and the loop adds index, so each code is (tableKey ^ (2*key +
        // index)) + value.
        int offset = key + key;
        int carry = index;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        codes[index] = codec.encode((tableKey ^ offset) + value);
        // Same as index + 1.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codes, 0, index), source);
      return this;
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
