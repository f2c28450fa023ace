/*
 * Collects the properties of a success-confirmation confirm tap through a nested Builder whose
 * three setters take their keys from LiteralDecoder and KeyedStringDecoder. Each setter puts the
 * caller's value under its key and returns the builder. build() passes the builder's
 * EventProperties object, not a copy, to the new instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventProperties;
import support.KeyBank;
import support.KeySeed;
import support.KeyedStringDecoder;
import support.LiteralDecoder;

public final class TapIlSuccessConfirmationConfirm extends SerializableProperties {
  public EventProperties properties;

  private TapIlSuccessConfirmationConfirm(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSuccessConfirmationConfirm build() {
      return new TapIlSuccessConfirmationConfirm(properties);
    }
    public Builder eventName(String value) {
      properties.put(LiteralDecoder.unscramble("", (short)(KeyBank.key() ^ 0xffffebd4), (short)(KeyBank.key() ^ 0xffffe872)), value);
      return this;
    }

    public Builder product(String value) {
      properties.put(KeyedStringDecoder.unscramble("", (short)(KeySeed.key() ^ 0xffffce9c)), value);
      return this;
    }

    public Builder screen_(String value) {
      // Uses the same decoder and key provider as product, but the unmask routine and another
      // mask, giving a separate key.
      properties.put(KeyedStringDecoder.unmask("", (short)(KeySeed.key() ^ 0xffffade5)), value);
      return this;
    }
  }
}
