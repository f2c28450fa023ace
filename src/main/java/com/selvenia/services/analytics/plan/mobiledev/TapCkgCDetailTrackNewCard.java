/*
 * Builds a TrackNewCard analytics event around an EventProperties map. eventName stores the name
 * under a key from DefaultStringDecoder.decode. build() computes a second key one code point at a
 * time and throws IllegalArgumentException with a computed message if that key's lookup returns
 * null. Otherwise build() passes the builder's own map to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.DefaultStringDecoderCompact;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderNonce;
import support.KeyProviderOffset;
import support.KeyTable;

public final class TapCkgCDetailTrackNewCard extends SerializableProperties{

    public static class TrackNewCardBuilder {

        /**
         * build() passes this same instance to the event, so later puts through the builder are
         * visible in the event.
         */
        public EventProperties properties = new EventProperties();

        public TrackNewCardBuilder() {

        }

        public TrackNewCardBuilder eventName(String name) {

            properties.putProperty(DefaultStringDecoder.decode("", (short) (KeyProviderNonce.key() ^ 0xffffe00c)), name);

            return this;
        }

        public TapCkgCDetailTrackNewCard build() {

            // Decode the required property key
            short key = (short) (KeyBank.key() ^ 0xffffa492);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                short[] table = KeyTable.KEYS;
                // + binds tighter than ^, and (key & index) + (key | index) equals key + index. So
                // each output is value - (tableKey ^ (key + index)).
                codePoints[index] = codec.fromIndex(value - (table[index % table.length] ^ (key & index) + (key | index)));
                int increment = 1;
                // This adds one to index through the carry loop. When index is even, the first
                // pass already sets increment to 0.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }

            // The check fails on any null lookup result.
            if (properties.get(new String(codePoints, 0, index)) == null) {

                throw new IllegalArgumentException(DefaultStringDecoderCompact.decode("", (short) (KeyProviderOffset.key() ^ 0x40f7)));
            }

            return new TapCkgCDetailTrackNewCard(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDetailTrackNewCard(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        return this.properties;
    }
}
