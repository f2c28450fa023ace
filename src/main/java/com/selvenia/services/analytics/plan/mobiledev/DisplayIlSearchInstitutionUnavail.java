/*
 * Wraps an EventProperties map filled by a Builder whose two setters take their property keys from
 * AmountStringDecoder: eventName through decode and product through decipher. Each call gets a
 * literal and two shorts from the same key provider. build() passes the builder's map itself to
 * the private constructor, and toProperties() returns that reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderG;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.EventProperties;

public final class DisplayIlSearchInstitutionUnavail extends SerializableProperties {
    public EventProperties properties;

    private DisplayIlSearchInstitutionUnavail(EventProperties properties) {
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
            // Both shorts keep the low 16 bits of a KeyProviderG value XORed with different
            // constants, and Java evaluates the two key() calls left to right.
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderG.key() ^ 0xffffae66), (short) (KeyProviderG.key() ^ 0xffffc5be)), value);
            return this;
        }

        public Builder product(String value) {
            properties.put(AmountStringDecoder.decipher("", (short) (KeyProviderE.key() ^ 0x37d0), (short) (KeyProviderE.key() ^ 0x214d)), value);
            return this;
        }

        public DisplayIlSearchInstitutionUnavail build(){
            return new DisplayIlSearchInstitutionUnavail(properties);
        }
    }
}
