/*
 * Wraps an EventProperties map in an event built by a nested builder. eventName puts the caller's
 * value under a decoded key. build requires a non-null value under a key from a second decoder and
 * throws IllegalArgumentException with a decoded message if it is missing. On success it hands the
 * builder's map, uncopied, to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.ShortKeyProvider;
import zs.ShortMaskProvider;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapCkgCLosAddressAdd extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCLosAddressAdd(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCLosAddressAdd */
  public static class LosAddressAddBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCLosAddressAdd.LosAddressAddBuilder eventName(String value) {
      // The key comes from one 16-bit mask of the provider key and is decoded on each call.
      properties.putProperty(EventNameDecoder.decodeString("", (short) (ShortKeyProvider.key() ^ 0xffffcdd5)), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosAddressAdd build() {
      // Fails for both a missing key and a null stored value.
      if (properties.get(DefaultStringDecoder.decodeText("", (short) (ShortMaskProvider.key() ^ 0xffffd57d))) == null) {
        throw new IllegalArgumentException(EventNameDecoder.decode("",
            (short) (ShortKeyProvider.key() ^ 0xffffef58)));
      }

      // The built event and the builder keep referencing one map.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCLosAddressAdd(properties);
    }
  }
}
