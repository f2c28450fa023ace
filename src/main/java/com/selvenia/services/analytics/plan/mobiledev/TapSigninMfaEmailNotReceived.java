/*
 * Builds an event's property map through a nested Builder and hands that same map, uncopied, to
 * the event in build(). eventName stores its argument under a key rebuilt one code point at a time
 * from an encoded literal, mixing a KeyProviderG salt with the shared KeyTable.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.CodePointIterator;
import zs.KeyProviderG;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaEmailNotReceived extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaEmailNotReceived(EventProperties properties) {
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

    public TapSigninMfaEmailNotReceived build() {
      return new TapSigninMfaEmailNotReceived(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderG.key() ^ 0xfffff676);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        short tableKey = keys[index % keys.length];
        int doubled = salt + salt;
        // Since (a & b) + (a | b) equals a + b, this is tableKey ^ (2 * salt + index); salt 3,
        // index 2 and tableKey 5 give 5 ^ 8 = 13.
        int sum = tableKey ^ (doubled & index) + (doubled | index);
        // Adds value into sum by XOR and shifted carry, so the output is value plus that offset.
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codePoints[index] = codec.fromValue(sum);
        // Advances index by one: 2 becomes 0 + 3.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
