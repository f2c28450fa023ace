/*
 * Builds an analytics event whose single property is the event name. The setter rebuilds the key
 * one code point at a time, adding two KeyProviderB values and the position to each. It then
 * stores the name under the result, and build() wraps the map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanPmtExtAcctListAcct extends SerializableProperties {
  public EventProperties properties;

  private TapLoanPmtExtAcctListAcct(EventProperties properties) {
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
      short key1 = (short) (KeyProviderB.key() ^ 0xffffe1fe);
      short key2 = (short) (KeyProviderB.key() ^ 0xffffe3fc);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // The AND-plus-OR pair equals key1 + index, so sum starts as key1 + index + the decoded
        // value; for key1 = 12 and index = 1 the pair gives 0 + 13 = 13.
        int sum = (key1 & index) + (key1 | index) + codec.decode(codePoint);
        int carry = key2;
        // Adds key2 through XOR with a left-shifted carry until the carry is zero, so each code
        // point moves by key1 + key2 + index in total.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        codePoints[index] = codec.encode(sum);
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanPmtExtAcctListAcct build() {
      return new TapLoanPmtExtAcctListAcct(properties);
    }
  }
}
