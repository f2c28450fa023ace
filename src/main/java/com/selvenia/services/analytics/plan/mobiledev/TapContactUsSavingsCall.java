/*
 * Models one analytics event with an eventName property whose key the nested LK builder decodes at
 * runtime from a SeedSource-derived shift and the KeyTable.KEYS table; build wraps the collected
 * properties unchecked.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.KeyTable;
import internal.CodePointIterator;
import internal.SeedSource;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapContactUsSavingsCall extends SerializableProperties {
  private TapContactUsSavingsCall(EventProperties properties) {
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

    public TapContactUsSavingsCall.LK eventName(String eventName) {
      // Decode the property key
      short base = (short) (SeedSource.key() ^ 0x1ad4);
      // The char count bounds the code point count, so index never overruns this array.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        short[] keys = KeyTable.KEYS;
        // KEYS is indexed cyclically, so keys repeat once index passes the table length.
        short key = keys[index % keys.length];
        int sum = base;
        int carry = index;
        // This carry loop computes base + index with int wraparound; e.g. 5 + 3 ends as 8 once the
        // carry reaches zero.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        decoded[index] = codec.fromOffset(offset - (key ^ sum));
        // (index & 1) + (index | 1) equals index + 1.
        index = (index & 1) + (index | 1);
      }
      this.properties.putProperty(new String(decoded, 0, index), eventName);
      return this;
    }

    public TapContactUsSavingsCall build() {
      EventProperties satedProperties = this.properties;
      return new TapContactUsSavingsCall(satedProperties);
    }
  }
}
