/*
 * Wraps an EventProperties map as a SerializableProperties event built by the nested Builder,
 * which passes its own map object to the event. build() throws IllegalArgumentException with a
 * message from ArgStringDecoder.decode unless the key from EventNameDecoder.decodeAlternate maps
 * to a non-null value; eventName puts its argument under the key from
 * SecondaryStringDecoder.decodeAlternate.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.SecondaryStringDecoder;

public final class DisplayCkgCCtrlLockPhyInfo extends SerializableProperties {

  public EventProperties properties;

  private DisplayCkgCCtrlLockPhyInfo(EventProperties eventProperties) {
    properties = eventProperties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplayCkgCCtrlLockPhyInfo build() {
      // A stored null counts the same as a missing key here.
      if (properties.get(EventNameDecoder.decodeAlternate("", (short) (KeyProviderD.seed() ^ 0x6588))) == null) {
        throw new IllegalArgumentException(ArgStringDecoder.decode("",
            (short) (KeyProviderA.seed() ^ 0xffffbae2)));
      }
      return new DisplayCkgCCtrlLockPhyInfo(properties);
    }

    public Builder eventName(String str) {
      properties.put(SecondaryStringDecoder.decodeAlternate("", (short) (KeyProviderC.seed() ^ 0xffffb25d)), str);
      return this;
    }

  }
}
