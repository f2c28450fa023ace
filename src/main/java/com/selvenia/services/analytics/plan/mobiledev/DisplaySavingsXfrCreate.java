/*
 * Assembles a savings-transfer create event from a builder. eventName and recurring store Strings
 * under keys from EventNameDecoder and PlainStringDecoder, and modifiedInvestTransfer stores a
 * Boolean under a key rebuilt inline from a literal's code points. build() passes the builder's
 * map as is to the new event, and toProperties() returns that map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyPool;
import support.KeyProviderC;
import support.KeySource;
import support.PlainStringDecoder;

public final class DisplaySavingsXfrCreate extends SerializableProperties {
  public EventProperties properties;

  private DisplaySavingsXfrCreate(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    /**
     * This is the map every setter fills and build() shares with the event.
     */
    public EventProperties properties = new EventProperties();

    public DisplaySavingsXfrCreate build() {
      return new DisplaySavingsXfrCreate(properties);
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      // The XOR variant of EventNameDecoder is given one salt taken from the low 16 bits of the
      // seed XOR constant.
      properties.put(EventNameDecoder.decodeXoring("", (short) (KeyPool.seed() ^ 0xffffa4ea)), eventName);
      return this;
    }

    /**
     * @param modifiedInvestTransfer
     * 
     * @return - fluent builder pattern
     */
    public Builder modifiedInvestTransfer(Boolean modifiedInvestTransfer) {
      short salt = (short) (KeyProviderC.seed() ^ 0xfffffd72);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // sum starts at salt + salt and the loop adds index, so each code point is reduced by 2 *
        // salt + index. For example, salt 3 at index 2 subtracts 8.
        int sum = salt + salt;
        int carry = index;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        decoded[index] = codec.fromValue(value - sum);
        index = (index & 1) + (index | 1);
      }
      // The Boolean object is stored as given, boxed.
      properties.put(new String(decoded, 0, index), modifiedInvestTransfer);
      return this;
    }

    /**
     * @param recurring
     * 
     * @return - fluent builder pattern
     */
    public Builder recurring(String recurring) {
      properties.put(PlainStringDecoder.decodeXoring("", (short) (KeySource.seed() ^ 0xffffdb55)), recurring);
      return this;
    }
  }

}
