/*
 * Builds an event with breadcrumb and eventName string properties. Each key comes from a different
 * AmountStringDecoder variant called with two shorts from one key provider. Both setters return
 * the builder for chaining. build() passes the same map to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderB;
import support.AmountStringDecoder;
import support.EventProperties;
import support.KeyBank;

public final class TapTxnDetail extends SerializableProperties {
    public EventProperties properties;

    private TapTxnDetail(EventProperties properties) {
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

        public Builder breadcrumb(String value) {
	        // Both shorts come from one KeyBank.key() result, each XORed with its own constant.
	        properties.put(AmountStringDecoder.decodeSecondary("", (short) (KeyBank.key() ^ 0xffffd9ac), (short) (KeyBank.key() ^ 0xffffca74)), value);
	        return this;
	    }

        public Builder eventName(String value) {
	        // decodeTertiary is given two shorts from KeyProviderB rather than KeyBank.
	        properties.put(AmountStringDecoder.decodeTertiary("", (short) (KeyProviderB.key() ^ 0xfffffba8), (short) (KeyProviderB.key() ^ 0xffff9ad0)), value);
	        return this;
	    }

        public TapTxnDetail build() {
            return new TapTxnDetail(properties);
        }
    }

}
