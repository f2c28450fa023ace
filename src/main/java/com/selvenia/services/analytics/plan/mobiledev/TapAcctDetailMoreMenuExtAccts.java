/*
 * Packages the properties of a TapAcctDetailMoreMenuExtAccts event; values are set on the
 * Builder's field, build() wraps that object, and toProperties() exposes it again.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailMoreMenuExtAccts event.
 */
public final class TapAcctDetailMoreMenuExtAccts extends SerializableProperties {
    public EventProperties properties;

    /**
     * Private, so only code inside this class, such as Builder.build(), can create an instance;
     * the reference is stored without copying.
     */
    private TapAcctDetailMoreMenuExtAccts(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapAcctDetailMoreMenuExtAccts build() {
            return new TapAcctDetailMoreMenuExtAccts(properties);
        }
    }
}
