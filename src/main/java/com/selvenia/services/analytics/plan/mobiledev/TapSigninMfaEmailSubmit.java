/*
 * Builds an event's property map through a nested Builder whose single eventName setter stores a
 * value under a key decoded from a literal, each code point raised by a KeyProviderB salt plus its
 * position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaEmailSubmit extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaEmailSubmit(EventProperties properties) {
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

    public TapSigninMfaEmailSubmit build() {
      return new TapSigninMfaEmailSubmit(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderB.key() ^ 0xffffc366);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // The offset rises by one per position: with salt 10 the first code point gains 10, the
        // second 11.
        int sum = salt + index;
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codePoints[index] = codec.fromValue(sum);
        index++;
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
