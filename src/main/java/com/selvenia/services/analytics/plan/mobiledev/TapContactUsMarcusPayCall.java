/*
 * Represents one analytics event with only an eventName property; the nested LK builder stores it
 * under a key that LiteralDecoder.decodeLabel derives from two ShiftSource-based shifts, and build
 * wraps the collected properties without checks, sharing the builder's EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.ShiftSource;
import internal.LiteralDecoder;
import internal.EventProperties;

public final class TapContactUsMarcusPayCall extends SerializableProperties {
  private TapContactUsMarcusPayCall(EventProperties properties) {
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

    public TapContactUsMarcusPayCall.LK eventName(String eventName) {
      this.properties.putProperty(LiteralDecoder.decodeLabel("", (short) (ShiftSource.key() ^ 0xffffa6ac), (short) (ShiftSource.key() ^ 0xffffb6b2)), eventName);
      return this;
    }

    public TapContactUsMarcusPayCall build() {
      EventProperties satedProperties = this.properties;
      return new TapContactUsMarcusPayCall(satedProperties);
    }
  }
}
