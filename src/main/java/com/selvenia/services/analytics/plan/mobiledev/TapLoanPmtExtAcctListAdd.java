/*
 * Builds an analytics event whose single property is the event name. The setter rebuilds the key
 * by subtracting a position-dependent amount, made from one KeyProviderB value, from each code
 * point. build() then wraps the map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanPmtExtAcctListAdd extends SerializableProperties {
  public EventProperties properties;

  private TapLoanPmtExtAcctListAdd(EventProperties properties) {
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
      short key = (short) (KeyProviderB.key() ^ 0xffffb015);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // The amount subtracted is key XOR index, not key + index; for key = 6 it is 6, 7, 4 and 5
        // at positions 0 to 3.
        codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
        index++;
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanPmtExtAcctListAdd build() {
      return new TapLoanPmtExtAcctListAdd(properties);
    }
  }
}
