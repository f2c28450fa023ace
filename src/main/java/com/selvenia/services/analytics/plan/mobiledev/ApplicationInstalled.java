/*
 * Gathers two string values into an EventProperties map through a Builder and wraps the map in an
 * ApplicationInstalled. One key comes from EventNameDecoder, and the other from an inline loop
 * that shifts code points by a derived runtime key.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import core.KeyProviderC;
import core.CodePointIterator;
import core.EventNameDecoder;
import core.CodePointCodec;
import core.EventProperties;
import core.KeyBank;

public final class ApplicationInstalled extends SerializableProperties {

    public EventProperties properties;

    private ApplicationInstalled(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    // Each setter decodes its property key at runtime before storing the value.
    public static class Builder {

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder version(String value) {
            // A single derived short is passed along with the source to EventNameDecoder.
            properties
                .put(EventNameDecoder.decode("", (short) (KeyBank.key() ^ 0xffffaf69)), value);
            return this;
        }

        /**
         * Overloads the no-argument build(); the Java compiler picks it by arity, so build(v)
         * returns the Builder to continue the chain, while build() creates the event object.
         */
        public Builder build(String value) {
            short key = (short) (KeyProviderC.key() ^ 0xffffd9fa);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts 3*key + index; at index 1 that is 3*key + 1.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Wraps the builder's live map rather than a copy.
         */
        public ApplicationInstalled build() {
            return new ApplicationInstalled(properties);
        }
    }
}
