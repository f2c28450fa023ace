/*
 * Builds a payment-confirmation event with seven typed properties. Five are strings (account
 * status, autopay state, name, payment date and type), plus a Long actual amount and a Double
 * default amount. accountStatus, actualAmount and type compute their property keys inline from one
 * or two seed-derived shorts and the code-point position, while the other four take their keys
 * from the decoder classes. Each setter stores its value under its key and returns the builder.
 * build() passes on the builder's own properties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeySource;
import support.LiteralDecoder;
import support.KeyProviderD;
import support.KeyProviderE;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;

public final class TapLoanCreatePmtConfirmContinue extends SerializableProperties {

  public EventProperties properties;

  private TapLoanCreatePmtConfirmContinue(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapLoanCreatePmtConfirmContinueBuilder {

    public EventProperties properties = new EventProperties();

    public TapLoanCreatePmtConfirmContinueBuilder accountStatus(String accountStatus) {
      short key = (short) (KeyProviderE.seed() ^ 0x413f);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // (key & key) + (key | key) is key + key, so the result is 3*key + index + the decoded
        // value; key 2 at index 1 turns 40 into 47.
        codePoints[index] =
            codec.encode((key & key) + (key | key) + key + index + codec.decode(codePoint));
        int increment = 1;
        while (increment != 0) {
          int sum = index ^ increment;
          increment = (index & increment) << 1;
          index = sum;
        }
      }
      this.properties.put(new String(codePoints, 0, index), accountStatus);
      return this;
    }

    public TapLoanCreatePmtConfirmContinueBuilder actualAmount(Long actualAmount) {
      short key = (short) (KeyProviderD.seed() ^ 0x3a95);
      short secondKey = (short) (KeyProviderD.seed() ^ 0xdf4);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.decode(codePoint);
        int shift = key;
        int carry = index;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // The carry loop makes shift key + index, so the net offset is secondKey - key - index.
        // Key 5, secondKey 8 and index 1 turn 60 into 62.
        codePoints[index] = codec.encode(value - shift + secondKey);
        int increment = 1;
        while (increment != 0) {
          int sum = index ^ increment;
          increment = (index & increment) << 1;
          index = sum;
        }
      }
      // The Long is stored as the boxed object the caller passed.
      this.properties.put(new String(codePoints, 0, index), actualAmount);
      return this;
    }

    public TapLoanCreatePmtConfirmContinueBuilder autopayState(String autopayState) {
      // This uses the alternate AmountStringDecoder entry with two KeySource shorts, while
      // defaultAmount uses the plain entry with KeyProviderC shorts.
      this.properties.put(
          AmountStringDecoder.decodeAlternate("", (short) (KeySource.seed() ^ 0xffffb4ff),
              (short) (KeySource.seed() ^ 0xffffcbbf)),
          autopayState);
      return this;
    }

    public TapLoanCreatePmtConfirmContinueBuilder eventName(String eventName) {
      this.properties.put(
          DefaultStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffd757)), eventName);
      return this;
    }

    public TapLoanCreatePmtConfirmContinueBuilder defaultAmount(Double defaultAmount) {
      // The Double is stored as the boxed object the caller passed.
      this.properties.put(
          AmountStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffd294),
              (short) (KeyProviderC.seed() ^ 0xffff9766)),
          defaultAmount);
      return this;
    }

    public TapLoanCreatePmtConfirmContinueBuilder paymentDate(String paymentDate) {
      // Both shorts come from separate KeyProviderB.seed() calls, each XORed with its own
      // constant.
      this.properties.put(
          LiteralDecoder.decodeAlternate("", (short) (KeyProviderB.seed() ^ 0xffffbc88),
              (short) (KeyProviderB.seed() ^ 0xfffff87e)), paymentDate);
      return this;
    }

    public TapLoanCreatePmtConfirmContinueBuilder type(String type) {
      short key = (short) (KeyProviderD.seed() ^ 0x4bac);
      short secondKey = (short) (KeyProviderD.seed() ^ 0x3a79);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // This is evaluated left to right as decoded - (key + index) - secondKey. Key 1, secondKey
        // 2 and index 3 turn 50 into 44.
        codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - secondKey);
        index++;
      }
      this.properties.put(new String(codePoints, 0, index), type);
      return this;
    }

    /**
     * No setter is required before build(); a setter that is never called puts nothing into
     * properties.
     */
    public TapLoanCreatePmtConfirmContinue build() {
      return new TapLoanCreatePmtConfirmContinue(properties);
    }
  }
}
