package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderC;
import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;

/**
 * Event TapInsightsBanner.
 */
public final class TapInsightsBanner extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsBanner(EventProperties properties) {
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
     * Builder object for {@link TapInsightsBanner}.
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
         * Creates a new {@link TapInsightsBanner} from this builder.
         */
        public TapInsightsBanner build() {
            return new TapInsightsBanner(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            short key = (short) (KeyProviderC.key() ^ 0xffffb7e6);
            short step = (short) (KeyProviderC.key() ^ 0xffffdec7);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[index] = codec.encode(((index * step) ^ key) + decoded);
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
