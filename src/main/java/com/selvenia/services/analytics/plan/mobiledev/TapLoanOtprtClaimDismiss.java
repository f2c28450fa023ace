/*
 * Builds an analytics event whose only property is the event name. The key comes from
 * EventNameDecoder.decode with one 16-bit value from KeyProviderF, and build() wraps the builder's
 * map in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderF;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapLoanOtprtClaimDismiss extends SerializableProperties {
  public EventProperties properties;

  private TapLoanOtprtClaimDismiss(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(EventNameDecoder.decode("", (short) (KeyProviderF.key() ^ 0xffffaede)),eventName);
      return this;
    }

    public TapLoanOtprtClaimDismiss build() {
      return new TapLoanOtprtClaimDismiss(properties);
    }
  }
}
