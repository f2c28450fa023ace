/*
 * Builds an analytics event that carries only an event name. Its key comes from
 * EventNameDecoder.unscramble with two 16-bit values from KeyProviderB, and build() wraps the
 * builder's map in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapMAccountsHomeFeedMakeXfr extends SerializableProperties {
  public EventProperties properties;

  private TapMAccountsHomeFeedMakeXfr(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(EventNameDecoder.unscramble("", (short) (KeyProviderB.key() ^ 0xffffe244), (short) (KeyProviderB.key() ^ 0xfffff3ce)),eventName);
      return this;
    }

    public TapMAccountsHomeFeedMakeXfr build() {
      return new TapMAccountsHomeFeedMakeXfr(properties);
    }
  }
}
