/*
 * Builds an event's property map through a nested Builder whose eventName stores a value under a
 * key decoded from a literal, each code point raised by an offset mixing its position with two
 * KeyProviderG-derived values.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderG;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaSmsSubmit extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaSmsSubmit(EventProperties properties) {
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

    public TapSigninMfaSmsSubmit build() {
      return new TapSigninMfaSmsSubmit(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderG.key() ^ 0xffffb758);
      short factor = (short) (KeyProviderG.key() ^ 0xffff9e42);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // Multiplication binds before XOR: factor 3, salt 5 and index 2 give 6 ^ 5 = 3, so the
        // loop below turns 100 into 103.
        int sum = index * factor ^ salt;
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codePoints[index] = codec.fromValue(sum);
        // (index & 1) + (index | 1) is index + 1, so positions run 0, 1, 2 and index ends as the
        // code point count.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
