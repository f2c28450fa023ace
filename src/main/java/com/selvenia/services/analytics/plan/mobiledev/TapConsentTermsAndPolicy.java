/*
 * Holds the properties of one analytics event, filled by the nested LK builder, whose eventName
 * stores its value under a key decoded at runtime with a ShiftSource-derived shift; build accepts
 * any state, even one with no properties, and shares the builder's EventProperties instance with
 * the new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.DefaultStringDecoder;
import internal.ShiftSource;
import internal.EventProperties;

public final class TapConsentTermsAndPolicy extends SerializableProperties {
  private TapConsentTermsAndPolicy(EventProperties properties) {
    this.properties = properties;
  }

  public EventProperties properties;

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class LK {
    public EventProperties properties;

    public LK() {
      this.properties = new EventProperties();
    }

    public TapConsentTermsAndPolicy.LK eventName(String eventName) {
      this.properties.putProperty(DefaultStringDecoder.decode("", (short) (ShiftSource.key() ^ 0xffffb674)), eventName);
      return this;
    }

    public TapConsentTermsAndPolicy build() {
      EventProperties satedProperties = this.properties;
      return new TapConsentTermsAndPolicy(satedProperties);
    }
  }
}
