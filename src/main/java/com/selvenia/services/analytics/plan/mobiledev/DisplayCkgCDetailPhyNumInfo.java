/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which passes its own map object to the event. build() computes a required key in place from
 * KeyProviderB seeds and throws IllegalArgumentException, with a message from
 * DefaultStringDecoder.decodeAlternate, when that key maps to null. eventName computes its key
 * from SaltKeyProvider seeds and the KeyTable.KEYS table and stores its argument there.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderB;
import zs.KeyTable;
import zs.SaltKeyProvider;

public final class DisplayCkgCDetailPhyNumInfo extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCDetailPhyNumInfo(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCDetailPhyNumInfo build() {
      EventProperties properties = this.properties;
      short seed = (short) (KeyProviderB.seed() ^ 0xfffff8de);
      short step = (short) (KeyProviderB.seed() ^ 0xffffc33f);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the required property key; additions are spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // Each bitwise pair is an addition, so the three steps give value + seed + index + step,
        // e.g. seed 3, index 2, value 10, step 1: 5, then 15, then 16.
        int offset = (seed & index) + (seed | index);
        int shifted = (offset & value) + (offset | value);
        codePoints[index] = codec.fromValue((shifted & step) + (shifted | step));
        // Adds one to index; the same form recurs in eventName.
        index = (index & 1) + (index | 1);
      }
      if (properties.get(new String(codePoints, 0, index)) == null) {
        throw new IllegalArgumentException(DefaultStringDecoder.decodeAlternate("",
            (short) (KeyBank.seed() ^ 0xffff9b4e)));
      }
      // Reached only when the required key holds a non-null value.
      return new DisplayCkgCDetailPhyNumInfo(this.properties);
    }

    public Builder eventName(String str) {
      EventProperties properties = this.properties;
      short seed = (short) (SaltKeyProvider.seed() ^ 0xffff9aa5);
      short step = (short) (SaltKeyProvider.seed() ^ 0xffffde4b);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key; additions are spelled out bitwise
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // The key cycles through KEYS by index modulo the table length.
        short[] keys = KeyTable.KEYS;
        short key = keys[index % keys.length];
        // The first carry loop doubles the seed.
        int sum = seed;
        int carry = seed;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // The second loop adds index*step, so sum is 2*seed + index*step before the KEYS entry is
        // XORed in.
        int stepCarry = index * step;
        while (stepCarry != 0) {
          int partial = sum ^ stepCarry;
          stepCarry = (sum & stepCarry) << 1;
          sum = partial;
        }
        // Each value is raised by key ^ sum.
        codePoints[index] = codec.fromValue((key ^ sum) + value);
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), str);
      return this;
    }

  }
}
