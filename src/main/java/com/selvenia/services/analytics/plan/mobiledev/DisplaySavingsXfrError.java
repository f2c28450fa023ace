/*
 * Builds a savings-transfer error event with one setter. eventName stores its String under a key
 * from ArgStringDecoder.decodeXoring and returns the builder. build() wraps the builder's map
 * without any checks, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.EventProperties;
import support.KeySource;

public final class DisplaySavingsXfrError extends SerializableProperties {
  public EventProperties properties;

  private DisplaySavingsXfrError(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplaySavingsXfrError build() {
      return new DisplaySavingsXfrError(properties);
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      // The single salt is the low 16 bits of the seed XORed with the constant.
      properties.put(ArgStringDecoder.decodeXoring("", (short) (KeySource.seed() ^ 0xffffb248)), eventName);
      return this;
    }
  }

}
