/*
 * Wraps an EventProperties object built through the nested Builder. eventName stores a caller
 * value under a key from EventNameDecoder. build computes the required key with a code-point loop
 * and returns the wrapper only if that key is present. Otherwise it throws
 * IllegalArgumentException with a message built by a second loop. Keys and messages are recomputed
 * from provider values on every call.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyProviderB;
import support.KeyProviderE;
import support.SeedKeyProvider;

/**
 * The constructor is private, so within this file instances come only from Builder.build, which
 * passes in the builder's own properties reference.
 */
public final class TapCkgCLosReviewDismiss extends SerializableProperties{
  public EventProperties properties;

  private TapCkgCLosReviewDismiss(EventProperties properties) {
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

    public TapCkgCLosReviewDismiss build() {
      // Decode the name of the required property.
      short keyMask = (short) (SeedKeyProvider.value() ^ 0xffffddc8);
      // The array is sized by char count, which is never below the code-point count, so the index
      // stays in range; new String then copies only the first keyLength entries.
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The shift grows with position, so the same input character decodes differently at each
        // index; e.g. mask 3, position 2 and value 100 give the codec 105.
        keyCodePoints[keyLength] = codec.fromValue(keyMask + keyLength + codec.toValue(codePoint));
        keyLength++;
      }
      // Any key for which get returns null takes the error branch.
      if (properties.get(new String(keyCodePoints, 0, keyLength)) != null) {
        return new TapCkgCLosReviewDismiss(properties);
      } else {
        // Decode the error message.
        short messageMask = (short) (KeyProviderE.value() ^ 0x6946);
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
      properties.put(EventNameDecoder.decode("", (short) (KeyProviderB.value() ^ 0xffffb0ae)), value);
      return this;
    }
  }
}
