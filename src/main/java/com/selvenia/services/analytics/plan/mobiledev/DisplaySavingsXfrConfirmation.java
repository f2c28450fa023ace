/*
 * Collects the properties of a savings-transfer confirmation event in a builder whose setters each
 * store one value under a key they work out and then return the builder. The amount is stored as a
 * Double and every other value as a String. Most keys come from decoder helpers fed 16-bit salts.
 * Two are rebuilt inline by loops that also mix in an entry of the shared KeyTable.KEYS table
 * chosen by position. build() makes no checks and gives the event the builder's own map object,
 * which toProperties() returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;
import support.LiteralDecoder;
import support.PlainStringDecoder;

public final class DisplaySavingsXfrConfirmation extends SerializableProperties {
  public EventProperties properties;

  private DisplaySavingsXfrConfirmation(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    /**
     * Every setter writes into this single map, and build() hands the same reference to the event.
     */
    public EventProperties properties = new EventProperties();

    public DisplaySavingsXfrConfirmation build() {
      return new DisplaySavingsXfrConfirmation(properties);
    }

    /**
     * @param amount
     * 
     * @return - fluent builder pattern
     */
    public Builder amount(Double amount) {
      // This is the subtracting variant of LiteralDecoder, with two salts taken from one seed.
      properties.put(LiteralDecoder.decodeSubtracting("", (short) (KeyBank.seed() ^ 0xffffca4b),
          (short) (KeyBank.seed() ^ 0xffffec30)), amount);
      return this;
    }

    /**
     * @param date
     * 
     * @return - fluent builder pattern
     */
    public Builder date(String date) {
      short salt = (short) (KeyProviderD.seed() ^ 0x14de);
      short factor = (short) (KeyProviderD.seed() ^ 0x7ac3);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // Table entries are chosen cyclically by position. With four entries, index 5 uses
        // keys[1].
        short[] keys = KeyTable.KEYS;
        short mask = keys[index % keys.length];
        // sum starts at index * factor, and the carry loop adds salt, so sum = index * factor +
        // salt.
        int sum = index * factor;
        int carry = salt;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        // This subtracts mask XOR sum, with the XOR applied to the whole sum.
        decoded[index] = codec.fromValue(value - (mask ^ sum));
        index++;
      }
      properties.put(new String(decoded, 0, index), date);
      return this;
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      // The key comes from the XOR variant of LiteralDecoder, with two 16-bit salts.
      properties.put(LiteralDecoder.decodeXoring("", (short) (KeyProviderB.seed() ^ 0xffffaa3e),
          (short) (KeyProviderB.seed() ^ 0xffffffb6)), eventName);
      return this;
    }

    /**
     * @param frequency
     * 
     * @return - fluent builder pattern
     */
    public Builder frequency(String frequency) {
      properties.put(PlainStringDecoder.decodeAdding("", (short) (KeyProviderD.seed() ^ 0x6bc0)), frequency);
      return this;
    }

    /**
     * @param fromAccountType
     * 
     * @return - fluent builder pattern
     */
    public Builder fromAccountType(String fromAccountType) {
      properties.put(PlainStringDecoder.decodeSubtracting("",
          (short) (KeyBank.seed() ^ 0xffffa159)), fromAccountType);
      return this;
    }

    /**
     * @param recurring
     * 
     * @return - fluent builder pattern
     */
    public Builder recurring(String recurring) {
      short salt = (short) (KeyProviderB.seed() ^ 0xffff8154);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        short mask = keys[index % keys.length];
        // sum starts as salt and the loop adds salt again, so sum is 2 * salt.
        int sum = salt;
        int carry = salt;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        // Because + binds tighter than ^, this is (mask ^ (sum + index)) + value. For example,
        // mask 1, sum 4 and index 2 give (1 ^ 6) + value, which is 7 + value.
        decoded[index] = codec.fromValue((mask ^ (sum & index) + (sum | index)) + value);
        // This steps index by one through (index & 1) + (index | 1).
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), recurring);
      return this;
    }

    /**
     * @param toAccountType
     * 
     * @return - fluent builder pattern
     */
    public Builder toAccountType(String toAccountType) {
      properties.put(DefaultStringDecoder.decodeAdding("", (short) (KeyBank.seed() ^ 0xffffac2b)), toAccountType);
      return this;
    }

    /**
     * @param transferType
     * 
     * @return - fluent builder pattern
     */
    public Builder transferType(String transferType) {
      // The transfer type key comes from EventNameDecoder with a single salt.
      properties.put(EventNameDecoder.decodeAdding("",
          (short) (KeyProviderE.seed() ^ 0x5c7b)), transferType);
      return this;
    }
  }

}
