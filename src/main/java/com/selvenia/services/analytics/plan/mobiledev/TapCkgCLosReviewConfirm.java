/*
 * Wraps an EventProperties map in an event made by a nested builder. eventName stores the caller's
 * value under a key decoded with one provider. build decodes its required key with another and
 * throws IllegalArgumentException with a decoded message when get returns null. Otherwise it
 * returns an event sharing the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.EventProperties;
import zs.SimpleStringDecoder;

public final class TapCkgCLosReviewConfirm extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCLosReviewConfirm(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCLosReviewConfirm */
  public static class LosReviewConfirmBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCLosReviewConfirm.LosReviewConfirmBuilder eventName(String value) {
      // The key is decoded from one 16-bit mask each time eventName is called.
      properties.putProperty(DefaultStringDecoder.decodeString("", (short) (KeyProviderA.key() ^ 0xffff9061)), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosReviewConfirm build() {
      // The key checked here is decoded apart from the one eventName writes, and a missing or null
      // value fails.
      if (properties.get(SimpleStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffcfe5))) == null) {
        throw new IllegalArgumentException(SimpleStringDecoder.decodeString("",
            (short) (KeyProviderB.key() ^ 0xffffaa48)));
      }

      // No copy is taken, so the builder and the event share the same map.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosReviewConfirm(properties);
    }
  }
}
