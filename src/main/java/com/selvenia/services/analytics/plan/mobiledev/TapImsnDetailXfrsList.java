package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.KeyProviderExtra;
import zs.CodePointCodec;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnDetailXfrsListBuilder}.
 */
public final class TapImsnDetailXfrsList extends SerializableProperties {

    public EventProperties properties;

    private TapImsnDetailXfrsList(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnDetailXfrsListBuilder {

        public EventProperties properties;

        public TapImsnDetailXfrsListBuilder() {
            properties = new EventProperties();
        }

        /**
         * The category of the event.
         *
         * @param category the category of the event
         */
        public TapImsnDetailXfrsListBuilder category(final String category) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderExtra.key() ^ 0xffffeac2);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(key + key + index + value);
                index++;
            }
            properties.put(new String(codes, 0, index), category);
            return this;
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnDetailXfrsListBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderB.key() ^ 0xffff8b9e);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codes[index] = codec.fromValue((tableKey ^ (key + key + index)) + value);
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
        public TapImsnDetailXfrsList build() {
            return new TapImsnDetailXfrsList(properties);
        }
    }
}
