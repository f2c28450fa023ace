/*
 * Carries TapSavingsExtAcctsVerify event properties from the Builder's field, through build(), to
 * toProperties(), with no copy along the way.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsExtAcctsVerify event.
 */
public final class TapSavingsExtAcctsVerify extends SerializableProperties {
    /**
     * Mutable and public; toProperties() reflects any later reassignment, including null.
     */
    public EventProperties properties;

    private TapSavingsExtAcctsVerify(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapSavingsExtAcctsVerify build() {
            return new TapSavingsExtAcctsVerify(properties);
        }
    }
}
