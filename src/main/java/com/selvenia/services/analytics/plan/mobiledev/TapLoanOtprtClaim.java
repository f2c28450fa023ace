/*
 * Builds an analytics event with event name, progress, state and status properties. Each setter
 * gets its key from one of three decoder classes, fed with values from KeyBank, KeyProviderF or
 * KeyProviderD, stores the argument and returns the builder. The calls can therefore be chained in
 * any order before build() wraps the map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderD;
import zs.KeyProviderF;
import zs.LiteralDecoder;
import zs.EventProperties;
import zs.AltStringDecoder;
import zs.KeyBank;

public final class TapLoanOtprtClaim extends SerializableProperties {
  public EventProperties properties;

  private TapLoanOtprtClaim(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(LiteralDecoder.decode("", (short) (KeyBank.key() ^ 0xffffb295), (short) (KeyBank.key() ^ 0xffff81a2)),eventName);
      return this;
    }

    /**
     * Progress is taken as a boxed Long and handed to put as it is, including null.
     */
    public EventBuilder progress(Long progress) {
      properties.put(AltStringDecoder.decode("", (short) (KeyProviderF.key() ^ 0xffff9973)),progress);
      return this;
    }

    /**
     * state and progress both use AltStringDecoder with KeyProviderF values, but through different
     * methods and constants.
     */
    public EventBuilder state(String state) {
      properties.put(AltStringDecoder.unmask("", (short) (KeyProviderF.key() ^ 0xffffda00)),state);
      return this;
    }

    public EventBuilder status(String status) {
      properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0xfffff33b)),status);
      return this;
    }

    public TapLoanOtprtClaim build() {
      return new TapLoanOtprtClaim(properties);
    }
  }
}
