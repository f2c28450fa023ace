/*
 * Builds an analytics event with two values. Each setter stores its argument under a key computed
 * from KeyProviderC and returns the builder. build() wraps the builder's map in the event without
 * copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.LiteralDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapSigninErrorDismiss
    extends SerializableProperties
{

    private TapSigninErrorDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public EventProperties properties;

    public static class Builder {

        public Builder session(String string) {
            // Both keys derive from KeyProviderC.value() narrowed to short, so their low 16 bits
            // select how the key is computed.
            properties.put(EventNameDecoder.decode("", (short)(KeyProviderC.value() ^ 0xfffffa6c), (short)(KeyProviderC.value() ^ 0xfffff3b6)), string);
            return this;
        }

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        /**
         * The returned event shares this builder's map, so later session or eventName calls change
         * it.
         */
        public TapSigninErrorDismiss build() {
            return new TapSigninErrorDismiss(properties);
        }

        public Builder eventName(String string) {
            properties.put(LiteralDecoder.decodeMixed("", (short)(KeyProviderC.value() ^ 0xffff81b8),
                    (short)(KeyProviderC.value() ^ 0xffffac0e)), string);
            return this;
        }

    }

}
