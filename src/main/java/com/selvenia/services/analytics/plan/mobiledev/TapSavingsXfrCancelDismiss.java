/*
 * Builds the analytics event for dismissing a savings-transfer cancellation. Each setter derives
 * its property key when it is called, through a shared decoder or an inline loop over a literal's
 * code points, stores its argument there and returns the builder for chaining. build() wraps the
 * builder's map without copying or checking it, and toProperties() exposes that same map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyMaskProvider;
import support.KeyProviderC;
import support.KeyProviderE;
import support.KeySaltProvider;
import support.KeyStringDecoder;
import support.KeyTable;

public final class TapSavingsXfrCancelDismiss extends SerializableProperties {

    /**
     * Public, so code holding the event can swap or edit the map after it is built.
     */
    public EventProperties properties;

    private TapSavingsXfrCancelDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapSavingsXfrCancelDismissBuilder {

        /**
         * One map per builder, later shared with the event that build() returns.
         */
        public EventProperties properties = new EventProperties();

        public TapSavingsXfrCancelDismissBuilder accountType(String stateKey) {

            // decode the property key
            short base = (short) (KeyProviderE.key() ^ 0x20cf);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                // The shift subtracts a cyclically chosen KEYS entry XORed with base + index, so
                // positions KEYS.length apart use the same table entry but a different linear
                // term.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (keys[index % keys.length] ^ (base + index)));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelDismissBuilder appRegion(String stateKey) {

            // The extended variant of KeyStringDecoder, keyed by a KeyProviderE-derived short.
            String eventKey = KeyStringDecoder.decodeExtended("", (short) (KeyProviderE.key() ^ 0x3cef));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelDismissBuilder eventName(String stateKey) {

            // decode the property key
            short base = (short) (KeySaltProvider.key() ^ 0xffff8b8d);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint)
                        + (keys[index % keys.length] ^ (base + base + index)));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelDismissBuilder fromAccountType(String stateKey) {

            // decode the property key
            short base = (short) (KeyMaskProvider.key() ^ 0xffffa248);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // A plain Caesar-style shift that rises by one per position: base 7 gives +7, +8,
                // +9 for the first three code points.
                decoded[index] = codec.fromIndex((base + index) + codec.toIndex(codePoint));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelDismissBuilder recurring(String stateKey) {

            // EventNameDecoder's single-short form, fed a KeyProviderC-derived value.
            String eventKey = EventNameDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffff8e24));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelDismissBuilder toAccountType(String stateKey) {

            // decode the property key
            short base = (short) (KeyProviderC.key() ^ 0xffffadb7);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // XOR rather than addition: with base 4, position 1 shifts by 5 but position 4
                // shifts by 0, so the shift is not monotonic in the position.
                decoded[index] = codec.fromIndex((base ^ index) + codec.toIndex(codePoint));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelDismissBuilder transactionStatus(String stateKey) {

            // ArgStringDecoder takes the literal and a KeyProviderE-derived short.
            String eventKey = ArgStringDecoder.decode("",
                    (short) (KeyProviderE.key() ^ 0x3ce4));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelDismiss build() {
            // Builds without validation; a builder with no setter calls produces an event whose
            // map holds nothing that a setter put there.
            return new TapSavingsXfrCancelDismiss(properties);
        }
    }

}
