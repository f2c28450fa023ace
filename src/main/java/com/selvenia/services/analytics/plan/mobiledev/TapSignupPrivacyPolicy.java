/*
 * Builds an event's property map through a nested Builder whose eventName stores a value under a
 * key decoded from a literal, each code point raised by the KeyProviderD salt XORed with its
 * position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderD;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSignupPrivacyPolicy extends SerializableProperties {
  public EventProperties properties;

  private TapSignupPrivacyPolicy(EventProperties properties) {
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

    public TapSignupPrivacyPolicy build() {
      return new TapSignupPrivacyPolicy(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderD.key() ^ 0x4c2d);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int mask = salt ^ index;
        // (mask & value) + (mask | value) equals mask + value; salt 6 at index 3 gives mask 5, so
        // 100 becomes 105.
        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
        // Adds one, as (index & 1) + (index | 1) equals index + 1.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
