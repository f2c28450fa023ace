package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnEditIncomeBuilder}.
 */
public final class TapImsnEditIncome extends SerializableProperties {

    public EventProperties properties;

    private TapImsnEditIncome(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnEditIncomeBuilder {

        public EventProperties properties;

        public TapImsnEditIncomeBuilder() {
            properties = new EventProperties();
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnEditIncomeBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderE.key() ^ 0x7f72);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue((key ^ index) + value);
                index++;
            }
            properties.put(new String(codes, 0, index), eventName);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnEditIncome build() {
            return new TapImsnEditIncome(properties);
        }
    }
}
