/*
 * Collects the properties of a savings-transfer success event in a builder. Each setter stores its
 * value under a key it works out on the call and returns the builder. amount is stored as a Double
 * and the rest as Strings. Several keys come from decoder helpers given one or two 16-bit salts,
 * and the others are rebuilt inline. Those inline loops use the bitwise forms of addition, and one
 * of them also uses a KeyTable.KEYS entry chosen by position. build() makes no checks and shares
 * the builder's map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyPool;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderD;
import support.KeySource;
import support.KeyTable;

public final class DisplaySavingsXfrSuccess extends SerializableProperties {
  public EventProperties properties;

  private DisplaySavingsXfrSuccess(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplaySavingsXfrSuccess build() {
      return new DisplaySavingsXfrSuccess(properties);
    }

    /**
     * @param amount
     * 
     * @return - fluent builder pattern
     */
    public Builder amount(Double amount) {
      // amount and date both take their salts from KeyPool but use different constants and
      // different AmountStringDecoder variants.
      properties.put(AmountStringDecoder.decodeAdding("", (short) (KeyPool.seed() ^ 0xffffd3ef),
          (short) (KeyPool.seed() ^ 0xffff8c18)), amount);
      return this;
    }

    /**
     * @param date
     * 
     * @return - fluent builder pattern
     */
    public Builder date(String date) {
      properties.put(AmountStringDecoder.decodeSubtracting("", (short) (KeyPool.seed() ^ 0xffffd3d3),
          (short) (KeyPool.seed() ^ 0xffff871f)), date);
      return this;
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      // The XOR variant of AmountStringDecoder is given two salts taken from KeyProviderB.
      properties.put(AmountStringDecoder.decodeXoring("", (short) (KeyProviderB.seed() ^ 0xffffbc3a),
          (short) (KeyProviderB.seed() ^ 0xffff9b7d)), eventName);
      return this;
    }

    /**
     * @param frequency
     * 
     * @return - fluent builder pattern
     */
    public Builder frequency(String frequency) {
      short salt = (short) (KeyPool.seed() ^ 0xffff92ec);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // This subtracts salt XOR position. For example, salt 6 at index 3 subtracts 5.
        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (salt ^ index));
        int increment = 1;
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      properties.put(new String(decoded, 0, index), frequency);
      return this;
    }

    /**
     * @param fromAccountType
     * 
     * @return - fluent builder pattern
     */
    public Builder fromAccountType(String fromAccountType) {
      short salt = (short) (KeyProviderD.seed() ^ 0x1cbc);
      short factor = (short) (KeyProviderD.seed() ^ 0x19ed);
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
        // sum starts as salt and the loop adds salt again, so sum = 2 * salt.
        int sum = salt;
        int carry = salt;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        int product = index * factor;
        // product is index * factor. Because + binds before ^, mixed = mask ^ (sum + product).
        int mixed = mask ^ (sum & product) + (sum | product);
        // This adds value into mixed, using value itself as the carry. For example, mixed 9 and
        // value 7 pass through 14 and 2, then 12 and 4, then 8 and 8, then 0 and 16, giving 16.
        // Afterwards value is 0.
        while (value != 0) {
          int next = mixed ^ value;
          value = (mixed & value) << 1;
          mixed = next;
        }
        decoded[index] = codec.fromValue(mixed);
        index++;
      }
      properties.put(new String(decoded, 0, index), fromAccountType);
      return this;
    }

    /**
     * @param recurring
     * 
     * @return - fluent builder pattern
     */
    public Builder recurring(String recurring) {
      // The mixing variant of EventNameDecoder is given two salts taken from KeyBank.
      properties.put(EventNameDecoder.decodeMixing("", (short) (KeyBank.seed() ^ 0xffffc1e7),
          (short) (KeyBank.seed() ^ 0xffff8811)), recurring);
      return this;
    }

    /**
     * @param toAccountType
     * 
     * @return - fluent builder pattern
     */
    public Builder toAccountType(String toAccountType) {
      short salt = (short) (KeyProviderA.seed() ^ 0xffff8bd3);
      short factor = (short) (KeyProviderA.seed() ^ 0xffff8bdb);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Because * binds before ^, this subtracts (index * factor) XOR salt.
        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (index * factor ^ salt));
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), toAccountType);
      return this;
    }

    /**
     * @param transferType
     * 
     * @return - fluent builder pattern
     */
    public Builder transferType(String transferType) {
      // The transfer type key comes from the mixing variant of ArgStringDecoder, with two
      // KeySource salts.
      properties.put(ArgStringDecoder.decodeMixing("", (short) (KeySource.seed() ^ 0xffffaf33),
          (short) (KeySource.seed() ^ 0xffffa2d9)), transferType);
      return this;
    }
  }

}
