/*
 * Builds an analytics event whose only property is the event name. The key comes from
 * DefaultStringDecoder.unmask with one 16-bit value from KeyProviderE, and build() passes the
 * builder's map to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderE;
import zs.EventProperties;

public final class TapLoanOtprtClaimCall extends SerializableProperties {
  public EventProperties properties;

  private TapLoanOtprtClaimCall(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(DefaultStringDecoder.unmask("", (short) (KeyProviderE.key() ^ 0x21e4)),eventName);
      return this;
    }

    public TapLoanOtprtClaimCall build() {
      return new TapLoanOtprtClaimCall(properties);
    }
  }
}
