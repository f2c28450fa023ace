/*
 * Holds event properties built through the nested Builder. build computes the required key from
 * KeyBank and checks for it. A missing key makes build throw IllegalArgumentException with a
 * message computed from KeyProviderB. eventName derives its key from SeedKeyProvider by XORing the
 * mask with the position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.SeedKeyProvider;

public final class TapCkgCReqAddressEdit extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCReqAddressEdit(EventProperties properties) {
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

    public TapCkgCReqAddressEdit build() {
      // Decode the name of the required property.
      short keyMask = (short) (KeyBank.value() ^ 0xffff98cc);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Adds the mask plus the position; e.g. mask 2, position 1 and value 70 give 73.
        keyCodePoints[keyLength] = codec.fromValue(keyMask + keyLength + codec.toValue(codePoint));
        keyLength++;
      }
      if (properties.get(new String(keyCodePoints, 0, keyLength)) != null) {
        return new TapCkgCReqAddressEdit(properties);
      } else {
        // Decode the error message.
        short messageMask = (short) (KeyProviderB.value() ^ 0xffff93a2);
        int[] messageCodePoints = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          messageCodePoints[messageLength] = codec.fromValue(
              codec.toValue(codePoint) - (messageMask + messageMask + messageMask + messageLength));
          messageLength++;
        }
        throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
      }
    }

    public Builder eventName(String value)  {
      // Decode the property key for the event name.
      short keyMask = (short) (SeedKeyProvider.value() ^ 0xffff8c22);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // At position 0 only the mask is added; e.g. mask 6 and position 3 give 6 ^ 3 = 5, so
        // value 20 becomes 25.
        keyCodePoints[keyLength] = codec.fromValue((keyMask ^ keyLength) + codec.toValue(codePoint));
        keyLength++;
      }
      properties.put(new String(keyCodePoints, 0, keyLength), value);
      return this;
    }
  }
}
