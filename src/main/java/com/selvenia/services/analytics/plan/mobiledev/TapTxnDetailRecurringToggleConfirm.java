/*
 * Collects three string properties through a chained builder and returns them in the event from
 * build(), which shares the builder's map and checks nothing. eventName() takes its key from
 * LiteralDecoder with two MaskProvider values, and breadcrumb() takes its key from
 * DefaultStringDecoder with one SeedProvider value. state() derives its key inline from a
 * KeyProviderB seed and offset.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyProviderB;
import support.LiteralDecoder;
import support.MaskProvider;
import support.SeedProvider;

public final class TapTxnDetailRecurringToggleConfirm extends SerializableProperties {

    public EventProperties properties;

    private TapTxnDetailRecurringToggleConfirm(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class RecurringToggleConfirmBuilder {
        public EventProperties properties = new EventProperties();

        public RecurringToggleConfirmBuilder eventName(String eventName) {
            properties.setProperty(LiteralDecoder.decode(
                    "",
                    (short) (MaskProvider.seed() ^ 0xfffffd9a),
                    (short) (MaskProvider.seed() ^ 0xffffa468)), eventName);
            return this;
        }

        public RecurringToggleConfirmBuilder state(String state) {
            // Decode the property key code point by code point.
            short seed = (short) (KeyProviderB.seed() ^ 0xfffffd49);
            short offset = (short) (KeyProviderB.seed() ^ 0xffffd5c7);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Seed plus index is subtracted first, then the offset: seed 4 and offset 6 at
                // index 2 take 12 from the codec value.
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (seed + index) - offset);
                index++;
            }
            // Only the filled prefix of the buffer, up to index, forms the key.
            properties.setProperty(new String(codePoints, 0, index), state);
            return this;
        }

        public RecurringToggleConfirmBuilder breadcrumb(String breadcrumb) {
            properties.setProperty(DefaultStringDecoder.decode(
                    "",
                    (short) (SeedProvider.seed() ^ 0xffffcaf2)), breadcrumb);
            return this;
        }

        /**
         * No check runs here, so a property no setter wrote just stays absent.
         */
        public TapTxnDetailRecurringToggleConfirm build() {
            return new TapTxnDetailRecurringToggleConfirm(properties);
        }

    }
}
