/*
 * Builds an analytics event that carries only an event name. Its key comes from
 * LiteralDecoder.unmask with two 16-bit values from KeyProviderA, and build() wraps the builder's
 * map in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.LiteralDecoder;
import zs.EventProperties;

public final class TapMAccountsHomeFeedMakePmt extends SerializableProperties {
  public EventProperties properties;

  private TapMAccountsHomeFeedMakePmt(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(LiteralDecoder.unmask("", (short) (KeyProviderA.key() ^ 0xffffb05a), (short) (KeyProviderA.key() ^ 0xffffbb46)),eventName);
      return this;
    }

    public TapMAccountsHomeFeedMakePmt build() {
      return new TapMAccountsHomeFeedMakePmt(properties);
    }
  }
}
