/*
 * Builds a transaction-detail display event with eight setters. Six pass a literal and one or two
 * seed-derived keys to a static decoder in support, while breadcrumb and fromAccountType compute
 * their keys inline from KeyTable.keys and one seed-derived key. isAutoPay and recurring store
 * Boolean values and the rest store Strings, all in the one EventProperties map that build()
 * passes to the new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.AuxiliaryKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.ExtendedKeyProvider;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;
import support.LiteralDecoder;
import support.SimpleStringDecoder;

public final class DisplayTransactionDetail extends SerializableProperties {

  public EventProperties properties;

  private DisplayTransactionDetail(EventProperties properties) {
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

    public DisplayTransactionDetail build() {
      return new DisplayTransactionDetail(properties);
    }

    public Builder accountType(String accountType) {
      // Uses LiteralDecoder.unmask rather than decode, with two keys from AuxiliaryKeyProvider;
      // the method chosen is part of how the key is formed.
      properties.put(LiteralDecoder.unmask("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9237), (short) (AuxiliaryKeyProvider.seed() ^ 0xffffc243)), accountType);
      return this;
    }

    public Builder breadcrumb(String breadcrumb) {
      // Decode the obfuscated property key.
      short key = (short) (KeyProviderD.seed() ^ 0x7fd9);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] table = KeyTable.keys;
        // Parses as value - (tableEntry XOR (key + index)), since + binds tighter than ^; e.g. key
        // 2 and index 3 give (2 & 3) + (2 | 3) = 2 + 3 = 5 before the XOR.
        decoded[index] = codec.fromValue(value - (table[index % table.length] ^ (key & index) + (key | index)));
        // Same as index + 1.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), breadcrumb);
      return this;
    }

    public Builder eventName(String eventName) {
      properties.put(SimpleStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffffe6b7)), eventName);
      return this;
    }

    public Builder fromAccountType(String fromAccountType) {
      // Decode the obfuscated property key.
      short key = (short) (KeyProviderB.seed() ^ 0xffffe97b);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] table = KeyTable.keys;
        short tableKey = table[index % table.length];
        // key + key is computed as an int, so doubling a short key is not cut back to 16 bits.
        int doubledKey = key + key;
        // Adds tableEntry XOR (2 * key + index) to the value, where breadcrumb subtracts its
        // table-mixed offset.
        decoded[index] = codec.fromValue((tableKey ^ (doubledKey & index) + (doubledKey | index)) + value);
        index++;
      }
      properties.put(new String(decoded, 0, index), fromAccountType);
      return this;
    }

    public Builder isAutoPay(Boolean isAutoPay) {
      // Stores a boxed Boolean, while DisplayTxnDetail.Builder.isAutoPay takes a String.
      properties.put(DefaultStringDecoder.decode("", (short) (ExtendedKeyProvider.seed() ^ 0xffff9cc5)), isAutoPay);
      return this;
    }

    public Builder recurring(Boolean recurring) {
      // Same decoder class as toAccountType, but the decode method with an
      // ExtendedKeyProvider-derived key.
      properties.put(EventNameDecoder.decode("", (short) (ExtendedKeyProvider.seed() ^ 0xffffc3e8)), recurring);
      return this;
    }

    public Builder toAccountType(String toAccountType) {
      properties.put(EventNameDecoder.unmask("", (short) (KeyProviderC.seed() ^ 0xffffa393)), toAccountType);
      return this;
    }

    public Builder transactionStatus(String transactionStatus) {
      properties.put(ArgStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x6db8)), transactionStatus);
      return this;
    }
  }

}
