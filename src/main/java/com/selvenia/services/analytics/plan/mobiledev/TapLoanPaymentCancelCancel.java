/*
 * Builds an analytics event that carries only an event name. Its key comes from
 * AmountStringDecoder.unmask with two 16-bit values from KeyProviderB, and build() wraps the
 * builder's map in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.AmountStringDecoder;
import zs.EventProperties;

public final class TapLoanPaymentCancelCancel extends SerializableProperties {
  public EventProperties properties;

  private TapLoanPaymentCancelCancel(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(AmountStringDecoder.unmask("", (short) (KeyProviderB.key() ^ 0xfffffccf), (short) (KeyProviderB.key() ^ 0xfffff078)),eventName);
      return this;
    }

    public TapLoanPaymentCancelCancel build() {
      return new TapLoanPaymentCancelCancel(properties);
    }
  }
}
