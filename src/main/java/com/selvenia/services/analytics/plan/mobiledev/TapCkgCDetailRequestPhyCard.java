/*
 * Holds the property map for one analytics event, which the nested Builder fills and validates.
 * build checks a key from AmountStringDecoder and returns a new instance over the builder's map
 * when it is present. Otherwise it decodes an error message by adding a position-scaled,
 * seed-XORed mask from KeySource to each value, and throws IllegalArgumentException. eventName
 * works out its key by adding a KeyBank seed, an offset and the position to each value, then
 * stores the caller's value under it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeySource;

public final class TapCkgCDetailRequestPhyCard extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCDetailRequestPhyCard(
      EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDetailRequestPhyCard build() {
      EventProperties props = this.properties;
      // Two KeyProviderA-derived shorts go to the decoder, and any non-null value counts as
      // present.
      if (props.get((AmountStringDecoder.decodeKey("",
          (short) (KeyProviderA.key() ^ 0xffff8286), (short) (KeyProviderA.key() ^ 0xffffeaab)))) != null) {
        return new TapCkgCDetailRequestPhyCard(this.properties);
      }
      // Decode the error message.
      short messageSeed = (short) (KeySource.key() ^ 0xffffc8e0);
      // The factor scales the position before the seed is mixed in.
      short messageFactor = (short) (KeySource.key() ^ 0xffff933a);
      int[] messageChars = new int[""
          .length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // Because * binds tighter than ^, the mask is (index * factor) XOR seed, for example
        // factor 3, seed 1 and index 2 give 7, which is then added.
        int mask = messageIndex * messageFactor ^ messageSeed;
        messageChars[messageIndex] = codec.toCodePoint(mask + encoded);
        messageIndex++;
      }
      throw new IllegalArgumentException(new String(messageChars, 0, messageIndex));
    }

    public Builder eventName(final String value) {
      EventProperties props = this.properties;
      // Decode the property key.
      short seed = (short) (KeyBank.key() ^ 0xffffbb65);
      // A second KeyBank-derived short, added together with the seed.
      short offset = (short) (KeyBank.key() ^ 0xffffa11d);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int encoded = codec.toValue(codePoint);
        // For example seed 4 and offset 10 at index 1 add 15 to the value before it is mapped
        // back.
        decoded[index] = codec.toCodePoint(seed + index + encoded + offset);
        index++;
      }
      // The key is recomputed on every call, and the builder is returned so calls can be chained.
      props.putValue(new String(decoded, 0, index), value);
      return this;
    }
  }
}
