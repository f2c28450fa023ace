/*
 * Builds one analytics event with category, eventName and name properties; only the category key
 * is decoded inline, from a KeyBank-derived shift, while the other two keys come from
 * EventNameDecoder and ArgStringDecoder with SeedSource- and OffsetSource-derived shifts. build
 * wraps whatever was set, unchecked.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.CodePointIterator;
import internal.ArgStringDecoder;
import internal.OffsetSource;
import internal.SeedSource;
import internal.EventNameDecoder;
import internal.CodePointCodec;
import internal.EventProperties;
import internal.KeyBank;

public final class TapContentHomeFeed extends SerializableProperties {
  private TapContentHomeFeed(EventProperties properties) {
    this.properties = properties;
  }

  public EventProperties properties;

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class LK {
    public EventProperties properties;

    public LK() {
      this.properties = new EventProperties();
    }

    public TapContentHomeFeed.LK category(String category) {
      // Decode the property key
      short base = (short) (KeyBank.key() ^ 0xffffb798);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        // sum becomes 3 * base: base + base here, plus base again through the carry loop; e.g.
        // base 4 gives 12.
        int sum = base + base;
        int carry = base;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // A second carry loop adds index, so each offset drops by 3 * base + index; e.g. 14 at
        // index 2 with base 4.
        int indexCarry = index;
        while (indexCarry != 0) {
          int partial = sum ^ indexCarry;
          indexCarry = (sum & indexCarry) << 1;
          sum = partial;
        }
        decoded[index] = codec.fromOffset(offset - sum);
        // This carry loop increments index, whose final value is the code point count.
        int bit = 1;
        while (bit != 0) {
          int next = index ^ bit;
          bit = (index & bit) << 1;
          index = next;
        }
      }
      this.properties.putProperty(new String(decoded, 0, index), category);
      return this;
    }

    public TapContentHomeFeed.LK eventName(String eventName) {
      this.properties.putProperty(EventNameDecoder.decode("", (short) (SeedSource.key() ^ 0x48d5)), eventName);
      return this;
    }

    public TapContentHomeFeed.LK name(String name) {
      this.properties.putProperty(ArgStringDecoder.decode("", (short) (OffsetSource.key() ^ 0x2efa)), name);
      return this;
    }

    public TapContentHomeFeed build() {
      EventProperties satedProperties = this.properties;
      return new TapContentHomeFeed(satedProperties);
    }
  }
}
