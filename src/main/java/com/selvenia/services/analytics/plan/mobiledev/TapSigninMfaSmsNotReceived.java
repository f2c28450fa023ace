/*
 * Builds an event's property map through a nested Builder whose eventName stores a value under a
 * key decoded from a literal with two KeyProviderD values: each code point loses salt plus its
 * position, then gains shift.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderD;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaSmsNotReceived extends SerializableProperties {
  public EventProperties properties;

  private TapSigninMfaSmsNotReceived(EventProperties properties) {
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

    public TapSigninMfaSmsNotReceived build() {
      return new TapSigninMfaSmsNotReceived(properties);
    }

    public Builder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key.
      short salt = (short) (KeyProviderD.key() ^ 0x495f);
      // The short cast keeps the low 16 bits, so shift lies between -32768 and 32767.
      short shift = (short) (KeyProviderD.key() ^ 0x67de);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts first, then the carry loop below adds shift; salt 7, shift 20 and index 2 turn
        // 100 into 100 - 9 + 20 = 111.
        int value = codec.toValue(codePoint) - (salt + index);
        int addend = shift;
        while (addend != 0) {
          int partial = value ^ addend;
          addend = (value & addend) << 1;
          value = partial;
        }
        codePoints[index] = codec.fromValue(value);
        index++;
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }
  }
}
