/*
 * Builder-backed event holder whose key and message loops mix position-dependent arithmetic with
 * provider values. build computes the required key from KeyBank with a factor and a mask. A
 * missing key throws IllegalArgumentException with a message whose loop also reads KeyTable.KEYS.
 * eventName computes its key from KeyProviderA with a mask and an offset before storing.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderC;
import support.KeyTable;

public final class TapCkgCReqAddressAdd extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCReqAddressAdd(EventProperties properties) {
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

    public TapCkgCReqAddressAdd build() {
      // Decode the name of the required property.
      short keyMask = (short) (KeyBank.value() ^ 0xffff9128);
      short keyFactor = (short) (KeyBank.value() ^ 0xffffe107);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts the position times the factor, XORed with the mask; e.g. position 1, factor 4
        // and mask 2 give 4 ^ 2 = 6, so value 30 becomes 24.
        keyCodePoints[keyLength] = codec.fromValue(codec.toValue(codePoint) - ((keyLength * keyFactor) ^ keyMask));
        keyLength++;
      }
      if (properties.get(new String(keyCodePoints, 0, keyLength)) != null) {
        return new TapCkgCReqAddressAdd(properties);
      } else {
        // Decode the error message.
        short messageOffset = (short) (KeyProviderC.value() ^ 0xffff9798);
        short messageFactor = (short) (KeyProviderC.value() ^ 0xffffec9e);
        int[] messageCodePoints = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // KeyTable.KEYS must be non-empty, because the modulo below would otherwise throw
          // ArithmeticException.
          short[] table = KeyTable.KEYS;
          messageCodePoints[messageLength] = codec.fromValue(codec.toValue(codePoint)
              - (table[messageLength % table.length] ^ (messageLength * messageFactor + messageOffset)));
          messageLength++;
        }
        throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
      }
    }

    public Builder eventName(String value)  {
      // Decode the property key for the event name.
      short keyMask = (short) (KeyProviderA.value() ^ 0xffffa726);
      short keyOffset = (short) (KeyProviderA.value() ^ 0xffff909e);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Adds the mask and position and subtracts the offset; e.g. mask 5, position 1, value 40
        // and offset 2 give 44.
        keyCodePoints[keyLength] = codec.fromValue(keyMask + keyLength + codec.toValue(codePoint) - keyOffset);
        keyLength++;
      }
      properties.put(new String(keyCodePoints, 0, keyLength), value);
      return this;
    }
  }
}
