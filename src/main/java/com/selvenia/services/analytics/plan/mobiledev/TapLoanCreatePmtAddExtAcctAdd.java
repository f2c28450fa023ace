/*
 * Builds an event with an account type and a name. accountType stores its value under the key
 * EventNameDecoder returns for one KeyBank-derived short. eventName computes its key inline,
 * adding key ^ index to each decoded code point and counting positions with a carry-based
 * increment. build() wraps the builder's properties object without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.CodePointCodec;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderC;

public final class TapLoanCreatePmtAddExtAcctAdd extends SerializableProperties {

  public EventProperties properties;

  private TapLoanCreatePmtAddExtAcctAdd(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapLoanCreatePmtAddExtAcctAddBuilder {

    public EventProperties properties = new EventProperties();

    public TapLoanCreatePmtAddExtAcctAddBuilder accountType(String accountType) {
      this.properties.put(
          EventNameDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff9aa3)),
          accountType);
      return this;
    }

    public TapLoanCreatePmtAddExtAcctAddBuilder eventName(String eventName) {
      short key = (short) (KeyProviderC.seed() ^ 0xffffb837);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        int mask = key ^ index;
        // (mask & value) + (mask | value) equals mask + value. Key 9 at index 2 gives mask 11, so
        // 65 becomes 76.
        codePoints[index] = codec.encode((mask & value) + (mask | value));
        // This carry loop adds one to index and stops once no carry is left, which takes at most
        // 32 rounds because the carry shifts left each time.
        int increment = 1;
        while (increment != 0) {
          int sum = index ^ increment;
          increment = (index & increment) << 1;
          index = sum;
        }
      }
      this.properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanCreatePmtAddExtAcctAdd build() {
      return new TapLoanCreatePmtAddExtAcctAdd(properties);
    }
  }
}
