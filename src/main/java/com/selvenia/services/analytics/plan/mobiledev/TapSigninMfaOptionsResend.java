/*
 * Builds an event's property map through a nested Builder whose eventName stores a value under a
 * key decoded from a literal, each code point lowered by a KeyProviderA salt plus its position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaOptionsResend extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaOptionsResend(EventProperties properties) {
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

    public TapSigninMfaOptionsResend build() {
      return new TapSigninMfaOptionsResend(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderA.key() ^ 0xffff9624);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // (salt & index) + (salt | index) equals salt + index; salt 9 at index 2 subtracts 11, so
        // 108 becomes 97.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((salt & index) + (salt | index)));
        int step = 1;
        // Increments index through XOR and carry: from 1, step 1 gives 0 with carry 2, then 2 with
        // no carry.
        while (step != 0) {
          int next = index ^ step;
          step = (index & step) << 1;
          index = next;
        }
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
