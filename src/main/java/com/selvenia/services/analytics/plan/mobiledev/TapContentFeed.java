/*
 * Builds one analytics event from three string properties: the keys for category and name are
 * decoded inline from MaskSource- and OffsetSource-derived shifts, while the key for eventName
 * comes from DefaultStringDecoder.decodeLabel. Each setter returns the builder for chaining, and
 * build wraps the collected properties without checking which were set.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.DefaultStringDecoder;
import internal.SaltSource;
import internal.CodePointIterator;
import internal.MaskSource;
import internal.OffsetSource;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapContentFeed extends SerializableProperties {
  private TapContentFeed(EventProperties properties) {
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

    public TapContentFeed.LK category(String category) {
      // Decode the property key
      short base = (short) (MaskSource.key() ^ 0xfffff34b);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        // By the (a & b) + (a | b) identity, sum is 2 * base + index, and the carry loop then adds
        // offset; e.g. base 2, index 1, offset 4 yields 9.
        int doubled = base + base;
        int sum = (doubled & index) + (doubled | index);
        // offset serves as the carry here, so it is zero after the loop and sum holds the total.
        while (offset != 0) {
          int partial = sum ^ offset;
          offset = (sum & offset) << 1;
          sum = partial;
        }
        decoded[index] = codec.fromOffset(sum);
        // This carry loop adds 1 to index.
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

    public TapContentFeed.LK eventName(String eventName) {
      this.properties.putProperty(DefaultStringDecoder.decodeLabel("", (short) (SaltSource.key() ^ 0xffffd5fe)), eventName);
      return this;
    }

    public TapContentFeed.LK name(String name) {
      // Decode the property key
      short base = (short) (OffsetSource.key() ^ 0x46a5);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        // Here the shift is only base + index, so each code point of the name key moves up by that
        // amount.
        int sum = base + index;
        while (offset != 0) {
          int partial = sum ^ offset;
          offset = (sum & offset) << 1;
          sum = partial;
        }
        decoded[index] = codec.fromOffset(sum);
        // Equals index + 1.
        index = (index & 1) + (index | 1);
      }
      this.properties.putProperty(new String(decoded, 0, index), name);
      return this;
    }

    public TapContentFeed build() {
      EventProperties satedProperties = this.properties;
      return new TapContentFeed(satedProperties);
    }
  }
}
