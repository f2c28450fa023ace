/*
 * Builds an analytics event that carries only an event name. Its key comes from
 * LiteralDecoder.unscramble with two 16-bit values from KeyProviderC, and build() wraps the
 * builder's map in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.LiteralDecoder;
import zs.EventProperties;

public final class TapMAccountsHomeFeedSeeMore extends SerializableProperties {
  public EventProperties properties;

  private TapMAccountsHomeFeedSeeMore(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(LiteralDecoder.unscramble("", (short) (KeyProviderC.key() ^ 0xffffb1d0), (short) (KeyProviderC.key() ^ 0xfffff2d7)),eventName);
      return this;
    }

    public TapMAccountsHomeFeedSeeMore build() {
      return new TapMAccountsHomeFeedSeeMore(properties);
    }
  }
}
