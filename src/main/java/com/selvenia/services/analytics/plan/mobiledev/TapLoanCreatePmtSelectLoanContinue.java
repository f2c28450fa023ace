/*
 * Builds a single-property analytics event. The key comes from EventNameDecoder.decodePair with
 * two SaltKey-derived shorts, and build() shares the builder's map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.SaltKey;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapLoanCreatePmtSelectLoanContinue extends SerializableProperties {

    public EventProperties properties;

    private TapLoanCreatePmtSelectLoanContinue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanCreatePmtSelectLoanContinueBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanCreatePmtSelectLoanContinueBuilder eventName(String value) {
            // SaltKey.get() is read once per argument, and each result is XORed with its own
            // constant and cut to 16 bits.
            properties.put(EventNameDecoder.decodePair("", (short) (SaltKey.get() ^ 0xffffe609),
                    (short) (SaltKey.get() ^ 0xfffff437)), value);
            return this;
        }
        
        public TapLoanCreatePmtSelectLoanContinue build() {
            return new TapLoanCreatePmtSelectLoanContinue(properties);
        }
    }
}
