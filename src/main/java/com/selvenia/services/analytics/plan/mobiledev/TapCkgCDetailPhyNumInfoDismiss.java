/*
 * Holds the property map for one analytics event, which the nested Builder fills and validates.
 * build looks up a key from DefaultStringDecoder and throws IllegalArgumentException, with a
 * message from EventNameDecoder, when nothing is stored there. eventName works out its own key in
 * a loop that adds a seed from KeySource XOR the position to each value. Built instances share the
 * builder's map rather than a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeySource;

public final class TapCkgCDetailPhyNumInfoDismiss extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCDetailPhyNumInfoDismiss(
      EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailPhyNumInfoDismiss build() {
      EventProperties props = this.properties;
      // Each decoder gets one short, a key provider's value XOR a constant, and the lookup fails
      // only on null.
      if (props.get((DefaultStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x7eef)))) == null) {
        throw new IllegalArgumentException(EventNameDecoder.decode("",
            (short) (KeyProviderD.key() ^ 0x7489)));
      }
      return new TapCkgCDetailPhyNumInfoDismiss(this.properties);
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // Decode the property key.
      short seed = (short) (KeySource.key() ^ 0xffffc0a8);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // The parentheses matter because + binds tighter than ^, so without them the seed would be
        // XORed with the sum; for example seed 6, index 3 and value 100 give 5 + 100 = 105.
        decoded[index] = codec.toCodePoint((seed ^ index) + encoded);
        index++;
      }
      props.putValue(new String(decoded, 0, index), value);
      // Returning the builder lets calls be chained before build.
      return this;
    }
  }
}
