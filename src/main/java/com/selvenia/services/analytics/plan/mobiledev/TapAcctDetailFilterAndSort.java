/*
 * Carries one analytics event's property bag; create it through the nested Builder, fill its
 * properties, then call build().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailFilterAndSort event.
 */
public final class TapAcctDetailFilterAndSort extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailFilterAndSort(EventProperties properties) {
        this.properties = properties;
    }

    /**
     * Hands back the same object the Builder held, so its contents reflect any edits made since
     * build().
     */
    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapAcctDetailFilterAndSort build() {
            return new TapAcctDetailFilterAndSort(properties);
        }
    }
}
