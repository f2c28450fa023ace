/*
 * Carries TapSigninBiometrics event properties: the Builder fills one EventProperties object and
 * build() wraps that reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSigninBiometrics event.
 */
public final class TapSigninBiometrics extends SerializableProperties {
    public EventProperties properties;

    private TapSigninBiometrics(EventProperties properties) {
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
         * Every event built from one builder shares that builder's single properties object.
         */
        public TapSigninBiometrics build() {
            return new TapSigninBiometrics(properties);
        }
    }
}
