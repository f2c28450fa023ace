/*
 * Builds a DisplayWebviewOpen event with three setters that each store the argument under a key
 * worked out at run time. eventName and url work out their keys in inline loops, and pageName
 * delegates this to DefaultStringDecoder. build() checks nothing and shares the builder's
 * EventProperties instance with the event it returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyTable;
import support.KeyProviderB;
import support.CodePointIterator;
import support.KeyProviderD;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

public final class DisplayWebviewOpen extends SerializableProperties {
  public EventProperties properties;

  private DisplayWebviewOpen(EventProperties properties) {
    this.properties = properties;
  }

  public static class WebviewOpenBuilder {
    public EventProperties properties;

    public WebviewOpenBuilder() {
      this.properties = new EventProperties();
    }

    public DisplayWebviewOpen.WebviewOpenBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short firstKey = (short) (KeyProviderB.seed() ^ 0xffffffc8);
      short secondKey = (short) (KeyProviderB.seed() ^ 0xffffda30);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        // offset starts at firstKey + index, and the loop then adds value into it, using value
        // itself as the carry; that consumes value, so the code is offset + secondKey, which is
        // firstKey + index + value + secondKey.
        int offset = (firstKey & index) + (firstKey | index);
        while (value != 0) {
          int sum = offset ^ value;
          value = (offset & value) << 1;
          offset = sum;
        }
        codes[index] = codec.encode(offset + secondKey);
        // Same as index + 1.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codes, 0, index), eventName);
      return this;
    }

    public DisplayWebviewOpen.WebviewOpenBuilder pageName(String pageName) {
      this.properties.put(DefaultStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffe8b6)), pageName);
      return this;
    }

    public DisplayWebviewOpen.WebviewOpenBuilder url(String url) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short firstKey = (short) (KeyProviderD.seed() ^ 0x14ff);
      short secondKey = (short) (KeyProviderD.seed() ^ 0x34d4);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        // KeyTable.keys must not be empty, because index % table.length throws ArithmeticException
        // at length 0; larger indexes wrap around, so index 7 with 5 entries uses entry 2.
        short[] table = KeyTable.keys;
        short tableKey = table[index % table.length];
        int offset = firstKey;
        // Adding firstKey to itself gives 2*firstKey.
        int carry = firstKey;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        // Adds index*secondKey, which makes offset 2*firstKey + index*secondKey; at index 0 the
        // loop is skipped.
        int step = index * secondKey;
        while (step != 0) {
          int sum = offset ^ step;
          step = (offset & step) << 1;
          offset = sum;
        }
        // The table entry xored with offset forms the mask, and the and-plus-or sum makes each
        // code mask + value.
        int mask = tableKey ^ offset;
        codes[index] = codec.encode((mask & value) + (mask | value));
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codes, 0, index), url);
      return this;
    }

    /**
     * No checks are run, and later setter calls on this builder also show in the returned event.
     */
    public DisplayWebviewOpen build() {
      return new DisplayWebviewOpen(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
