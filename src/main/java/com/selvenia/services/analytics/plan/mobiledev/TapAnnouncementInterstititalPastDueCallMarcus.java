/*
 * Produces an announcement event whose builder sets only the eventName property, and whose build
 * refuses to proceed when a looked-up key has no value. The map is handed to the event uncopied.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.LiteralDecoder;
import zs.StringDecoder;

public final class TapAnnouncementInterstititalPastDueCallMarcus extends SerializableProperties {
    public EventProperties properties;

    private TapAnnouncementInterstititalPastDueCallMarcus(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class AnnouncementPastDueCallBuilder {
        public EventProperties properties = new EventProperties();

        public AnnouncementPastDueCallBuilder() {
        }

        public AnnouncementPastDueCallBuilder eventName(String eventName) {
            // The key string is decoded from a nextKey() result on every call.
            properties.put(StringDecoder.decodeSecondary("", (short) (KeyBank.nextKey() ^ 0xffffa6d8)), eventName);
            return this;
        }

        public TapAnnouncementInterstititalPastDueCallMarcus build() {
            // A required property must be set before building.
            if (properties.get(ArgStringDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 0x14f2), (short) (KeyProviderE.nextKey() ^ 0x26c4))) == null) {
                // A null lookup stops build with IllegalArgumentException, whose message is also
                // decoded at call time; no event object is created.
                throw new IllegalArgumentException(LiteralDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 0x7d90), (short) (KeyProviderD.nextKey() ^ 0x678d)));
            }
            return new TapAnnouncementInterstititalPastDueCallMarcus(properties);
        }
    }
}
