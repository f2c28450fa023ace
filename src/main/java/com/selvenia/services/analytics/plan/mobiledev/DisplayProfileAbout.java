/*
 * Wraps an EventProperties bag for one analytics event: Builder collects it, build() wraps it,
 * toProperties() gives it back.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the DisplayProfileAbout event.
 */
public final class DisplayProfileAbout extends SerializableProperties {
    public EventProperties properties;

    /**
     * Private, so instances come only from Builder.build(); the bag is stored without copying.
     */
    private DisplayProfileAbout(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public DisplayProfileAbout build() {
            return new DisplayProfileAbout(properties);
        }
    }
}
