/*
 * Describes one analytics event whose nested LK builder stores eventName under a key decoded at
 * runtime from KeyBank-derived shifts and the shared KeyTable.KEYS table; build wraps the
 * properties unchecked.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.KeyTable;
import internal.CodePointIterator;
import internal.CodePointCodec;
import internal.EventProperties;
import internal.KeyBank;

public final class TapContactUsLendingCall extends SerializableProperties {
  private TapContactUsLendingCall(EventProperties properties) {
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

    public TapContactUsLendingCall.LK eventName(String eventName) {
      // Decode the property key
      short base = (short) (KeyBank.key() ^ 0xffff81a8);
      short step = (short) (KeyBank.key() ^ 0xffffb9fc);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        short[] keys = KeyTable.KEYS;
        // The table is reused cyclically: with 4 keys, index 5 reads keys[1].
        short key = keys[index % keys.length];
        int scaled = index * step;
        // + binds tighter than ^, and (a & b) + (a | b) equals a + b, so the offset drops by key ^
        // (index * step + base).
        decoded[index] = codec.fromOffset(offset - (key ^ (scaled & base) + (scaled | base)));
        // The same identity makes this index + 1.
        index = (index & 1) + (index | 1);
      }
      this.properties.putProperty(new String(decoded, 0, index), eventName);
      return this;
    }

    public TapContactUsLendingCall build() {
      EventProperties satedProperties = this.properties;
      return new TapContactUsLendingCall(satedProperties);
    }
  }
}
