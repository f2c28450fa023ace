/*
 * Builds an event's property map through a nested Builder with two setters: choice stores its
 * value under a key from EventNameDecoder with a KeyProviderC salt, and eventName under a key
 * decoded inline with a KeyProviderG salt.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.KeyProviderG;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaOptionsNewChoice extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaOptionsNewChoice(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public TapSigninMfaOptionsNewChoice build() {
      return new TapSigninMfaOptionsNewChoice(properties);
    }

    public Builder choice(String choice) {
      properties.put(EventNameDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffcbde)), choice);
      return this;
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderG.key() ^ 0xffff9b64);
      // Sized by the literal's char count, never smaller than its code point count, so every
      // decoded code point fits; only the first index entries form the key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Each code point drops by 2 * salt + index; salt 5 at index 3 subtracts 13, turning 110
        // into 97.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (salt + salt + index));
        index++;
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
