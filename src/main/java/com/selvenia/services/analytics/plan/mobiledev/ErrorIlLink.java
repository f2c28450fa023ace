/*
 * Builds an ErrorIlLink event from eight setters that each store one argument under a key worked
 * out at run time. errorId does this in an inline loop, and the other seven pass a short or two
 * derived from a provider's seed() to a decoder helper. build() runs no checks and gives the new
 * event the builder's own EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderC;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderF;
import support.KeyProviderG;
import support.KeyProviderD;
import support.KeyProviderE;
import support.EventNameDecoder;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.AlternateStringDecoder;
import support.KeyBank;

public final class ErrorIlLink extends SerializableProperties {
  public EventProperties properties;

  private ErrorIlLink(EventProperties properties) {
    this.properties = properties;
  }

  public static class ErrorIlLinkBuilder {
    public EventProperties properties;

    public ErrorIlLinkBuilder() {
      this.properties = new EventProperties();
    }

    public ErrorIlLink.ErrorIlLinkBuilder credentialId(String credentialId) {
      // The key comes from DefaultStringDecoder.decodeVariant with a short derived from the
      // KeyBank seed.
      this.properties.put(DefaultStringDecoder.decodeVariant("", (short) (KeyBank.seed() ^ 0xffffc297)), credentialId);
      return this;
    }

    public ErrorIlLink.ErrorIlLinkBuilder errorId(String errorId) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short key = (short) (KeyProviderC.seed() ^ 0xffffda06);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        // offset is 3*key, because the and-plus-or pair is 2*key; key does not change inside the
        // loop, so each code is value minus (3*key + index).
        int offset = (key & key) + (key | key) + key;
        codes[index] = codec.encode(value - ((offset & index) + (offset | index)));
        index++;
      }
      properties.put(new String(codes, 0, index), errorId);
      return this;
    }

    public ErrorIlLink.ErrorIlLinkBuilder eventName(String eventName) {
      this.properties.put(EventNameDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x369a)), eventName);
      return this;
    }

    public ErrorIlLink.ErrorIlLinkBuilder institutionDataProvider(String institutionDataProvider) {
      // The key comes from ArgStringDecoder.decodeVariant with a KeyBank-derived short.
      this.properties.put(ArgStringDecoder.decodeVariant("", (short) (KeyBank.seed() ^ 0xfffffd59)), institutionDataProvider);
      return this;
    }

    /**
     * The only setter here taking a Long, so this value is put as a Long while every other value
     * is a String.
     */
    public ErrorIlLink.ErrorIlLinkBuilder institutionId(Long institutionId) {
      this.properties.put(AlternateStringDecoder.decodeVariant("", (short) (KeyProviderD.seed() ^ 0x7a27)), institutionId);
      return this;
    }

    public ErrorIlLink.ErrorIlLinkBuilder institutionName(String institutionName) {
      this.properties.put(ArgStringDecoder.decode("",
          (short) (KeyProviderF.seed() ^ 0xfffff37d)), institutionName);
      return this;
    }

    public ErrorIlLink.ErrorIlLinkBuilder institutionType(String institutionType) {
      // The key comes from AmountStringDecoder.decode with two shorts derived from the
      // KeyProviderC seed.
      this.properties.put(AmountStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffc1d7),
          (short) (KeyProviderC.seed() ^ 0xffff9e4d)), institutionType);
      return this;
    }

    public ErrorIlLink.ErrorIlLinkBuilder product(String product) {
      // The key comes from AmountStringDecoder.decodeVariant with two KeyProviderG-derived shorts.
      this.properties.put(AmountStringDecoder.decodeVariant("", (short) (KeyProviderG.seed() ^ 0xffffea57),
          (short) (KeyProviderG.seed() ^ 0xffff86ae)), product);
      return this;
    }

    /**
     * Returns an event sharing the builder's map, whichever setters were called.
     */
    public ErrorIlLink build() {
      return new ErrorIlLink(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
