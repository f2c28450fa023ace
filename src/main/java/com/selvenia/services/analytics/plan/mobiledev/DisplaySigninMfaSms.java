/*
 * Defines the sign-in MFA SMS event. eventName computes its key inline from a KeyTable entry and
 * two ExtendedKeyProvider-derived keys. source passes a literal and two
 * AuxiliaryKeyProvider-derived keys to EventNameDecoder.decodeWithKeys. Both setters write into
 * the map that build() hands unchanged to the new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AuxiliaryKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.ExtendedKeyProvider;
import support.KeyTable;

public final class DisplaySigninMfaSms extends SerializableProperties {

  public EventProperties properties;

  private DisplaySigninMfaSms(EventProperties properties) {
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

    public DisplaySigninMfaSms build() {
      return new DisplaySigninMfaSms(properties);
    }

    public Builder eventName(String eventName) {
      // Decode the obfuscated property key.
      short firstKey = (short) (ExtendedKeyProvider.seed() ^ 0xffffa11f);
      short secondKey = (short) (ExtendedKeyProvider.seed() ^ 0xffffa02c);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // The table is read on every pass, and index % table.length cycles through its entries, so
        // the table needs at least one entry or the modulo throws ArithmeticException.
        short[] table = KeyTable.keys;
        short tableKey = table[index % table.length];
        int sum = firstKey;
        // Carry loop with sum and carry both at firstKey, so sum becomes 2 * firstKey.
        int carry = firstKey;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // + binds tighter than ^, so this is value + (tableKey XOR (2 * firstKey + index *
        // secondKey)).
        decoded[index] = codec.fromValue((tableKey ^ sum + index * secondKey) + value);
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    public Builder source(String source) {
      // Both keys come from the same seed XORed with different constants, and each (short) cast
      // keeps only the low 16 bits.
      properties.put(EventNameDecoder.decodeWithKeys("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffff8fb2),
          (short) (AuxiliaryKeyProvider.seed() ^ 0xffffb8db)), source);
      return this;
    }
  }

}
