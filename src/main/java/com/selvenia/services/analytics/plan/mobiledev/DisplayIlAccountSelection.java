/*
 * Assembles the properties of an analytics event with two string properties. Each Builder setter
 * gets its property name from a two-key decoder, using one provider with two masks, and stores its
 * value in the builder's EventProperties. build() wraps that same object, which toProperties()
 * returns as is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.EventProperties;
import support.KeyProviderC;

public final class DisplayIlAccountSelection
extends SerializableProperties
{

    public EventProperties properties;

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        /**
         * Each call returns a new event around the same properties object, so every such event
         * sees later setter calls.
         */
        public DisplayIlAccountSelection build() {
            return new DisplayIlAccountSelection(properties);
        }

        public DisplayIlAccountSelection.Builder eventName(java.lang.String value) {
            properties.put(
                    AmountStringDecoder.decodeC("", (short) (KeyProviderC.key() ^ 0xffffedcc),
                            (short) (KeyProviderC.key() ^ 0xffffddac)),
                    value);
            return this;
        }

        public DisplayIlAccountSelection.Builder product(java.lang.String value) {
            properties.put(
                    AmountStringDecoder.decodeB("", (short) (KeyProviderC.key() ^ 0xffff8938),
                            (short) (KeyProviderC.key() ^ 0xffffd043)),
                    value);
            return this;
        }
    }

    private DisplayIlAccountSelection(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
