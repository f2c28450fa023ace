/*
 * Builds a DisplayWelcomeOpenMAccount event with one setter, which stores the event name under a
 * key that LiteralDecoder produces from two shorts derived from the KeyProviderA seed; build()
 * passes the builder's map through unchanged.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.LiteralDecoder;
import support.EventProperties;

public final class DisplayWelcomeOpenMAccount extends SerializableProperties {
  public EventProperties properties;

  private DisplayWelcomeOpenMAccount(EventProperties properties) {
    this.properties = properties;
  }

  public static class WelcomeOpenMAccountBuilder {
    public EventProperties properties;

    public WelcomeOpenMAccountBuilder() {
      this.properties = new EventProperties();
    }

    public DisplayWelcomeOpenMAccount.WelcomeOpenMAccountBuilder eventName(String eventName) {
      // The key is worked out again on every call, so calling this repeatedly puts under the same
      // key each time.
      this.properties.put(LiteralDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffff836a),
          (short) (KeyProviderA.seed() ^ 0xffffd037)), eventName);
      return this;
    }

    public DisplayWelcomeOpenMAccount build() {
      return new DisplayWelcomeOpenMAccount(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
