/*
 * Builds an analytics event as a set of named properties. Each Builder setter works out its
 * property key at runtime, either through a zs decoder call or through an inline loop that shifts
 * each code point by an amount taken from a key provider value and the position. It then stores
 * the caller's value under that key in one shared EventProperties. build() requires one property
 * to hold a non-null value; only then does it wrap that same EventProperties object in a
 * DisplayAccountDetail, and otherwise it throws. The event keeps the builder's object itself, so
 * setters called after build() also change the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.KeyProviderB;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyedStringDecoder;

public final class DisplayAccountDetail extends SerializableProperties {
public EventProperties properties;

/** private constructor */
private DisplayAccountDetail(EventProperties properties) {
  // Stores the reference it is given, so the event and the Builder that built it share one
  // properties object.
  this.properties = properties;
}

@Override
public EventProperties toProperties() {
  return properties;
}

/** Builder. */
public static class Builder {

  public EventProperties properties;

  public Builder() {
    properties = new EventProperties();
  }

  public Builder accountId(String accountId) {
    // The key comes from AmountStringDecoder with two 16-bit values; each is a KeyProviderE key
    // XORed with a constant and cut to its low 16 bits by the short cast.
    properties.putProperty(AmountStringDecoder.decode("", (short)(KeyProviderE.getKey()^0x5f66), (short)(KeyProviderE.getKey()^0x56e9)), accountId);
    return this;
  }

  public Builder accountStatus(String accountStatus) {
    // decode the property key
    short key = (short)(KeyProviderC.getKey()^0xffffe5fa);
    // The array is sized by the source's char count, but a surrogate pair is one code point for
    // two chars, so fewer slots may be filled; new String below reads only the first index
    // entries.
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The codec turns the code point into an offset, which is lowered by key ^ index and turned
      // back, so the same character decodes differently at positions 0 and 1.
      codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key ^ index));
      index++;
    }
    properties.putProperty(new String(codes, 0, index), accountStatus);
    return this;
  }

  public Builder accountType(String accountType) {
    properties.putProperty(LiteralDecoder.decode("", (short)(KeyProviderB.getKey()^0xffffb29c), (short)(KeyProviderB.getKey()^0xffff8344)), accountType);
    return this;
  }

  public Builder appRegion(String appRegion) {
    // decode the property key
    short key = (short)(KeyProviderA.getKey()^0xffffd41d);
    short shift = (short)(KeyProviderA.getKey()^0xfffff3f9);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The amount removed is key plus position plus shift; at index 3 the offset drops by key + 3
      // + shift.
      codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) - shift);
      index++;
    }
    properties.putProperty(new String(codes, 0, index), appRegion);
    return this;
  }

  public Builder eventName(String eventName) {
    // decode the property key
    short key = (short)(KeyProviderB.getKey()^0xffffd9ab);
    short shift = (short)(KeyProviderB.getKey()^0xffffcf0c);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Unlike appRegion, this adds key and position and subtracts shift; at index 2 the offset
      // grows by key + 2 - shift.
      codes[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) - shift);
      index++;
    }
    properties.putProperty(new String(codes, 0, index), eventName);
    return this;
  }

  public Builder hasActiveOffers(String hasActiveOffers) {
    // KeyedStringDecoder takes a single 16-bit value derived from KeyProviderD.
    properties.putProperty(KeyedStringDecoder.decode("", (short)(KeyProviderD.getKey()^0x25dd)), hasActiveOffers);
    return this;
  }

  public Builder institutionName(String institutionName) {
    // decode the property key
    short key = (short)(KeyProviderA.getKey()^0xffff88c1);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Adds twice the key plus the position, so index 1 raises the offset by 2*key + 1.
      codes[index] = codec.fromOffset(key + key + index + codec.toOffset(codePoint));
      index++;
    }
    properties.putProperty(new String(codes, 0, index), institutionName);
    return this;
  }

  /** Builds the event; throws if the required property has not been set. */
  public DisplayAccountDetail build() {
    // decode the key of the required property
    short key = (short)(KeyProviderE.getKey()^0x7fad);
    short step = (short)(KeyProviderE.getKey()^0x3d9f);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Multiplication binds tighter than XOR, so the amount is (index * step) ^ key; at index 0
      // it is just key.
      codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * step ^ key));
      index++;
    }
    // Building succeeds only when get returns a non-null value for the decoded required key.
    if (properties.get(new String(codes, 0, index))!=null) {
      return new DisplayAccountDetail(properties);
    } else {
      // decode the error message
      short messageKey = (short)(KeyProviderC.getKey()^0xfffff47e);
      short messageStep = (short)(KeyProviderC.getKey()^0xffffbe0e);
      int[] messageCodes = new int["".length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Each message position also mixes in an entry of KeyTable.KEYS, chosen by messageIndex
        // modulo the table length, so the entries repeat once the index passes the table's end.
        short[] table = KeyTable.KEYS;
        short tableKey = table[messageIndex % table.length];
        messageCodes[messageIndex] = codec.fromOffset(codec.toOffset(codePoint) - (tableKey ^ (messageIndex * messageStep + messageKey)));
        messageIndex++;
      }
      // The decoded text becomes the exception message; no event is created, and the builder keeps
      // the properties it already holds.
      throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
    }
  }

}

}
