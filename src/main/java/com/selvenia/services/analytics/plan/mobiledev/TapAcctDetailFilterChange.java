/*
 * Wraps the properties of one TapAcctDetailFilterChange event: a caller fills the Builder's
 * properties field, calls build(), and toProperties() hands back that same object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailFilterChange event.
 */
public final class TapAcctDetailFilterChange extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailFilterChange(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        /**
         * No copy is made, so changes to that EventProperties object after build() show up in the
         * event.
         */
        public TapAcctDetailFilterChange build() {
            return new TapAcctDetailFilterChange(properties);
        }
    }
}
