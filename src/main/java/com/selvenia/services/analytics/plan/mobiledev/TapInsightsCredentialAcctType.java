package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeySource;
import support.KeyProviderE;
import support.EventProperties;
import support.PlainStringDecoder;

/**
 * Event TapInsightsCredentialAcctType.
 */
public final class TapInsightsCredentialAcctType extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsCredentialAcctType(EventProperties properties) {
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
     * Builder object for {@link TapInsightsCredentialAcctType}.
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
         * Creates a new {@link TapInsightsCredentialAcctType} from this builder.
         */
        public TapInsightsCredentialAcctType build() {
            return new TapInsightsCredentialAcctType(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            this.properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x5142)), value);
            return this;
        }

        /**
         * Sets accountType to the given value.
         */
        public Builder accountType(String value) {
            this.properties.put(PlainStringDecoder.decode("", (short) (KeySource.key() ^ 0xffffe633)), value);
            return this;
        }

    }

}
