/*
 * Builds one event whose EventProperties map holds a single eventName entry. The key comes from
 * KeyedStringDecoder.decodeSeeded with a NonceSource seed read on each call.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.EventProperties;
import codec.KeyedStringDecoder;
import codec.NonceSource;

public final class DisplayInvestDraftAcctTracker extends SerializableProperties {
    public EventProperties properties;

    private DisplayInvestDraftAcctTracker(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // The 16-bit seed is recomputed on each call, not cached.
            properties.put(KeyedStringDecoder.decodeSeeded("", (short) (NonceSource.key() ^ 0xffff8034)), value);
            return this;
        }

        public DisplayInvestDraftAcctTracker build() {
            return new DisplayInvestDraftAcctTracker(properties);
        }
    }
}
