/*
 * Holds the property map for one analytics event, which the nested Builder fills and validates.
 * eventName and build each work out their property key at run time with the same loop shape: every
 * item of an encoded literal is mapped to a value, shifted by an amount drawn from KeyProviderB,
 * and mapped back. The two shifts differ. build throws IllegalArgumentException, with a message
 * from LiteralDecoder, when nothing is stored under its key, and otherwise wraps the builder's own
 * map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.LiteralDecoder;

public final class TapCkgCDetailCopyNum extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCDetailCopyNum(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailCopyNum build() {
      EventProperties props = this.properties;
      // Decode the required property key.
      short seed = (short) (KeyProviderB.key() ^ 0xffff8d4d);
      // The array is sized by the literal's UTF-16 length, and only the first index slots become
      // part of the key.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The amount subtracted is seed XOR position, for example seed 6 at index 3 subtracts 5
        // (0110 ^ 0011 = 0101).
        decoded[index] = codec.toCodePoint(codec.toValue(codePoint) - (seed ^ index));
        index++;
      }
      // A null lookup means the required key was never set, and only then is the message decoded
      // and thrown.
      if (props.get(new String(decoded, 0, index)) == null) {
        throw new IllegalArgumentException(LiteralDecoder.decodeMessage("",
            (short) (KeyProviderA.key() ^ 0xffffa69a),
            (short) (KeyProviderA.key() ^ 0xffffde44)));
      }
      return new TapCkgCDetailCopyNum(this.properties);
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // Decode the property key.
      short seed = (short) (KeyProviderB.key() ^ 0xffffa6c2);
      // A second short from the same provider, taken off after the position-shifted seed.
      short offset = (short) (KeyProviderB.key() ^ 0xffffa83a);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // For example seed 4 and offset 10 at index 1 take off 5 and then 10, lowering the value
        // by 15 in all.
        decoded[index] = codec.toCodePoint(encoded - (seed + index) - offset);
        index++;
      }
      props.putValue(new String(decoded, 0, index), value);
      return this;
    }
  }
}
