/*
 * Holds the property map for one analytics event, which the nested Builder fills and validates.
 * build works out the required key from a seed and a factor, and returns at once when a value is
 * stored under it. Only when the key is missing does it decode an error message, using a cyclic
 * entry from KeyTable.KEYS mixed with a key-derived mask, and throw IllegalArgumentException.
 * eventName gets its key from LiteralDecoder.decodeKey and stores the value under it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderB;
import zs.KeyTable;
import zs.LiteralDecoder;

public final class TapCkgCDetailDismiss extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCDetailDismiss(
      EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailDismiss build() {
      EventProperties props = this.properties;
      // Decode the required property key.
      short seed = (short) (KeyProviderB.key() ^ 0xfffffe75);
      // The factor scales the position before it is combined with the seed.
      short factor = (short) (KeyProviderB.key() ^ 0xffff8efe);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Because * binds tighter than ^, the amount is (index * factor) XOR seed, for example
        // factor 3, seed 1 and index 2 give 6 ^ 1 = 7.
        decoded[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * factor ^ seed));
        index++;
      }
      // A successful lookup returns here, so the message is decoded only on the failing path.
      if (props.get(new String(decoded, 0, index)) != null) {
        return new TapCkgCDetailDismiss(this.properties);
      }
      // Decode the error message.
      short messageSeed = (short) (KeyBank.key() ^ 0xffff8e29);
      short messageFactor = (short) (KeyBank.key() ^ 0xffffb2d6);
      int[] messageChars = new int[""
          .length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // Table entries are reused in a cycle, so with 4 entries index 5 reads entry 1.
        short tableKey = table[messageIndex % table.length];
        int mask = messageIndex * messageFactor + messageSeed;
        // The mask is computed first and then XORed with the table entry, for example entry 8 and
        // mask 3 give 11, which is then subtracted.
        messageChars[messageIndex] = codec.toCodePoint(encoded - (tableKey ^ mask));
        messageIndex++;
      }
      throw new IllegalArgumentException(new String(messageChars, 0, messageIndex));
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // Both shorts come from KeyBank, and the decoded key is worked out again on each call.
      props.putValue((LiteralDecoder.decodeKey("",
          (short) (KeyBank.key() ^ 0xffffa9d2),
          (short) (KeyBank.key() ^ 0xffffccc4))), value);
      // Returning the builder lets eventName be chained before build.
      return this;
    }
  }
}
