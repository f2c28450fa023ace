/*
 * Builds an ErrorIlPlaidLink event from three setters that each store one argument under a key
 * worked out at run time. errorId and product delegate the key to decoder helpers, while eventName
 * works it out in an inline loop from two KeyProviderE-derived shorts. build() runs no checks and
 * passes the builder's EventProperties instance to the new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderE;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;

public final class ErrorIlPlaidLink extends SerializableProperties {
  public EventProperties properties;

  private ErrorIlPlaidLink(EventProperties properties) {
    this.properties = properties;
  }

  public static class ErrorIlPlaidLinkBuilder {
    public EventProperties properties;

    public ErrorIlPlaidLinkBuilder() {
      this.properties = new EventProperties();
    }

    public ErrorIlPlaidLink.ErrorIlPlaidLinkBuilder errorId(String errorId) {
      // The key comes from EventNameDecoder.decodePair with two shorts derived from the
      // KeyProviderA seed.
      this.properties.put(EventNameDecoder.decodePair("", (short) (KeyProviderA.seed() ^ 0xffff8466),
          (short) (KeyProviderA.seed() ^ 0xffff8075)), errorId);
      return this;
    }

    public ErrorIlPlaidLink.ErrorIlPlaidLinkBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short firstKey = (short) (KeyProviderE.seed() ^ 0x44cd);
      short secondKey = (short) (KeyProviderE.seed() ^ 0xaf);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Multiplication binds before xor, so each code is the decoded value minus
        // ((index*secondKey) ^ firstKey); with firstKey 5 and secondKey 3 at index 2, that term is
        // 6 ^ 5 = 3.
        codes[index] = codec.encode(codec.decode(codePoint) - (index * secondKey ^ firstKey));
        // Same as index + 1.
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codes, 0, index), eventName);
      return this;
    }

    public ErrorIlPlaidLink.ErrorIlPlaidLinkBuilder product(String product) {
      // The key comes from ArgStringDecoder.decodePair with two KeyProviderE-derived shorts.
      this.properties.put(ArgStringDecoder.decodePair("", (short) (KeyProviderE.seed() ^ 0x4db0),
          (short) (KeyProviderE.seed() ^ 0x7a3b)), product);
      return this;
    }

    public ErrorIlPlaidLink build() {
      return new ErrorIlPlaidLink(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
