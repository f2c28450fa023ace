package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderE;
import support.EventProperties;

/**
 * Event TapInsightsCredentialBrokenDismiss.
 */
public final class TapInsightsCredentialBrokenDismiss extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsCredentialBrokenDismiss(EventProperties properties) {
        this.properties = properties;
    }

    /**
     * Returns the EventProperties of the event.
     */
    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /**
     * Builder object for {@link TapInsightsCredentialBrokenDismiss}.
     */
    public static class Builder {

        public EventProperties properties;

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
            this.properties = new EventProperties();
        }

        /**
         * Creates a new {@link TapInsightsCredentialBrokenDismiss} from this builder.
         */
        public TapInsightsCredentialBrokenDismiss build() {
            return new TapInsightsCredentialBrokenDismiss(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            this.properties.put(DefaultStringDecoder.unscramble("", (short) (KeyProviderE.key() ^ 0x6680)), value);
            return this;
        }

    }

}
