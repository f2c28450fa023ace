package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderSpare;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.AlternateStringDecoder;

/**
 * Event properties reported through {@link TapImsnTileChartBuilder}.
 */
public final class TapImsnTileChart extends SerializableProperties {

    public EventProperties properties;

    private TapImsnTileChart(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnTileChartBuilder {

        public EventProperties properties;

        public TapImsnTileChartBuilder() {
            properties = new EventProperties();
        }

        /**
         * The breadcrumb of the event.
         *
         * @param breadcrumb the breadcrumb of the event
         */
        public TapImsnTileChartBuilder breadcrumb(final String breadcrumb) {
            properties.put(ArgStringDecoder.decodePair("", (short) (KeyProviderSpare.key() ^ 0xffffdfdf), (short) (KeyProviderSpare.key() ^ 0xffffbf71)), breadcrumb);
            return this;
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnTileChartBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short firstKey = (short) (KeyProviderE.key() ^ 0x531d);
            short secondKey = (short) (KeyProviderE.key() ^ 0x2add);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(firstKey + index + value - secondKey);
                index++;
            }
            properties.put(new String(codes, 0, index), eventName);
            return this;
        }

        /**
         * The interaction model of the event.
         */
        public TapImsnTileChartBuilder interactionModel(final String interactionModel) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderA.key() ^ 0xffff9be2);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                codes[index] = codec.fromValue(value - (tableKey ^ (key + index)));
                index++;
            }
            properties.put(new String(codes, 0, index), interactionModel);
            return this;
        }

        /**
         * The newly selected item.
         *
         * @param newValue the new value
         */
        public TapImsnTileChartBuilder newValue(final String newValue) {
            properties.put(AlternateStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffa15f)), newValue);
            return this;
        }

        /**
         * The previously selected item.
         */
        public TapImsnTileChartBuilder oldValue(final String oldValue) {
            properties.put(DefaultStringDecoder.decodeMasked("", (short) (KeyProviderE.key() ^ 0x23c0)), oldValue);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnTileChart build() {
            return new TapImsnTileChart(properties);
        }
    }
}
