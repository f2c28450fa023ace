/*
 * Collects event name and product values for a dismiss-confirm event and wraps them in a
 * TapIlAccountSelectionDismissConfirm that shares the builder's map. Each key comes from a single
 * decoder call that receives a literal and one short derived from a key provider.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.ArgStringDecoder;
import runtime.EventNameDecoder;
import runtime.EventProperties;
import runtime.KeyProviderA;
import runtime.KeyProviderC;

public final class TapIlAccountSelectionDismissConfirm extends SerializableProperties {
    public EventProperties properties;

    private TapIlAccountSelectionDismissConfirm(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIlAccountSelectionDismissConfirmBuilder {
        public EventProperties properties = new EventProperties();

        public TapIlAccountSelectionDismissConfirm build() {
            return new TapIlAccountSelectionDismissConfirm(properties);
        }

        public TapIlAccountSelectionDismissConfirmBuilder eventName(String value) {
            // ArgStringDecoder.unmask receives one short, from KeyProviderA's key XORed with a
            // constant.
            properties.put(ArgStringDecoder.unmask("", (short) (KeyProviderA.key() ^ 0xffff9322)), value);
            return this;
        }

        public TapIlAccountSelectionDismissConfirmBuilder product(String value) {
            // EventNameDecoder.decode receives a KeyProviderC-derived short. The two keys depend
            // on different providers.
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffc43c)), value);
            return this;
        }
    }
}
