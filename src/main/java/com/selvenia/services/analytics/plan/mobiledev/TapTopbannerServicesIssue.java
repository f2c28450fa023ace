/*
 * Collects analytics event properties in one EventProperties map. The nested Builder creates the
 * map, and its chained setters each store their argument under a key worked out at call time.
 * build() then hands that same map to the private constructor, and toProperties() returns it as
 * is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import support.DefaultStringDecoder;
import support.KeyProviderB;
import support.AmountStringDecoder;
import support.EventProperties;

public final class TapTopbannerServicesIssue extends SerializableProperties {
    public EventProperties properties;

    /**
     * Private, so instances come only from Builder.build().
     */
    private TapTopbannerServicesIssue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {


        public EventProperties properties;


        public Builder() {
    	properties = new EventProperties();
        }

        public Builder eventName(String value) {
	        properties.put(AmountStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xfffff67d), (short) (KeyProviderB.key() ^ 0xffff9159)), value);
	        return this;
	    }

        public Builder services(List<Object> value) {
	        // The map stores whatever TypewriterUtils.serializeList returns, not the raw argument,
	        // so the stored form is the serialized one.
	        List serializable = TypewriterUtils.serializeList(value);
	        properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffb344)), serializable);
	        return this;
	    }

        /**
         * The builder's own map is passed by reference, so setters called after build() still
         * change this event's properties.
         */
        public TapTopbannerServicesIssue build() {
            return new TapTopbannerServicesIssue(properties);
        }
    }

}
