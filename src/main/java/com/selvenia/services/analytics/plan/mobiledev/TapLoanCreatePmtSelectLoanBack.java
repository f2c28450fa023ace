/*
 * Builds a single-property analytics event. Its only setter stores the value under a key from
 * LiteralDecoder.decodeName, and build() passes that map to the event unchanged.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.MaskKey;
import zs.LiteralDecoder;
import zs.EventProperties;

public final class TapLoanCreatePmtSelectLoanBack extends SerializableProperties {

    public EventProperties properties;

    private TapLoanCreatePmtSelectLoanBack(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanCreatePmtSelectLoanBackBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanCreatePmtSelectLoanBackBuilder eventName(String value) {
            // Two 16-bit keys are passed, each from its own MaskKey.get() read, taken left to
            // right.
            properties.put(LiteralDecoder.decodeName("", (short) (MaskKey.get() ^ 0xffffa4f9),
                    (short) (MaskKey.get() ^ 0xffffa954)), value);
            return this;
        }
        
        public TapLoanCreatePmtSelectLoanBack build() {
            return new TapLoanCreatePmtSelectLoanBack(properties);
        }
    }
}
