/*
 * Collects the two properties of a tap event through a nested Builder whose setters get their
 * property keys from EventNameDecoder and put the caller's value under them. build() shares the
 * builder's EventProperties object with the result.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventNameDecoder;
import support.EventProperties;
import support.KeyProviderA;
import support.KeySeed;

public final class TapIlSearchSendInstitution extends SerializableProperties {
  public EventProperties properties;

  private TapIlSearchSendInstitution(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSearchSendInstitution build() {
      return new TapIlSearchSendInstitution(properties);
    }
    public Builder eventName(String value) {
      properties.put(EventNameDecoder.decode("", (short)(KeySeed.key() ^ 0xffffdd1f)), value);
      return this;
    }

    public Builder product(String value) {
      // Uses unscramble rather than decode, with its own key provider and mask, so this key comes
      // from a different routine than eventName's.
      properties.put(EventNameDecoder.unscramble("", (short)(KeyProviderA.key() ^ 0xffffd5e2)), value);
      return this;
    }
  }
}
