/*
 * Builds a single-property event: eventName stores the caller's name under the key
 * SeededStringDecoder.decodeVariant returns for a source string and one short derived from the
 * KeyProviderB seed. The setter returns the builder for chaining. build() wraps the same
 * properties object, so a setter call after build() still reaches the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventProperties;
import support.KeyProviderB;
import support.SeededStringDecoder;

public final class TapLoanCreatePmtAlrdySchdledCta extends SerializableProperties {

  public EventProperties properties;

  private TapLoanCreatePmtAlrdySchdledCta(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapLoanCreatePmtAlrdySchdledCtaBuilder {

    public EventProperties properties = new EventProperties();

    public TapLoanCreatePmtAlrdySchdledCtaBuilder eventName(String eventName) {
      this.properties.put(
          SeededStringDecoder.decodeVariant("", (short) (KeyProviderB.seed() ^ 0xffffca8e)), eventName);
      return this;
    }

    public TapLoanCreatePmtAlrdySchdledCta build() {
      return new TapLoanCreatePmtAlrdySchdledCta(properties);
    }
  }
}
