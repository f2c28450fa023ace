/*
 * Builds an event's property map through a nested Builder that sets one property, the event name,
 * under a key decoded from a literal, each code point lowered by three times a KeyProviderF salt
 * plus its position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderF;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaOpenEmail extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaOpenEmail(EventProperties properties) {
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

    public TapSigninMfaOpenEmail build() {
      return new TapSigninMfaOpenEmail(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderF.key() ^ 0xffffec04);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int offset = salt;
        int carry = salt;
        // Carry-loop addition: offset ends as salt + salt.
        while (carry != 0) {
          int partial = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = partial;
        }
        int addend = salt;
        // Adds salt once more, so offset is 3 * salt; it is recomputed for every code point though
        // it does not depend on the position.
        while (addend != 0) {
          int partial = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = partial;
        }
        // (offset & index) + (offset | index) is offset + index; salt 4 at index 1 subtracts 13,
        // so 120 becomes 107.
        codePoints[index] = codec.fromValue(value - ((offset & index) + (offset | index)));
        int step = 1;
        // Adds one to index by carry propagation; index ends as the number of decoded code points.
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
