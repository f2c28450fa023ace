/*
 * Builds a single-property event. eventName computes its property key by subtracting 2*key +
 * position from each decoded code point of a source string. The key is the KeyProviderB seed XORed
 * with a constant and cut to a short. The value is stored under that key, and build() hands over
 * the same properties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyProviderB;

public final class TapLoanCreatePmtAddExtAcctBack extends SerializableProperties {

  public EventProperties properties;

  private TapLoanCreatePmtAddExtAcctBack(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapLoanCreatePmtAddExtAcctBackBuilder {

    public EventProperties properties = new EventProperties();

    public TapLoanCreatePmtAddExtAcctBackBuilder eventName(String eventName) {
      short key = (short) (KeyProviderB.seed() ^ 0xfffff869);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        int shift = key;
        // Adding key to itself through the carry loop doubles it; the second loop then adds index.
        int carry = key;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        int indexCarry = index;
        while (indexCarry != 0) {
          int sum = shift ^ indexCarry;
          indexCarry = (shift & indexCarry) << 1;
          shift = sum;
        }
        // Key 4 at index 3 gives shift 11, so a decoded 97 encodes 86.
        codePoints[index] = codec.encode(value - shift);
        index++;
      }
      this.properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanCreatePmtAddExtAcctBack build() {
      return new TapLoanCreatePmtAddExtAcctBack(properties);
    }
  }
}
