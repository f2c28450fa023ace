/*
 * Builds an analytics event that carries only an event name. Its property key comes from
 * ArgStringDecoder with two 16-bit values taken from KeyProviderA, and build() wraps the builder's
 * map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.ArgStringDecoder;
import zs.EventProperties;

public final class TapLoanManageApFormDisable extends SerializableProperties {
  public EventProperties properties;

  private TapLoanManageApFormDisable(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      // Each short cast keeps the low 16 bits of KeyProviderA.key() XOR its constant before the
      // decoder gets them.
      properties.put(ArgStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xfffffb1a), (short) (KeyProviderA.key() ^ 0xffffa3ab)),eventName);
      return this;
    }

    public TapLoanManageApFormDisable build() {
      return new TapLoanManageApFormDisable(properties);
    }
  }
}
