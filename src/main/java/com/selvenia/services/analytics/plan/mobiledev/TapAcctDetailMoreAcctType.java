/*
 * Holds the property set of a TapAcctDetailMoreAcctType event; the Builder supplies it at build()
 * and toProperties() returns it unchanged.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailMoreAcctType event.
 */
public final class TapAcctDetailMoreAcctType extends SerializableProperties {
    /**
     * Public and not final, so callers may replace or null it; toProperties() returns whatever it
     * holds at that moment.
     */
    public EventProperties properties;

    private TapAcctDetailMoreAcctType(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapAcctDetailMoreAcctType build() {
            return new TapAcctDetailMoreAcctType(properties);
        }
    }
}
