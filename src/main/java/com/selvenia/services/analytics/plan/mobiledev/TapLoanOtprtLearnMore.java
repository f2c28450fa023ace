/*
 * Builds an analytics event whose only property is the event name. The key comes from
 * EventNameDecoder.unmask with one 16-bit value from KeyProviderC, and build() wraps the builder's
 * map in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapLoanOtprtLearnMore extends SerializableProperties {
  public EventProperties properties;

  private TapLoanOtprtLearnMore(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(EventNameDecoder.unmask("", (short) (KeyProviderC.key() ^ 0xffffcf61)),eventName);
      return this;
    }

    public TapLoanOtprtLearnMore build() {
      return new TapLoanOtprtLearnMore(properties);
    }
  }
}
