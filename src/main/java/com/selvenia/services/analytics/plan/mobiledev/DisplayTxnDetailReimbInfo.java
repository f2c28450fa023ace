/*
 * Collects analytics event properties in a fluent builder and wraps them in a
 * DisplayTxnDetailReimbInfo that hands them out through toProperties. Each setter works out its
 * property key at run time from a short built from a provider's seed() and stores the argument
 * under that key. build() requires two keys to return non-null values before it constructs the
 * result, and otherwise throws IllegalArgumentException with a message worked out the same way.
 * The built object keeps the builder's own EventProperties instance, so setter calls on the
 * builder after build() change what the built object returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderB;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderD;
import support.KeyProviderE;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

public final class DisplayTxnDetailReimbInfo extends SerializableProperties {
  public EventProperties properties;

  /**
   * Private, so instances come only from build(), which passes the builder's map by reference
   * without copying it.
   */
  private DisplayTxnDetailReimbInfo(EventProperties properties) {
    this.properties = properties;
  }

  public static class TxnDetailReimbInfoBuilder {
    public EventProperties properties;

    public TxnDetailReimbInfoBuilder() {
      this.properties = new EventProperties();
    }

    public DisplayTxnDetailReimbInfo.TxnDetailReimbInfoBuilder appRegion(String appRegion) {
      // Each code is value + key + index, because (offset & value) + (offset | value) equals
      // offset + value; with key 10 at index 2, a decoded value of 100 becomes 112.
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short key = (short) (KeyProviderB.seed() ^ 0xffffc81a);
      // codes is sized by the source string's length, and index ends as the number of filled
      // entries, which is the count new String(int[], int, int) reads as code points.
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        int offset = key + index;
        codes[index] = codec.encode((offset & value) + (offset | value));
        // Adds 1 to index with xor and a shifted carry: from 5, 5 ^ 1 = 4 with carry 2, then 4 ^ 2
        // = 6 with carry 0.
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      properties.put(new String(codes, 0, index), appRegion);
      return this;
    }

    public DisplayTxnDetailReimbInfo.TxnDetailReimbInfoBuilder eventName(String eventName) {
      // This key comes from ArgStringDecoder with a short derived from the KeyProviderE seed, not
      // from an inline loop.
      this.properties.put(ArgStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x5e8d)), eventName);
      return this;
    }

    public DisplayTxnDetailReimbInfo build() {
      EventProperties properties = this.properties;
      // Decodes the key of the first required property.
      short key = (short) (KeyProviderD.seed() ^ 0x2704);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        // (key & key) + (key | key) is 2*key, and the carry loop then adds key again, so offset is
        // 3*key and each code is value minus (3*key + index).
        int offset = (key & key) + (key | key);
        int carry = key;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        codes[index] = codec.encode(value - ((offset & index) + (offset | index)));
        int step = 1;
        while (step != 0) {
          int sum = index ^ step;
          step = (index & step) << 1;
          index = sum;
        }
      }
      // The first key is checked before the second; if it is missing, control jumps to the final
      // throw whatever the second key holds.
      if (properties.get(new String(codes, 0, index)) != null) {
        if (this.properties.get(EventNameDecoder.decode("",
            (short) (KeyProviderD.seed() ^ 0x3601))) != null) {
          EventProperties builtProperties = this.properties;
          return new DisplayTxnDetailReimbInfo(builtProperties);
        }
        // Decodes the message for the missing second property.
        short messageKey = (short) (KeyBank.seed() ^ 0xffff912c);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int offset = messageKey;
          int carry = messageKey;
          while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
          }
          messageCodes[messageIndex] = codec.encode(value - (offset + messageIndex));
          messageIndex++;
        }
        String message = new String(messageCodes, 0, messageIndex);
        throw new IllegalArgumentException(message);
      }
      // Decodes the message for the missing first property.
      short messageKey = (short) (KeyBank.seed() ^ 0xffffeb53);
      int[] messageCodes = new int["".length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        int offset = messageKey;
        int carry = messageIndex;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        messageCodes[messageIndex] = codec.encode(value - offset);
        messageIndex++;
      }
      String message = new String(messageCodes, 0, messageIndex);
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Returns the shared instance itself, so a caller that puts into it also changes this event and
   * the builder it came from.
   */
  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
