/*
 * Holds the property map for one analytics event that has only an event name. Builder.eventName
 * stores the caller's value under a key computed at call time, and build() passes the builder's
 * own EventProperties to the private constructor, so the event and the builder share one map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyRing;

public final class DisplayLoanPmtExtAcctList extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanPmtExtAcctList(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // The key comes from AmountStringDecoder, given two shorts that are each the low 16
            // bits of KeyRing.key() XORed with a constant.
            this.properties.put(AmountStringDecoder.decode("", (short) (KeyRing.key() ^ 0xffffb5a5),
                    (short) (KeyRing.key() ^ 0xffffcedf)), eventName);
            return this;
        }

        public DisplayLoanPmtExtAcctList build() {
            return new DisplayLoanPmtExtAcctList(this.properties);
        }

    }

}
