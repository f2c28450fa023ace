/*
 * Builds the properties of a savings-transfer cancel analytics event. Each Builder setter works
 * out a property key when it is called, stores its String argument under that key in one
 * EventProperties map, and returns the builder so calls can be chained. build() wraps that same
 * map in a DisplaySavingsXfrCancel, and toProperties() hands the map back. Some keys come from
 * shared decoder helpers. Others are rebuilt inline from a literal's code points, shifting each by
 * an amount made from a salt, a factor and its position. No setter is required, any order works,
 * and build() makes no checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeySource;
import support.LiteralDecoder;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class DisplaySavingsXfrCancel extends SerializableProperties {
  /**
   * This holds the builder's own map reference, so setters called on the builder after build()
   * also change what toProperties() returns.
   */
  public EventProperties properties;

  private DisplaySavingsXfrCancel(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    /**
     * There is one map per builder, created with it. Every setter writes here, and build() passes
     * this object itself rather than a copy.
     */
    public EventProperties properties = new EventProperties();

    public DisplaySavingsXfrCancel build() {
      return new DisplaySavingsXfrCancel(properties);
    }

    /**
     * Account type
     * 
     * 
     * @param accountType
     * 
     * @return - fluent builder pattern
     */
    public Builder accountType(String accountType) {
      // The 16-bit salt is the seed XORed with the constant, and the short cast keeps only the low
      // 16 bits of the result.
      properties.put(ArgStringDecoder.decodeAdding("", (short) (KeyProviderA.seed() ^ 0xffff9cd4)), accountType);
      return this;
    }

    /**
     * Application region
     * 
     * 
     * @param appRegion
     * 
     * @return - fluent builder pattern
     */
    public Builder appRegion(String appRegion) {
      // The salt is cut to 16 bits and is sign-extended again when it is used in the int
      // arithmetic below.
      short salt = (short) (KeyProviderD.seed() ^ 0x7440);
      // The array is sized by the literal's char count, which is never less than its code-point
      // count, so every decoded code point has a slot.
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int sum = salt;
        int carry = index;
        // This loop adds carry into sum without using +. Each pass XORs the bits and shifts the
        // shared bits left until no carry remains, so sum ends as salt + index. For example, 5 and
        // 3 become 6 and 2, then 4 and 4, then 0 and 8, giving 8.
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        // Each key code point is the literal's value minus (salt + position).
        decoded[index] = codec.fromValue(value - sum);
        // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is a + b for any
        // ints.
        index = (index & 1) + (index | 1);
      }
      // Only the first index slots were filled, so the key has exactly that many code points.
      properties.put(new String(decoded, 0, index), appRegion);
      return this;
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      short salt = (short) (KeyProviderE.seed() ^ 0x5d93);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // (salt & salt) + (salt | salt) is salt + salt. The carry loop then adds salt once more,
        // so sum becomes three times salt.
        int sum = (salt & salt) + (salt | salt);
        int carry = salt;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        // Each code point becomes value + 3 * salt + position.
        decoded[index] = codec.fromValue(sum + index + value);
        int increment = 1;
        // The same carry-loop addition is used here to add 1 to index.
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    /**
     * From Account
     * 
     * 
     * @param fromAccountType
     * 
     * @return - fluent builder pattern
     */
    public Builder fromAccountType(String fromAccountType) {
      // Two 16-bit salts taken from the same seed with different constants are passed to
      // AmountStringDecoder.
      properties.put(AmountStringDecoder.decodeAdding("", (short) (KeyProviderA.seed() ^ 0xffff9eda),
          (short) (KeyProviderA.seed() ^ 0xffffc17b)), fromAccountType);
      return this;
    }

    /**
     * @param recurring
     * 
     * @return - fluent builder pattern
     */
    public Builder recurring(String recurring) {
      short salt = (short) (KeySource.seed() ^ 0xffffa155);
      short factor = (short) (KeySource.seed() ^ 0xffffe2d8);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // Because * binds before ^, mixed is (index * factor) XOR salt. The next line adds it to
        // the value through (a & b) + (a | b), which equals a + b.
        int mixed = index * factor ^ salt;
        decoded[index] = codec.fromValue((mixed & value) + (mixed | value));
        index++;
      }
      properties.put(new String(decoded, 0, index), recurring);
      return this;
    }

    /**
     * To Account
     * 
     * 
     * @param toAccountType
     * 
     * @return - fluent builder pattern
     */
    public Builder toAccountType(String toAccountType) {
      short salt = (short) (KeyBank.seed() ^ 0xffff9dae);
      short factor = (short) (KeyBank.seed() ^ 0xffffdc3c);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // (salt & index) + (salt | index) is salt + index, so each code point becomes value + salt
        // + index + factor.
        decoded[index] = codec.fromValue((salt & index) + (salt | index) + codec.toValue(codePoint) + factor);
        index++;
      }
      properties.put(new String(decoded, 0, index), toAccountType);
      return this;
    }

    /**
     * Transaction Status
     * 
     * 
     * @param transactionStatus
     * 
     * @return - fluent builder pattern
     */
    public Builder transactionStatus(String transactionStatus) {
      short salt = (short) (KeySource.seed() ^ 0xffff9934);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // This subtracts salt XOR position rather than a sum. For example, salt 6 at index 3
        // subtracts 5.
        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (salt ^ index));
        int increment = 1;
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      properties.put(new String(decoded, 0, index), transactionStatus);
      return this;
    }

    /**
     * Transfer Status
     * 
     * 
     * @param transferStatus
     * 
     * @return - fluent builder pattern
     */
    public Builder transferStatus(String transferStatus) {
      // LiteralDecoder takes two 16-bit salts from one seed, each masked with its own constant.
      properties.put(LiteralDecoder.decodeAdding("", (short) (KeyProviderD.seed() ^ 0x1e19),
          (short) (KeyProviderD.seed() ^ 0x3b7d)), transferStatus);
      return this;
    }

    /**
     * Transfer Type
     * 
     * 
     * @param transferType
     * 
     * @return - fluent builder pattern
     */
    public Builder transferType(String transferType) {
      short salt = (short) (KeyProviderA.seed() ^ 0xfffff330);
      short factor = (short) (KeyProviderA.seed() ^ 0xfffffd22);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // This subtracts salt + index and then factor. The next line steps index by one using the
        // same bit identity.
        decoded[index] = codec.fromValue(codec.toValue(codePoint) - ((salt & index) + (salt | index)) - factor);
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), transferType);
      return this;
    }
  }

}
