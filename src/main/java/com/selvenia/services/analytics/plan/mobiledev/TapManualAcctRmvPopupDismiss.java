/*
 * Holds one analytics event's properties. The nested Builder fills a fresh EventProperties, and
 * build() passes that same instance to the event, which toProperties() returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyPool;

public final class TapManualAcctRmvPopupDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctRmvPopupDismiss(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctRmvPopupDismiss build() {
            return new TapManualAcctRmvPopupDismiss(properties);
        }

        public Builder eventName(String eventName) {
            // Both shorts come from KeyPool.nextKey(); Java evaluates arguments left to right, so
            // the first draw becomes the first short passed to AmountStringDecoder.decode.
            properties.put(AmountStringDecoder.decode("", (short) (KeyPool.nextKey() ^ 0xffff8ef6), (short) (KeyPool.nextKey() ^ 0xffff8fe1)), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
