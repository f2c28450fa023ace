/*
 * Builds an analytics event whose single property is the event name. The setter rebuilds the
 * property key one code point at a time, shifting each by an amount made from two KeyProviderA
 * values and its position. It then stores the name under that key, and build() wraps the map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanManageApFormChangeDueDate extends SerializableProperties {
  public EventProperties properties;

  private TapLoanManageApFormChangeDueDate(EventProperties properties) {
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
      short key1 = (short) (KeyProviderA.key() ^ 0xffffa044);
      short key2 = (short) (KeyProviderA.key() ^ 0xffffaa8a);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // * binds before ^, so the amount subtracted is (index * key2) XOR key1, and it changes
        // with each position.
        codePoints[index] = codec.encode(codec.decode(codePoint) - (index * key2 ^ key1));
        int increment = 1;
        // Increments index by one through the XOR-and-carry loop; index is both the next array
        // slot and the count later passed to new String.
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanManageApFormChangeDueDate build() {
      return new TapLoanManageApFormChangeDueDate(properties);
    }
  }
}
