/*
 * Builds the analytics event for continuing from a savings-transfer confirmation screen. Setters
 * derive each property key when they are called, through one of several shared decoders or an
 * inline code-point loop keyed by provider values XORed with constants. Each stores its argument
 * in the builder's single map and returns the builder. build() wraps that map as is, with no
 * required fields, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyMaskProvider;
import support.KeyProviderA;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyStringDecoder;
import support.KeyTable;

public final class TapSavingsXfrConfirmationContinue extends SerializableProperties {

    /**
     * Public and reassignable; it is the same object the builder filled.
     */
    public EventProperties properties;

    private TapSavingsXfrConfirmationContinue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapSavingsXfrConfirmationContinueBuilder {

        /**
         * Filled by the setters and handed uncopied to the event, so both keep seeing later
         * changes.
         */
        public EventProperties properties = new EventProperties();

        public TapSavingsXfrConfirmationContinueBuilder amount(Double stateKey) {

            // The Double value is stored as the object given; the key comes from KeyStringDecoder
            // with a KeyProviderE-derived short.
            String eventKey = KeyStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x379f));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinueBuilder date(String stateKey) {

            // The extended form of ArgStringDecoder decodes this key.
            String eventKey = ArgStringDecoder.decodeExtended("", (short) (KeyProviderE.key() ^ 0x3361));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinueBuilder eventName(String stateKey) {

            // decode the property key
            short base = (short) (KeyBank.key() ^ 0xffff9ae4);
            short offset = (short) (KeyBank.key() ^ 0xffffaf31);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The shift is offset minus (base + index): with base 3 and offset 10, positions 0
                // and 1 move by +7 and +6.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (base + index) + offset);
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinueBuilder frequency(String stateKey) {

            // The extended AmountStringDecoder takes two KeyProviderE-derived shorts.
            String eventKey = AmountStringDecoder.decodeExtended("", (short) (KeyProviderE.key() ^ 0x3470), (short) (KeyProviderE.key() ^ 0x535));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinueBuilder fromAccountType(String stateKey) {

            // Same decoder family as frequency(), but the non-extended form with
            // KeyProviderA-derived shorts.
            String eventKey = AmountStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffbbbb),
                    (short) (KeyProviderA.key() ^ 0xffff85da));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinueBuilder recurring(String stateKey) {

            // DefaultStringDecoder with one KeyProviderD-derived short.
            String eventKey = DefaultStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x1e55));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinueBuilder toAccountType(String stateKey) {

            // decode the property key
            short base = (short) (KeyMaskProvider.key() ^ 0xffffe021);
            short step = (short) (KeyMaskProvider.key() ^ 0xffffaf87);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint)
                        + (keys[index % keys.length] ^ (base + base + index * step)));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinueBuilder transferType(String stateKey) {

            // decode the property key
            short base = (short) (KeyMaskProvider.key() ^ 0xfffff82f);
            short offset = (short) (KeyMaskProvider.key() ^ 0xfffffe4a);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Subtracts both base + index and offset, so the shift falls by one per position.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (base + index) - offset);
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrConfirmationContinue build() {
            // No validation; the builder's current map becomes the event's properties.
            return new TapSavingsXfrConfirmationContinue(properties);
        }
    }

}
