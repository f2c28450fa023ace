/*
 * Wraps an EventProperties map built by a nested builder. eventName stores a value under a decoded
 * key, and build decodes another key with a different decoder and key provider. If get returns
 * null for that key, build throws IllegalArgumentException with a decoded message. Otherwise it
 * returns an event holding the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.EventProperties;
import zs.SimpleStringDecoder;

public final class TapCkgCDnrSuccessTrack extends com.selvenia.services.analytics.plan.mobiledev.SerializableProperties {
  /* used internally to build the properties for serialization */
  public EventProperties properties;

  private TapCkgCDnrSuccessTrack(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  /* builder for TapCkgCDnrSuccessTrack */
  public static class DnrSuccessTrackBuilder {
    public EventProperties properties = new EventProperties();

    public TapCkgCDnrSuccessTrack.DnrSuccessTrackBuilder eventName(String value) {
      // The key string is decoded anew from one 16-bit mask each time eventName runs.
      properties.putProperty(DefaultStringDecoder.decodeString("", (short) (KeyProviderB.key() ^ 0xffffba8a)), value);

      return this;
    }

    public com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrSuccessTrack build() {
      // Absent and null-valued properties both fail this check.
      if (properties.get(SimpleStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffb302))) == null) {
        throw new IllegalArgumentException(SimpleStringDecoder.decodeString("",
            (short) (KeyProviderB.key() ^ 0xffff9007)));
      }

      // No copy is made, so the event and builder share one map.
      return new com.selvenia.services.analytics.plan.mobiledev.TapCkgCDnrSuccessTrack(properties);
    }
  }
}
