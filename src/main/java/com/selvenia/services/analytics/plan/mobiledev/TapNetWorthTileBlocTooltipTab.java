package com.selvenia.services.analytics.plan.mobiledev;

import common.ArgStringDecoder;
import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeySeed;
import common.KeySource;

/**
 * The type Tap net worth tile bloc tooltip tab.
 */
public final class TapNetWorthTileBlocTooltipTab extends SerializableProperties {
    public EventProperties properties;

    private TapNetWorthTileBlocTooltipTab(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * The type Builder.
     */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        /**
         * Build tap net worth tile bloc tooltip tab.
         *
         * @return the tap net worth tile bloc tooltip tab
         */
        public TapNetWorthTileBlocTooltipTab build() {
            return new TapNetWorthTileBlocTooltipTab(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(ArgStringDecoder.decode("", (short) (KeySeed.key() ^ 0xffff8ddf)), eventName);
            return this;
        }

        /**
         * Tab builder.
         *
         * @param tab the tab
         * @return the builder
         */
        public Builder tab(String tab) {
            EventProperties properties = this.properties;
            short offset = (short) (KeySource.key() ^ 0xffffdee4);
            short step = (short) (KeySource.key() ^ 0xfffff004);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint) - ((offset & i) + (offset | i));
                codePoints[i] = codec.encode((value & step) + (value | step));
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codePoints, 0, i), tab);
            return this;
        }
    }
}
