/*
 * Builds an analytics event with one setter, which obtains its property name from
 * AmountStringDecoder and stores the caller's value in the Builder's EventProperties, shared with
 * the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.EventProperties;

public final class DisplayLoanCreatePmtSelectLoan extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanCreatePmtSelectLoan(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayLoanCreatePmtSelectLoan build() {
            return new DisplayLoanCreatePmtSelectLoan(properties);
        }

        public Builder eventName(String val) {
            // Both keys come from the same KeyProviderE.key() call pattern, each XORed with its
            // own constant and cut to 16 bits before the decoder gets them.
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0xa2e), (short) (KeyProviderE.key() ^ 0x6ba4)), val);
            return this;
        }
    }
}
