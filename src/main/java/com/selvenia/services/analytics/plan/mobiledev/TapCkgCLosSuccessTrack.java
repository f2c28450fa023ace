/*
 * Builder-backed holder for event properties. build first computes the required key from
 * MaskKeyProvider with a mask and an offset, then checks for it. If the check fails, it throws
 * IllegalArgumentException with a message built from SeedKeyProvider values. eventName stores the
 * caller's value under a key computed from KeyProviderE, so both steps depend on what these
 * providers return at call time.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderE;
import support.MaskKeyProvider;
import support.SeedKeyProvider;

public final class TapCkgCLosSuccessTrack extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCLosSuccessTrack(EventProperties properties) {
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

    public TapCkgCLosSuccessTrack build() {
      // Decode the name of the required property.
      short keyMask = (short) (MaskKeyProvider.value() ^ 0xffffa0d7);
      // Both mask and offset come from the same provider value XORed with different constants.
      short keyOffset = (short) (MaskKeyProvider.value() ^ 0xffff8216);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts the mask plus the position and then adds the offset; e.g. value 100, mask 10,
        // position 2 and offset 5 give 93.
        keyCodePoints[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyMask + keyLength) + keyOffset);
        keyLength++;
      }
      if (properties.get(new String(keyCodePoints, 0, keyLength)) != null) {
        return new TapCkgCLosSuccessTrack(properties);
      } else {
        // Decode the error message.
        short messageMask = (short) (SeedKeyProvider.value() ^ 0xffff9f14);
        // The factor scales with position in the loop below, while the mask is XORed in.
        short messageFactor = (short) (SeedKeyProvider.value() ^ 0xffffed4e);
        int[] messageCodePoints = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          messageCodePoints[messageLength] = codec.fromValue(
              ((messageLength * messageFactor) ^ messageMask) + codec.toValue(codePoint));
          messageLength++;
        }
        throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
      }
    }

    public Builder eventName(String value)  {
      // Decode the property key for the event name.
      short keyMask = (short) (KeyProviderE.value() ^ 0x60e0);
      short keyOffset = (short) (KeyProviderE.value() ^ 0x549e);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Adds mask, position and offset to the value; e.g. mask 1, position 0, value 50 and
        // offset 2 give 53.
        keyCodePoints[keyLength] = codec.fromValue(keyMask + keyLength + codec.toValue(codePoint) + keyOffset);
        keyLength++;
      }
      properties.put(new String(keyCodePoints, 0, keyLength), value);
      return this;
    }
  }
}
