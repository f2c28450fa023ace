/*
 * Wraps the property map for one analytics event, which is filled through the nested Builder and
 * returned by toProperties() without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeySource;

public final class TapManualAcctCreateDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctCreateDismiss(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctCreateDismiss build() {
            return new TapManualAcctCreateDismiss(properties);
        }

        public Builder eventName(String eventName) {
            // The property key comes from DefaultStringDecoder.unscramble with a short built from
            // KeySource.nextKey(), and a new key value is drawn each time eventName is called.
            properties.put(DefaultStringDecoder.unscramble("", (short) (KeySource.nextKey() ^ 0x2c3b)), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
