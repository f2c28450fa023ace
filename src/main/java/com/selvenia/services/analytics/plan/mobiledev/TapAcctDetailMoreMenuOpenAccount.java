/*
 * Wraps TapAcctDetailMoreMenuOpenAccount event properties: the caller sets them on the Builder,
 * calls build(), and reads them back with toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailMoreMenuOpenAccount event.
 */
public final class TapAcctDetailMoreMenuOpenAccount extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailMoreMenuOpenAccount(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the current value of the public field, so a reassignment made after build() is
        // what callers receive.
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapAcctDetailMoreMenuOpenAccount build() {
            return new TapAcctDetailMoreMenuOpenAccount(properties);
        }
    }
}
