/*
 * Builds a TapInsightsAcctToggleHiddenDismiss analytics event by putting values into one
 * EventProperties map under property keys computed at run time. The Builder creates the map and
 * each setter stores its value under a derived key. build hands that same map to the private
 * constructor, which keeps the reference and returns it from toProperties. eventName gets its key
 * from ArgStringDecoder, while isAccountHidden rebuilds its key inline, one code point at a time.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderC;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

/**
 * Event TapInsightsAcctToggleHiddenDismiss.
 */
public final class TapInsightsAcctToggleHiddenDismiss extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsAcctToggleHiddenDismiss(EventProperties properties) {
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
     * Builder object for {@link TapInsightsAcctToggleHiddenDismiss}.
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
         * Creates a new {@link TapInsightsAcctToggleHiddenDismiss} from this builder.
         */
        public TapInsightsAcctToggleHiddenDismiss build() {
            return new TapInsightsAcctToggleHiddenDismiss(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            // The key is ArgStringDecoder's result for an encoded literal and a 16-bit key; the
            // cast to short keeps only the low 16 bits of KeyProviderC.key() XOR the mask.
            this.properties.put(ArgStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffff84ae)), value);
            return this;
        }

        /**
         * Sets isAccountHidden to the given value.
         */
        public Builder isAccountHidden(Boolean value) {
            short key = (short) (KeyProviderE.key() ^ 0x5cd1);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each code point is shifted down by key plus its position, so with key 5 a
                // decoded value of 100 at index 2 becomes 93.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
