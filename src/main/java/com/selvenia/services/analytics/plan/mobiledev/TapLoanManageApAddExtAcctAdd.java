/*
 * Builds an analytics event that carries an account type and an event name. EventBuilder fills one
 * EventProperties map through chained setters. Each setter works out its property key at run time
 * from key-provider values and stores the caller's value under that key. build() gives that same
 * map to the private constructor, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderE;

public final class TapLoanManageApAddExtAcctAdd extends SerializableProperties {
  public EventProperties properties;

  private TapLoanManageApAddExtAcctAdd(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder accountType(String accountType) {
      EventProperties properties = this.properties;
      // The short cast keeps only the low 16 bits of each XOR result, and the value is
      // sign-extended again when it is used in int arithmetic.
      short key1 = (short) (KeyProviderE.key() ^ 0x5dc6);
      short key2 = (short) (KeyProviderE.key() ^ 0x73b6);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        // A codec is picked for each code point, so the decode and encode of one character go
        // through the same codec.
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // (key1 & index) + (key1 | index) equals key1 + index, so each code point is shifted by
        // key1 + index + key2; with key1 = 3 and index = 5 that is 1 + 7 = 8.
        codePoints[index] = codec.encode((key1 & index) + (key1 | index) + codec.decode(codePoint) + key2);
        index++;
      }
      // Only the first index slots of the array form the key string.
      properties.put(new String(codePoints, 0, index), accountType);
      return this;
    }

    public EventBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderA.key() ^ 0xffff94d2);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapLoanManageApAddExtAcctAdd build() {
      return new TapLoanManageApAddExtAcctAdd(properties);
    }
  }
}
