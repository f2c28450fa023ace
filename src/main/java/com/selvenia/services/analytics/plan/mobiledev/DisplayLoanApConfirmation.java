/*
 * Builds a property map with two setters and no checks. eventName gets its key from
 * EventNameDecoder, and accountStatus from LiteralDecoder. Each call passes a literal and two
 * shorts seeded from KeyLedger or KeyBank. build() wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyLedger;
import zs.LiteralDecoder;

public final class DisplayLoanApConfirmation extends SerializableProperties {

    public EventProperties properties;

    private DisplayLoanApConfirmation(EventProperties properties) {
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

        public DisplayLoanApConfirmation build() {
            return new DisplayLoanApConfirmation(properties);
        }

        public Builder eventName(String value) {
            // Both shorts come from separate KeyLedger.seed() calls, each XORed with its own
            // constant; how they combine is up to EventNameDecoder.
            properties.putProperty(EventNameDecoder.decodeWithKeys("", (short) (KeyLedger.seed() ^ 0xfffff872), (short) (KeyLedger.seed() ^ 0xffffdd43)), value);
            return this;
        }

        public Builder accountStatus(String value) {
            // Setters return the builder itself, so calls chain before build().
            properties.putProperty(LiteralDecoder.decodeWithKeys("", (short) (KeyBank.seed() ^ 0xffffcb64), (short) (KeyBank.seed() ^ 0xffffc362)), value);
            return this;
        }

    }

}
