/*
 * Builds a TapInsightsCredentialBrokenRelink analytics event with one eventName property in an
 * EventProperties map. The setter computes its key from code points at run time, stores the value
 * and returns the builder. build hands the same map to the event, which returns it from
 * toProperties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.KeyProviderD;
import support.CodePointCodec;
import support.EventProperties;

/**
 * Event TapInsightsCredentialBrokenRelink.
 */
public final class TapInsightsCredentialBrokenRelink extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsCredentialBrokenRelink(EventProperties properties) {
        this.properties = properties;
    }

    /**
     * Returns the EventProperties of the event.
     */
    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /**
     * Builder object for {@link TapInsightsCredentialBrokenRelink}.
     */
    public static class Builder {

        public EventProperties properties;

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
            this.properties = new EventProperties();
        }

        /**
         * Creates a new {@link TapInsightsCredentialBrokenRelink} from this builder.
         */
        public TapInsightsCredentialBrokenRelink build() {
            return new TapInsightsCredentialBrokenRelink(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            short key = (short) (KeyProviderD.key() ^ 0xa05);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // offset is three times key, so with key 4 a decoded value of 50 at index 1
                // becomes 50 − (12 + 1) = 37. The sum is computed in int, so it does not wrap at
                // 16 bits.
                int offset = key + key + key;
                codePoints[index] = codec.encode(decoded - (offset + index));
                index++;
            }
            // index counts the written code points, so only that many array slots form the key.
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
