/*
 * Builds an analytics event whose single property is the event name. The setter rebuilds the key
 * by subtracting from each code point a KeyTable entry combined with a KeyProviderE value and the
 * position. It then stores the name under the result, and build() wraps the map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.CodePointIterator;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapManualAcctBalanceTxn extends SerializableProperties {
  public EventProperties properties;

  private TapManualAcctBalanceTxn(EventProperties properties) {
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
      short key = (short) (KeyProviderE.key() ^ 0x3ed7);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        short[] table = KeyTable.table;
        // + binds before ^, so the amount subtracted is the table entry XOR (key + index); for
        // index 2 the table entry at 2 % table.length is used.
        codePoints[index] = codec.encode(value - (table[index % table.length] ^ key + index));
        index++;
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapManualAcctBalanceTxn build() {
      return new TapManualAcctBalanceTxn(properties);
    }
  }
}
