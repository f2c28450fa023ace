/*
 * Builds a single-property analytics event. The key comes from AmountStringDecoder.decodeName with
 * two SaltKey-derived shorts, and build() shares the builder's map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.SaltKey;
import zs.AmountStringDecoder;
import zs.EventProperties;

public final class TapLoanEnrollApFormAuthorize extends SerializableProperties {

    public EventProperties properties;

    private TapLoanEnrollApFormAuthorize(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanEnrollApFormAuthorizeBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanEnrollApFormAuthorizeBuilder eventName(String value) {
            // The two shorts are read from SaltKey in argument order, one get() call each.
            properties.put(AmountStringDecoder.decodeName("",
                    (short) (SaltKey.get() ^ 0xffff8eac), (short) (SaltKey.get() ^ 0xfffffbf9)), value);
            return this;
        }
        
        public TapLoanEnrollApFormAuthorize build() {
            return new TapLoanEnrollApFormAuthorize(properties);
        }
    }
}
