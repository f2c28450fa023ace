/*
 * Builds an event's property map through a nested Builder with two setters: eventName decodes its
 * key inline from a literal using KeyTable and two KeyProviderE-derived values, and session uses a
 * key LiteralDecoder derives with KeyProviderA salts.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninResetPassword extends SerializableProperties {
  public EventProperties properties;

  private TapSigninResetPassword(EventProperties properties) {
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

    public TapSigninResetPassword build() {
      return new TapSigninResetPassword(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderE.key() ^ 0x680);
      short factor = (short) (KeyProviderE.key() ^ 0x26d7);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        // Modulo wraps the position around the table, so table keys repeat every KEYS.length code
        // points.
        short tableKey = keys[index % keys.length];
        int scaled = index * factor;
        // Precedence makes this value - (tableKey ^ (scaled + salt)); factor 2, salt 1 and
        // tableKey 4 at index 3 give 4 ^ 7 = 3, so 100 becomes 97.
        codePoints[index] = codec.fromValue(value - (tableKey ^ (scaled & salt) + (scaled | salt)));
        index++;
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public Builder session(String session) {
      // Uses KeyProviderA, not the KeyProviderE values eventName relies on.
      properties.put(LiteralDecoder.decodeLabel("", (short) (KeyProviderA.key() ^ 0xffffc360), (short) (KeyProviderA.key() ^ 0xffffacfc)), session);
      return this;
    }
  }
}
