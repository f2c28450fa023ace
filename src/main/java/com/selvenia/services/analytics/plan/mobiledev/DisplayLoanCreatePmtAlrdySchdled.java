/*
 * Builds one event's property map through a single eventName setter. That setter gets its key from
 * ArgStringDecoder.decodeWithKeys, passing a literal and two shorts seeded from KeyLedger. build()
 * wraps the map with no checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.EventProperties;
import zs.KeyLedger;

public final class DisplayLoanCreatePmtAlrdySchdled extends SerializableProperties {

    public EventProperties properties;

    private DisplayLoanCreatePmtAlrdySchdled(EventProperties properties) {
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

        public DisplayLoanCreatePmtAlrdySchdled build() {
            return new DisplayLoanCreatePmtAlrdySchdled(properties);
        }

        public Builder eventName(String value) {
            // Each short is the seed XORed with its own constant and cut to its low 16 bits.
            properties.putProperty(ArgStringDecoder.decodeWithKeys("", (short) (KeyLedger.seed() ^ 0xffffad47), (short) (KeyLedger.seed() ^ 0xffffbd66)), value);
            return this;
        }

    }

}
