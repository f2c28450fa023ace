/*
 * Collects three string properties through a chained builder and returns them in the event from
 * build(), unchecked and shared by reference. eventName() and breadcrumb() get their keys from
 * AmountStringDecoder, each with two 16-bit values derived from one provider's seed. state()
 * derives its key inline from a seed and an offset taken from MaskProvider.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderA;
import support.MaskProvider;

public final class TapTxnDetailRecurringToggle extends SerializableProperties {

    public EventProperties properties;

    private TapTxnDetailRecurringToggle(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class RecurringToggleBuilder {
        public EventProperties properties = new EventProperties();

        public RecurringToggleBuilder eventName(String eventName) {
            properties.setProperty(AmountStringDecoder.decodeMasked(
                    "",
                    (short) (MaskProvider.seed() ^ 0xffffe202),
                    (short) (MaskProvider.seed() ^ 0xffffc7c1)), eventName);
            return this;
        }

        public RecurringToggleBuilder state(String state) {
            // Decode the property key code point by code point.
            short seed = (short) (MaskProvider.seed() ^ 0xffff9031);
            // Both values are cast to short after the XOR, so only the low 16 bits of each
            // constant affect them.
            short offset = (short) (MaskProvider.seed() ^ 0xffffff2d);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Seed, index and offset are all added: seed 4 and offset 6 at index 2 add 12 to
                // the codec value.
                codePoints[index] = codec.toCodePoint(seed + index + value + offset);
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), state);
            return this;
        }

        public RecurringToggleBuilder breadcrumb(String breadcrumb) {
            properties.setProperty(AmountStringDecoder.decode(
                    "",
                    (short) (KeyProviderA.seed() ^ 0xfffff075),
                    (short) (KeyProviderA.seed() ^ 0xffff9822)), breadcrumb);
            return this;
        }

        /**
         * Returns even if no setter ran; nothing checks which keys the map holds.
         */
        public TapTxnDetailRecurringToggle build() {
            return new TapTxnDetailRecurringToggle(properties);
        }

    }
}
