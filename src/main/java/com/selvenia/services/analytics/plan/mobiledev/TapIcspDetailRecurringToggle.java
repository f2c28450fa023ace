/*
 * Holds the property map for one analytics event and fills it through a chained Builder. eventName
 * builds an offset from a KeyTable entry, twice a key and the position, then adds it to each value
 * with a carry loop. state adds key + i to each value, building both the sum and the step of i
 * from carry loops. Both setters write into the same map, which build() wraps by reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapIcspDetailRecurringToggle extends SerializableProperties {
  public EventProperties properties;

  private TapIcspDetailRecurringToggle(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderE.seed() ^ 0x678d);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // The modulo reuses entries once i passes the table length; an empty table would throw
        // ArithmeticException.
        short mask = table[i % table.length];
        // (key & key) + (key | key) is 2 * key.
        int doubled = (key & key) + (key | key);
        // + binds tighter than ^, so sum = mask ^ (2 * key + i); mask 12, key 5 and i 1 give 12 ^
        // 11 = 7.
        int sum = mask ^ (doubled & i) + (doubled | i);
        // Adds current into sum with XOR and a left-shifted carry, using current up as the carry;
        // it stops once no carry is left, within 32 passes.
        while (current != 0) {
          int partial = sum ^ current;
          current = (sum & current) << 1;
          sum = partial;
        }
        codePoints[i] = codec.fromValue(sum);
        i++;
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public Builder state(String value) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderA.seed() ^ 0xffffc42e);
      // Decode the property key one code point at a time.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int current = codec.toValue(codePoint);
        int sum = key;
        int carry = i;
        // Carry-loop addition making sum equal key + i; key 5 at i 2 gives 7.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // (sum & current) + (sum | current) is sum + current, so that value rises by 7.
        codePoints[i] = codec.fromValue((sum & current) + (sum | current));
        int step = 1;
        // Adds 1 to i with a carry loop, so i advances and counts the slots written.
        while (step != 0) {
          int partial = i ^ step;
          step = (i & step) << 1;
          i = partial;
        }
      }
      properties.put(new String(codePoints, 0, i), value);
      return this;
    }

    public TapIcspDetailRecurringToggle build() {
      return new TapIcspDetailRecurringToggle(this.properties);
    }
  }
}
