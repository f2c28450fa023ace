/*
 * Represents one analytics event with a single eventName property, which the nested LK builder
 * stores under a key decoded at runtime from SaltSource-derived shifts and the KeyTable.KEYS
 * table; build wraps the properties without checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.KeyTable;
import internal.SaltSource;
import internal.CodePointIterator;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapGoalsDismiss extends SerializableProperties {
  private TapGoalsDismiss(EventProperties properties) {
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

    public TapGoalsDismiss.LK eventName(String eventName) {
      // Decode the property key
      short base = (short) (SaltSource.key() ^ 0xffffcf87);
      short step = (short) (SaltSource.key() ^ 0xfffff7fb);
      // The char count bounds the code point count, so index stays in range.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        short[] keys = KeyTable.KEYS;
        short key = keys[index % keys.length];
        // Starting from index * step, the carry loop adds base; e.g. index 2, step 3, base 1 gives
        // 7.
        int sum = index * step;
        int carry = base;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Each offset drops by the cyclic table key XOR that sum; e.g. key 2 with sum 7 subtracts
        // 5.
        decoded[index] = codec.fromOffset(offset - (key ^ sum));
        // Equals index + 1.
        index = (index & 1) + (index | 1);
      }
      this.properties.putProperty(new String(decoded, 0, index), eventName);
      return this;
    }

    public TapGoalsDismiss build() {
      EventProperties satedProperties = this.properties;
      return new TapGoalsDismiss(satedProperties);
    }
  }
}
