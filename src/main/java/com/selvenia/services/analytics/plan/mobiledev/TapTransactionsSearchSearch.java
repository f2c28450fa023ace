/*
 * Builds an event whose single eventName property key comes from ArgStringDecoder.decodeSecondary,
 * given a literal and one short derived from KeyProviderSeed.key(). build() wraps the builder's
 * map without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.KeyProviderSeed;
import support.EventProperties;

public final class TapTransactionsSearchSearch extends SerializableProperties {
    public EventProperties properties;

    private TapTransactionsSearchSearch(EventProperties properties) {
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
	        // The short is the low 16 bits of the key XORed with a constant.
	        properties.put(ArgStringDecoder.decodeSecondary("", (short) (KeyProviderSeed.key() ^ 0xffff8062)), value);
	        return this;
	    }

        public TapTransactionsSearchSearch build() {
            return new TapTransactionsSearchSearch(properties);
        }
    }

}
