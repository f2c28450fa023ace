/*
 * Wraps an EventProperties map for a screen event whose Builder sets only an event name, under a
 * key from LiteralStringDecoder.decodeName.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.LiteralStringDecoder;
import zs.EventProperties;

public final class DisplayContactUs extends SerializableProperties {

  public EventProperties properties;

  private DisplayContactUs(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder eventName(String val) {
      properties.put(LiteralStringDecoder.decodeName("", (short) (KeyProviderB.seed() ^ 0xffffcc34), (short) (KeyProviderB.seed() ^ 0xffffd779)), val);
      return this;
    }

    public DisplayContactUs build() {
      // No property is required, so this succeeds even when eventName() was never called and the
      // map is empty.
      return new DisplayContactUs(properties);
    }
  }

}
