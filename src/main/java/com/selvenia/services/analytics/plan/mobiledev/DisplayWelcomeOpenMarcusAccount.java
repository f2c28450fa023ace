/*
 * Builds a DisplayWelcomeOpenMarcusAccount event with a single setter that works out its key at
 * run time from two seed-derived shorts and the shared KeyTable.keys array, then stores the event
 * name under it. build() runs no checks and hands over the builder's EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.CodePointIterator;
import support.KeyProviderF;
import support.CodePointCodec;
import support.EventProperties;

public final class DisplayWelcomeOpenMarcusAccount extends SerializableProperties {
  public EventProperties properties;

  private DisplayWelcomeOpenMarcusAccount(EventProperties properties) {
    this.properties = properties;
  }

  public static class WelcomeOpenMarcusAccountBuilder {
    public EventProperties properties;

    public WelcomeOpenMarcusAccountBuilder() {
      this.properties = new EventProperties();
    }

    public DisplayWelcomeOpenMarcusAccount.WelcomeOpenMarcusAccountBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short firstKey = (short) (KeyProviderF.seed() ^ 0xffffa4fd);
      short secondKey = (short) (KeyProviderF.seed() ^ 0xffffe1f3);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        short[] table = KeyTable.keys;
        // KeyTable.keys must be non-empty or the modulo throws ArithmeticException; indexes past
        // its end wrap to the start.
        short tableKey = table[index % table.length];
        int product = index * secondKey;
        // + binds tighter than ^, so the subtracted term is tableKey ^ (index*secondKey +
        // firstKey); with product 6, firstKey 3 and tableKey 1, that is 1 ^ 9 = 8.
        codes[index] = codec.encode(value - (tableKey ^ (product & firstKey) + (product | firstKey)));
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      properties.put(new String(codes, 0, index), eventName);
      return this;
    }

    /**
     * Returns an event sharing the builder's map, with no required properties.
     */
    public DisplayWelcomeOpenMarcusAccount build() {
      return new DisplayWelcomeOpenMarcusAccount(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
