/*
 * Holds the property map for one analytics event, which the nested Builder fills and checks.
 * eventName works out a property key at run time from an encoded literal and a key-derived seed,
 * then stores the caller's value under it. build works out a second, required key the same way but
 * with a different shift. It throws IllegalArgumentException when the map has nothing under that
 * key, and otherwise wraps the builder's own map. That map is passed by reference, so later
 * eventName calls on the same builder also change an instance that is already built.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.SimpleStringDecoder;

public final class TapCkgCDetailActivatePhyCard extends SerializableProperties {
  public EventProperties properties;

  /**
   * Private, so instances come only from Builder.build, which hands over its map without copying
   * it.
   */
  private TapCkgCDetailActivatePhyCard(
      EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailActivatePhyCard build() {
      EventProperties props = this.properties;
      // Decode the required property key.
      short seed = (short) (KeyProviderC.key() ^ 0xffffcf0d);
      // The array has one slot per UTF-16 unit of the literal, and index counts only the slots
      // actually filled, which is why the String is built from 0 to index.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // Each value is shifted down by twice the seed plus its position, for example seed 5 at
        // index 2 subtracts 12, and is then mapped back through the same codec.
        decoded[index] = codec.toCodePoint(value - (seed + seed + index));
        index++;
      }
      // Only a null lookup fails, so a key that is present with any value passes.
      if (props.get(new String(decoded, 0, index)) == null) {
        throw new IllegalArgumentException(SimpleStringDecoder.decode("",
            (short) (KeyProviderD.key() ^ 0x3496)));
      }
      return new TapCkgCDetailActivatePhyCard(this.properties);
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // Decode the property key.
      short seed = (short) (KeyProviderD.key() ^ 0x4a9d);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // Unlike build, this adds three times the seed plus the position, for example seed 5 at
        // index 2 adds 17.
        decoded[index] = codec.toCodePoint(seed + seed + seed + index + encoded);
        index++;
      }
      props.putValue(new String(decoded, 0, index), value);
      // Returning the builder lets calls be chained before build.
      return this;
    }
  }
}
