/*
 * Builds an analytics event with a single event-name property. The setter works out the property
 * key from two KeyProviderC values, stores the name under it and returns the builder. build()
 * passes the builder's own map, not a copy, so setters called after build() also change that
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanManageApFormAuthorize extends SerializableProperties {
  public EventProperties properties;

  private TapLoanManageApFormAuthorize(EventProperties properties) {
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
      short key1 = (short) (KeyProviderC.key() ^ 0xffff9640);
      short key2 = (short) (KeyProviderC.key() ^ 0xffff9aae);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        int offset = key1;
        int carry = index;
        // Adds index to key1 by XOR with a shifted carry, leaving offset = key1 + index; for key1
        // = 6 and index = 3 the steps give 5 with carry 4, then 1 with carry 8, then 9.
        while (carry != 0) {
          int partial = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = partial;
        }
        // The decoded value loses both key1 + index and key2.
        codePoints[index] = codec.encode(value - offset - key2);
        int increment = 1;
        // This is the same carry loop with a constant 1, so it only increments index.
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanManageApFormAuthorize build() {
      return new TapLoanManageApFormAuthorize(properties);
    }
  }
}
