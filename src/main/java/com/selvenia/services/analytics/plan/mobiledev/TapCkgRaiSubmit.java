/*
 * Builds the property set for one analytics event: the nested LK builder stores values under keys
 * decoded at runtime, and build wraps them in a TapCkgRaiSubmit that is read back through
 * toProperties. build throws IllegalArgumentException unless the required entry holds a non-null
 * value.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.SaltSource;
import internal.CodePointIterator;
import internal.MaskSource;
import internal.SeedSource;
import internal.AmountStringDecoder;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapCkgRaiSubmit extends SerializableProperties {
  private TapCkgRaiSubmit(EventProperties properties) {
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

    public TapCkgRaiSubmit.LK eventName(String eventName) {
      // Decode the property key
      short base = (short) (SeedSource.key() ^ 0x6cab);
      // Both shifts are re-derived from SeedSource on each call and narrowed to 16 bits.
      short step = (short) (SeedSource.key() ^ 0x616b);
      // Code points never outnumber chars, so index stays within this array and only the first
      // index slots form the key.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        // (a & b) + (a | b) equals a + b, so shifted is base + index, and the decoded offset is
        // offset + base + index + step.
        int shifted = (base & index) + (base | index);
        int sum = (shifted & offset) + (shifted | offset);
        decoded[index] = codec.fromOffset((sum & step) + (sum | step));
        index++;
      }
      this.properties.putProperty(new String(decoded, 0, index), eventName);
      return this;
    }

    public TapCkgRaiSubmit build() {
      // Refuses to build when nothing is stored under this decoded key; the message below is
      // decoded only on this failing path.
      if (this.properties.get(AmountStringDecoder.decode("", (short) (MaskSource.key() ^ 0xffff8cf6), (short) (MaskSource.key() ^ 0xffffdeca))) == null) {
        // Decode the error message
        short base = (short) (SaltSource.key() ^ 0xfffffbc1);
        short step = (short) (SaltSource.key() ^ 0xffffc94f);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          // * binds tighter than ^, so with index 2, step 3 and base 1 the offset rises by (6 ^ 1)
          // = 7.
          decoded[index] = codec.fromOffset((index * step ^ base) + codec.toOffset(codePoint));
          index++;
        }
        throw new IllegalArgumentException(new String(decoded, 0, index));
      }
      EventProperties satedProperties = this.properties;
      return new TapCkgRaiSubmit(satedProperties);
    }
  }
}
