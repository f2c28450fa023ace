/*
 * Builds an ErrorIlLinkDismiss event from three setters, each of which passes shorts derived from
 * a provider's seed() to a decoder helper for its property key and stores its argument under that
 * key. build() checks nothing and passes the builder's EventProperties instance straight to the
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderF;
import support.LiteralDecoder;
import support.AmountStringDecoder;
import support.EventProperties;
import support.KeyBank;

public final class ErrorIlLinkDismiss extends SerializableProperties {
  public EventProperties properties;

  private ErrorIlLinkDismiss(EventProperties properties) {
    this.properties = properties;
  }

  public static class ErrorIlLinkDismissBuilder {
    public EventProperties properties;

    public ErrorIlLinkDismissBuilder() {
      this.properties = new EventProperties();
    }

    public ErrorIlLinkDismiss.ErrorIlLinkDismissBuilder errorId(String errorId) {
      // The key comes from AmountStringDecoder.decodeOffset with two shorts derived from the
      // KeyBank seed.
      this.properties.put(AmountStringDecoder.decodeOffset("", (short) (KeyBank.seed() ^ 0xffff8f8a),
          (short) (KeyBank.seed() ^ 0xffff8c78)), errorId);
      return this;
    }

    public ErrorIlLinkDismiss.ErrorIlLinkDismissBuilder eventName(String eventName) {
      // The key comes from DefaultStringDecoder.decode with a single KeyBank-derived short.
      this.properties.put(DefaultStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffef90)), eventName);
      return this;
    }

    public ErrorIlLinkDismiss.ErrorIlLinkDismissBuilder product(String product) {
      // The key comes from LiteralDecoder.decodeOffset with two KeyProviderF-derived shorts.
      this.properties.put(LiteralDecoder.decodeOffset("", (short) (KeyProviderF.seed() ^ 0xffffd4a0),
          (short) (KeyProviderF.seed() ^ 0xffffcfef)), product);
      return this;
    }

    public ErrorIlLinkDismiss build() {
      return new ErrorIlLinkDismiss(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
