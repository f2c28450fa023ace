/*
 * Builds the transaction-detail display event with ten setters, all taking Strings. Six hand a
 * literal and seed-derived 16-bit keys to a decoder from support: AmountStringDecoder,
 * LiteralDecoder, EventNameDecoder or ArgStringDecoder. appRegion, eventName, transactionStatus
 * and transactionSubtype instead shift each code point of a literal inline. Every setter stores
 * into the same EventProperties map and returns the builder. build() gives that map to the new
 * event without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.ExtendedKeyProvider;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;
import support.LiteralDecoder;

public final class DisplayTxnDetail extends SerializableProperties {

  public EventProperties properties;

  private DisplayTxnDetail(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      properties = new EventProperties();
    }

    public DisplayTxnDetail build() {
      return new DisplayTxnDetail(properties);
    }

    public Builder accountType(String accountType) {
      // Two keys from one ExtendedKeyProvider seed, XORed with different constants and cut to 16
      // bits.
      properties.put(AmountStringDecoder.decode("", (short) (ExtendedKeyProvider.seed() ^ 0xffffed32), (short) (ExtendedKeyProvider.seed() ^ 0xffffe4c4)), accountType);
      return this;
    }

    public Builder appRegion(String appRegion) {
      // Decode the obfuscated property key.
      short firstKey = (short) (ExtendedKeyProvider.seed() ^ 0xffffcee9);
      short secondKey = (short) (ExtendedKeyProvider.seed() ^ 0xffff8df1);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // ^ binds looser than *, so mask is (index * secondKey) XOR firstKey; at index 0 the mask
        // is firstKey.
        int mask = index * secondKey ^ firstKey;
        // Adds mask to value; e.g. mask 9 and value 6 give 0 + 15 = 15.
        decoded[index] = codec.fromValue((mask & value) + (mask | value));
        index++;
      }
      properties.put(new String(decoded, 0, index), appRegion);
      return this;
    }

    public Builder breadcrumb(String breadcrumb) {
      // AmountStringDecoder.unmask with two KeyProviderD-derived keys; accountType uses decode
      // from the same class.
      properties.put(AmountStringDecoder.unmask("", (short) (KeyProviderD.seed() ^ 0x260f), (short) (KeyProviderD.seed() ^ 0x5f75)), breadcrumb);
      return this;
    }

    public Builder eventName(String eventName) {
      // Decode the obfuscated property key.
      short key = (short) (KeyProviderC.seed() ^ 0xffff9b85);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Subtracts key XOR index; e.g. key 12 subtracts 13 at index 1 and 8 at index 4.
        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
        index++;
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    public Builder fromAccountType(String fromAccountType) {
      properties.put(LiteralDecoder.unscramble("", (short) (KeyProviderB.seed() ^ 0xffffc058), (short) (KeyProviderB.seed() ^ 0xffff8dd6)), fromAccountType);
      return this;
    }

    /**
     * Takes a String, so this event stores a String where DisplayTransactionDetail stores a
     * Boolean.
     */
    public Builder isAutoPay(String isAutoPay) {
      properties.put(EventNameDecoder.decodeWithKeys("", (short) (KeyBank.seed() ^ 0xfffff90c), (short) (KeyBank.seed() ^ 0xffffdf78)), isAutoPay);
      return this;
    }

    /**
     * LiteralDecoder.decode with KeyProviderB-derived keys; fromAccountType uses unscramble from
     * the same class and seed.
     */
    public Builder recurring(String recurring) {
      properties.put(LiteralDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xffffe98e), (short) (KeyProviderB.seed() ^ 0xffffad2b)), recurring);
      return this;
    }

    public Builder toAccountType(String toAccountType) {
      properties.put(ArgStringDecoder.decodeWithKeys("", (short) (KeyProviderA.seed() ^ 0xffff90b4), (short) (KeyProviderA.seed() ^ 0xffff977d)), toAccountType);
      return this;
    }

    public Builder transactionStatus(String transactionStatus) {
      // Decode the obfuscated property key.
      short firstKey = (short) (KeyProviderE.seed() ^ 0x4e33);
      short secondKey = (short) (KeyProviderE.seed() ^ 0x356f);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int sum = firstKey;
        int carry = index;
        // Carry loop adds index to firstKey, so each code point moves by firstKey + index -
        // secondKey; e.g. 10, 2 and 4 give +8.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        decoded[index] = codec.fromValue(sum + value - secondKey);
        index++;
      }
      properties.put(new String(decoded, 0, index), transactionStatus);
      return this;
    }

    public Builder transactionSubtype(String transactionSubtype) {
      // Decode the obfuscated property key.
      short key = (short) (KeyBank.seed() ^ 0xffffa594);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] table = KeyTable.keys;
        // Computes value - (tableEntry XOR (key + index)); the table is cycled by index %
        // table.length, so it needs at least one entry.
        decoded[index] = codec.fromValue(value - (table[index % table.length] ^ key + index));
        // Same as index + 1.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), transactionSubtype);
      return this;
    }
  }

}
