/*
 * Builds an analytics event that holds only an event name. The eventName setter works out a
 * property key from KeyProviderA values and KeyTable, stores the name under it and returns the
 * builder. build() wraps the builder's map in a new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyTable;

public final class TapLoanManageApAddExtAcctBack extends SerializableProperties {
  public EventProperties properties;

  private TapLoanManageApAddExtAcctBack(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      short key1 = (short) (KeyProviderA.key() ^ 0xfffff0fe);
      short key2 = (short) (KeyProviderA.key() ^ 0xffffe7e5);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        short[] table = KeyTable.table;
        // Java binds + and * before ^, so this is the table entry XOR (2 * key1 + index * key2);
        // the table position wraps at its length.
        int sum = table[index % table.length] ^ key1 + key1 + index * key2;
        // Adds value into sum: XOR gives the bitwise sum, and AND shifted left gives the carry,
        // repeated until no carry is left.
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codePoints[index] = codec.encode(sum);
        // (index & 1) + (index | 1) is index + 1; for index 2 it gives 0 + 3 = 3.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanManageApAddExtAcctBack build() {
      return new TapLoanManageApAddExtAcctBack(properties);
    }
  }
}
