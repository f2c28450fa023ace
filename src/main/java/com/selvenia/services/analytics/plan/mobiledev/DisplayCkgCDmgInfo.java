/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which passes its own map object to the event. build() returns the event when the key from
 * LiteralDecoder.decodeWithSeeds maps to a non-null value; otherwise it computes a message in
 * place from a KeyProviderE seed and the KeyTable.KEYS table and throws IllegalArgumentException.
 * eventName stores its argument under the key from SecondaryStringDecoder.decodeVariant.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyTable;
import zs.LiteralDecoder;
import zs.SecondaryStringDecoder;

public final class DisplayCkgCDmgInfo extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCDmgInfo(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCDmgInfo build() {
      if (this.properties.get(LiteralDecoder.decodeWithSeeds("", (short) (KeyProviderE.seed() ^ 0x67a5),
          (short) (KeyProviderE.seed() ^ 0x1efd))) != null) {
        EventProperties properties = this.properties;
        return new DisplayCkgCDmgInfo(properties);
      }
      short seed = (short) (KeyProviderE.seed() ^ 0x3a14);
      int[] codePoints = new int[""
          .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the error message
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        // The bitwise pair equals seed + index, and addition binds before XOR, so each value is
        // lowered by the cycling KEYS entry XOR (seed + index).
        codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ (seed & index) + (seed | index)));
        index++;
      }
      // index equals the number of code points produced, so unused array slots are left out.
      String message = new String(codePoints, 0, index);
      throw new IllegalArgumentException(message);
    }

    public Builder eventName(String str) {
      // Each call puts under the same computed key, so the stored value comes from the most recent
      // call that reached this put.
      properties.put(SecondaryStringDecoder.decodeVariant("", (short) (KeyProviderD.seed() ^ 0x4136)), str);
      return this;
    }

  }
}
