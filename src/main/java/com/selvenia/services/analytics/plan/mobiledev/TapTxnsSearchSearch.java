/*
 * Builds an event that carries a single property, set by eventName and stored in the builder's
 * EventProperties map. Its key comes from LiteralDecoder.decode with two shorts taken from
 * KeyProviderD.key(). build() passes the same map to the event, and toProperties returns that map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;
import zs.KeyProviderD;
import zs.LiteralDecoder;

public final
class TapTxnsSearchSearch extends SerializableProperties {
    public EventProperties properties;

    private
    TapTxnsSearchSearch(EventProperties properties) {
        this.properties = properties;
    }

    public static
    class TapTxnsSearchSearchBuilder {
        public EventProperties properties = new EventProperties();

        public
        TapTxnsSearchSearchBuilder eventName(String value){
            // Both shorts XOR the same provider value with different constants, and each cast
            // keeps the low 16 bits.
            this.properties.put(LiteralDecoder.decode("", (short) (KeyProviderD.key() ^ 28300), (short) (KeyProviderD.key() ^ 26923)), value);
            return this;
        }

        public
        TapTxnsSearchSearch build() {
            return new TapTxnsSearchSearch(this.properties);
        }
    }

    @Override
    public
    EventProperties toProperties() {
        return this.properties;
    }
}
