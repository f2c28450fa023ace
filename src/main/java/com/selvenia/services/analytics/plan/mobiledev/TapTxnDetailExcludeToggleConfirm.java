/*
 * Collects three string properties through a chained builder and wraps them in the event returned
 * by build(), which checks none of them and passes the builder's map by reference. Each setter
 * derives its key in its own inline loop. A provider seed is XORed with a constant and cut to 16
 * bits, and then each code point's codec value is shifted by a position-dependent amount built
 * from that seed. The three setters differ in provider, constant and shift formula.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderD;

public final class TapTxnDetailExcludeToggleConfirm extends SerializableProperties {

    public EventProperties properties;

    private TapTxnDetailExcludeToggleConfirm(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ExcludeToggleConfirmBuilder {
        public EventProperties properties = new EventProperties();

        public ExcludeToggleConfirmBuilder eventName(String eventName) {
            // Decode the property key code point by code point.
            short seed = (short) (KeyProviderB.seed() ^ 0xfffff327);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The shift is subtracted in int arithmetic, not narrowed back to short: seed 2 at
                // index 4 takes 6 from the value.
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (seed + index));
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), eventName);
            return this;
        }

        public ExcludeToggleConfirmBuilder state(String state) {
            // Decode the property key code point by code point.
            short seed = (short) (KeyProviderA.seed() ^ 0xffff8edf);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adds three times the seed plus the index: seed 5 at index 1 adds 16.
                codePoints[index] = codec.toCodePoint(seed + seed + seed + index + value);
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), state);
            return this;
        }

        public ExcludeToggleConfirmBuilder breadcrumb(String breadcrumb) {
            // Decode the property key code point by code point.
            short seed = (short) (KeyProviderD.seed() ^ 0x241d);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Subtracts twice the seed plus the index: seed 5 at index 1 takes 11 away.
                codePoints[index] = codec.toCodePoint(value - (seed + seed + index));
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), breadcrumb);
            return this;
        }

        /**
         * A key that no setter wrote is simply absent from the map; nothing here rejects the event
         * for it.
         */
        public TapTxnDetailExcludeToggleConfirm build() {
            return new TapTxnDetailExcludeToggleConfirm(properties);
        }

    }
}
