/*
 * Holds event properties gathered by the nested Builder. build looks up a key from
 * ArgStringDecoder and either wraps the map or throws IllegalArgumentException with a message
 * decoded in a loop. eventName computes its own key with a separate code-point loop before storing
 * the value, so the two keys come from unrelated sources.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderC;
import support.KeyProviderD;
import support.MaskKeyProvider;

public final class TapCkgCLosSuccessDone extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCLosSuccessDone(EventProperties properties) {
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

    public TapCkgCLosSuccessDone build() {
      // The required key is recomputed on every build call. A null result from get means the event
      // cannot be built.
      if (properties.get(ArgStringDecoder.decodeKey("", (short) (KeyProviderC.value() ^ 0xffffcd14))) != null) {
        return new TapCkgCLosSuccessDone(properties);
      } else {
        // Decode the error message.
        short messageMask = (short) (MaskKeyProvider.value() ^ 0xffffa229);
        int[] messageCodePoints = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
          int codePoint = messageIterator.next();
          CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
          // Subtracts the mask plus the position; e.g. mask 4, position 3 and value 80 give 73.
          messageCodePoints[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageMask + messageLength));
          messageLength++;
        }
        throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
      }
    }

    public Builder eventName(String value)  {
      // Decode the property key for the event name.
      short keyMask = (short) (KeyProviderD.value() ^ 0x778d);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Adds three times the mask plus the position; e.g. mask 1, position 2 and value 60 give
        // 65.
        keyCodePoints[keyLength] = codec.fromValue(keyMask + keyMask + keyMask + keyLength + codec.toValue(codePoint));
        keyLength++;
      }
      // Returns this after storing so calls can be chained before build.
      properties.put(new String(keyCodePoints, 0, keyLength), value);
      return this;
    }
  }
}
