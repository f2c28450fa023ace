/*
 * Collects event properties through a chained builder; each setter derives a property key at
 * runtime from an encoded literal and a provider seed, then stores the caller's value under that
 * key. Keys come either from a support decoder or from an inline loop that shifts each code
 * point's codec value by an amount built from the seed and the position. build() passes the
 * builder's own map to the event without checking it, so both share the map and later setter calls
 * still change the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyProviderC;
import support.KeyProviderE;
import support.KeyTable;
import support.SeedProvider;

public final class TapTxnDetailExcludeToggle extends SerializableProperties {

    public EventProperties properties;

    private TapTxnDetailExcludeToggle(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ExcludeToggleBuilder {
        public EventProperties properties = new EventProperties();

        public ExcludeToggleBuilder eventName(String eventName) {
            properties.setProperty(EventNameDecoder.decode(
                    "",
                    (short) (KeyProviderE.seed() ^ 0x4f85)), eventName);
            return this;
        }

        public ExcludeToggleBuilder breadcrumb(String breadcrumb) {
            // Decode the property key code point by code point.
            short seed = (short) (SeedProvider.seed() ^ 0xffff9beb);
            // The buffer is sized by the literal's char length, and only the first index slots,
            // one per iterated code point, become the key, so any spare slots are ignored.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codePoints[index] = codec.toCodePoint(seed + index + value);
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), breadcrumb);
            return this;
        }

        public ExcludeToggleBuilder state(String state) {
            properties.setProperty(EventNameDecoder.decodeMasked(
                    "",
                    (short) (KeyProviderC.seed() ^ 0xffffc9ef)), state);
            return this;
        }

        public ExcludeToggleBuilder appRegion(String appRegion) {
            // Decode the property key code point by code point.
            short seed = (short) (KeyProviderE.seed() ^ 0x4c9b);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short key = keys[index % keys.length];
                // The table entry for each position cycles via index % keys.length and is XORed
                // with twice the seed plus the index before the codec value is added: seed 10 at
                // index 3 gives entry ^ 23.
                codePoints[index] = codec.toCodePoint((key ^ (seed + seed + index)) + value);
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), appRegion);
            return this;
        }

        public TapTxnDetailExcludeToggle build() {
            return new TapTxnDetailExcludeToggle(properties);
        }

    }
}
