/*
 * Builds an analytics event whose only settable property is the event name, stored under a key
 * that DefaultStringDecoder produces from a KeyBank value XORed with a constant. build() performs
 * no check and hands the builder's own EventProperties object to the event, so both share it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayAccountsFeed extends SerializableProperties {
public EventProperties properties;

/** private constructor */
private DisplayAccountsFeed(EventProperties properties) {
  this.properties = properties;
}

@Override
public EventProperties toProperties() {
  return properties;
}

/** Builder. */
public static class Builder {

  public EventProperties properties;

  public Builder() {
    properties = new EventProperties();
  }

  public Builder eventName(String eventName) {
    properties.putProperty(DefaultStringDecoder.decode("", (short)(KeyBank.getKey()^0xfffffc32)), eventName);
    return this;
  }

  /** Builds the event. */
  public DisplayAccountsFeed build() {
    return new DisplayAccountsFeed(properties);
  }

}

}
