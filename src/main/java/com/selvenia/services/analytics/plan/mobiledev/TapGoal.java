/*
 * Builds one analytics event with eventName, goalType and product properties, each stored under a
 * key decoded inline at runtime with shifts from SaltSource, OffsetSource or SeedSource; the
 * eventName key also mixes in the KeyTable.KEYS table. Setters return the builder for chaining,
 * and build wraps the collected properties without checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.KeyTable;
import internal.SaltSource;
import internal.CodePointIterator;
import internal.OffsetSource;
import internal.SeedSource;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapGoal extends SerializableProperties {
  private TapGoal(EventProperties properties) {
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

    public TapGoal.LK eventName(String eventName) {
      // Decode the property key
      short base = (short) (SaltSource.key() ^ 0xffffc44c);
      short step = (short) (SaltSource.key() ^ 0xffffc9cc);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        short[] keys = KeyTable.KEYS;
        // Keys are read cyclically; e.g. with 3 keys, index 4 uses keys[1].
        short key = keys[index % keys.length];
        // The carry loop adds base to itself, so sum ends as 2 * base.
        int sum = base;
        int carry = base;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // + binds tighter than ^, so the offset rises by key ^ (2 * base + index * step); e.g. key
        // 1, base 2, step 3 at index 1 gives 1 ^ 7 = 6.
        decoded[index] = codec.fromOffset((key ^ sum + index * step) + offset);
        index++;
      }
      this.properties.putProperty(new String(decoded, 0, index), eventName);
      return this;
    }

    public TapGoal.LK goalType(String goalType) {
      // Decode the property key
      short base = (short) (OffsetSource.key() ^ 0x6962);
      short step = (short) (OffsetSource.key() ^ 0x4030);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Subtracts base + index + step from each offset; e.g. base 3 and step 1 at index 2 remove
        // 6.
        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (base + index) - step);
        // This carry loop increments index.
        int bit = 1;
        while (bit != 0) {
          int next = index ^ bit;
          bit = (index & bit) << 1;
          index = next;
        }
      }
      this.properties.putProperty(new String(decoded, 0, index), goalType);
      return this;
    }

    public TapGoal.LK product(String product) {
      // Decode the property key
      short base = (short) (SeedSource.key() ^ 0x244f);
      short step = (short) (SeedSource.key() ^ 0x6543);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // The shift is (index * step) ^ base, since * binds tighter than ^.
        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * step ^ base));
        // Equals index + 1.
        index = (index & 1) + (index | 1);
      }
      this.properties.putProperty(new String(decoded, 0, index), product);
      return this;
    }

    public TapGoal build() {
      EventProperties satedProperties = this.properties;
      return new TapGoal(satedProperties);
    }
  }
}
