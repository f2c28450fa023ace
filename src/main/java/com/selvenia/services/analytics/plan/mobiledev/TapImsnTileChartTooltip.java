package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnTileChartTooltipBuilder}.
 */
public final class TapImsnTileChartTooltip extends SerializableProperties {

    public EventProperties properties;

    private TapImsnTileChartTooltip(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnTileChartTooltipBuilder {

        public EventProperties properties;

        public TapImsnTileChartTooltipBuilder() {
            properties = new EventProperties();
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnTileChartTooltipBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderC.key() ^ 0xffffd11b);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(key + index + value);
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
        public TapImsnTileChartTooltip build() {
            return new TapImsnTileChartTooltip(properties);
        }
    }
}
