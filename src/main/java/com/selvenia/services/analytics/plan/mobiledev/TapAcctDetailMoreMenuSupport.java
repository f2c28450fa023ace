/*
 * Holds the property set of a TapAcctDetailMoreMenuSupport event, filled on the Builder and
 * returned as the same object by toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailMoreMenuSupport event.
 */
public final class TapAcctDetailMoreMenuSupport extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailMoreMenuSupport(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * Created once per builder; later edits to it, even after build(), reach every event that
         * builder produced.
         */
        public EventProperties properties = new EventProperties();

        public TapAcctDetailMoreMenuSupport build() {
            return new TapAcctDetailMoreMenuSupport(properties);
        }
    }
}
