/*
 * Builds a TapInsightsCredentialBrokenUnlink analytics event carrying only an eventName property.
 * The Builder owns an EventProperties map, and eventName derives its key at run time and stores
 * the value. build passes the same map to the private constructor for toProperties to return.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

/**
 * Event TapInsightsCredentialBrokenUnlink.
 */
public final class TapInsightsCredentialBrokenUnlink extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsCredentialBrokenUnlink(EventProperties properties) {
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
     * Builder object for {@link TapInsightsCredentialBrokenUnlink}.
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
         * Creates a new {@link TapInsightsCredentialBrokenUnlink} from this builder.
         */
        public TapInsightsCredentialBrokenUnlink build() {
            return new TapInsightsCredentialBrokenUnlink(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            // The cast keeps the low 16 bits of KeyBank.key() XOR the mask, and the short is
            // sign-extended when used in the int arithmetic below.
            short key = (short) (KeyBank.key() ^ 0xffff93e3);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Adds key XOR index, so with key 6, index 0 adds 6 and index 3 adds 5.
                codePoints[index] = codec.encode((key ^ index) + decoded);
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
