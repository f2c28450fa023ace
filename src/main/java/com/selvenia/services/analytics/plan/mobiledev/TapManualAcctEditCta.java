/*
 * Holds one analytics event's properties, built through Builder. build() shares the
 * EventProperties instance rather than copying it, so puts made through the builder after build()
 * are seen by the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;
import zs.KeyPool;
import zs.StringDecoder;

public final class TapManualAcctEditCta extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctEditCta(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctEditCta build() {
            return new TapManualAcctEditCta(properties);
        }

        public Builder eventName(String eventName) {
            // The key string comes from StringDecoder.unscramble with a short drawn from
            // KeyPool.nextKey() on each call.
            properties.put(StringDecoder.unscramble("", (short) (KeyPool.nextKey() ^ 0xffffce3f)), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
