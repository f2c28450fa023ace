/*
 * Builds a sign-in event with two String setters, eventName and session. Their keys come from
 * DefaultStringDecoder.decodeAdding and EventNameDecoder.decodeAdding, each given a 16-bit salt,
 * and each setter returns the builder. build() makes no checks and gives the event the builder's
 * map, which toProperties() returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyPool;

public final class DisplaySignin extends SerializableProperties {
  public EventProperties properties;

  private DisplaySignin(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplaySignin build() {
      return new DisplaySignin(properties);
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      properties.put(DefaultStringDecoder.decodeAdding("", (short) (KeyBank.seed() ^ 0xffffa9f8)), eventName);
      return this;
    }

    /**
     * @param session
     * 
     * @return - fluent builder pattern
     */
    public Builder session(String session) {
      // The session key uses a salt taken from KeyPool, while eventName uses KeyBank.
      properties.put(EventNameDecoder.decodeAdding("", (short) (KeyPool.seed() ^ 0xffffd19a)), session);
      return this;
    }
  }

}
