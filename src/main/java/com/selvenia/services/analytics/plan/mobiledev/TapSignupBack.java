/*
 * Builds an event's property map through a nested Builder whose eventName stores a value under a
 * key decoded from a literal, each code point lowered by three times a KeyProviderA salt plus its
 * position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSignupBack extends SerializableProperties {
  public EventProperties properties;

  private TapSignupBack(EventProperties properties) {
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

    public TapSignupBack build() {
      return new TapSignupBack(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderA.key() ^ 0xffff9f5b);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // (salt & salt) and (salt | salt) both equal salt, so offset starts as 3 * salt.
        int offset = (salt & salt) + (salt | salt) + salt;
        int addend = index;
        // Adds index by carry propagation; salt 2 at index 4 gives offset 10, so 107 becomes 97.
        while (addend != 0) {
          int partial = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = partial;
        }
        codePoints[index] = codec.fromValue(value - offset);
        index++;
      }
      // new String(int[], offset, count) uses only the first index code points and rejects invalid
      // ones with IllegalArgumentException.
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
