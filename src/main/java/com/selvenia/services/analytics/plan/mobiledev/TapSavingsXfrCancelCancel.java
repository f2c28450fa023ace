/*
 * Builds the analytics event for cancelling a savings transfer, collecting typed values into one
 * property map. Each setter derives its property key when it is called, either with a shared
 * decoder or with an inline loop that shifts every code point of a literal by a position-dependent
 * amount built from key-provider values. The setter then stores its argument under that key and
 * returns the builder. build() does no validation and wraps the builder's own map, so any subset
 * of setters, including none, yields an event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyMaskProvider;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeySaltProvider;
import support.KeyStringDecoder;
import support.KeyTable;

public final class TapSavingsXfrCancelCancel extends SerializableProperties {

    /**
     * Public and mutable; toProperties() hands out this same reference, not a copy.
     */
    public EventProperties properties;

    private TapSavingsXfrCancelCancel(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapSavingsXfrCancelCancelBuilder {

        /**
         * Shared with the built event; setters called after build() still change what
         * toProperties() returns.
         */
        public EventProperties properties = new EventProperties();

        public TapSavingsXfrCancelCancelBuilder accountType(String stateKey) {

            // KeyStringDecoder derives the key from the literal and a KeyMaskProvider-based short.
            String eventKey = KeyStringDecoder.decode("", (short) (KeyMaskProvider.key() ^ 0xffffc591));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder amount(Double stateKey) {

            // decode the property key
            short base = (short) (KeyProviderC.key() ^ 0xffffdfa1);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The shorts are promoted to int before the addition, so 3 * base + index cannot
                // wrap at 16 bits: with base 2, position 0 shifts by +6 and position 1 by +7.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) + (base + base + base + index));
                index++;
            }
            // new String(int[], int, int) throws IllegalArgumentException if any decoded value is
            // not a valid code point.
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder appRegion(String stateKey) {

            // decode the property key
            short base = (short) (KeyMaskProvider.key() ^ 0xffff94b0);
            short offset = (short) (KeyMaskProvider.key() ^ 0xffff908f);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The same shift rule as appRegion() in the other builders: offset minus (base +
                // index), decreasing by one per position.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (base + index) + offset);
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder date(String stateKey) {

            // decode the property key
            short base = (short) (KeyProviderC.key() ^ 0xffffdab1);
            short step = (short) (KeyProviderC.key() ^ 0xffffe0c7);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The term (index * step) ^ base is added to the codec index; with step 2 and base
                // 5, position 1 adds 2 ^ 5 = 7.
                decoded[index] = codec.fromIndex((index * step ^ base) + codec.toIndex(codePoint));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder eventName(String stateKey) {

            // AmountStringDecoder takes two KeySaltProvider-derived shorts in addition to the
            // literal.
            String eventKey = AmountStringDecoder.decode("", (short) (KeySaltProvider.key() ^ 0xffffa137),
                    (short) (KeySaltProvider.key() ^ 0xffffd5e4));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder frequency(String stateKey) {

            // DefaultStringDecoder uses a single KeyProviderA-derived short.
            String eventKey = DefaultStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffc01a));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder fromAccountType(String stateKey) {

            // decode the property key
            short base = (short) (KeyBank.key() ^ 0xffffe6d0);
            short step = (short) (KeyBank.key() ^ 0xffffad35);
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

        public TapSavingsXfrCancelCancelBuilder recurring(String stateKey) {

            // decode the property key
            short base = (short) (KeyProviderB.key() ^ 0xffff94fe);
            short offset = (short) (KeyProviderB.key() ^ 0xffffc582);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Both (base + index) and offset are subtracted, the opposite sign from the offset
                // in appRegion().
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (base + index) - offset);
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder toAccountType(String stateKey) {

            // decode the property key
            short base = (short) (KeyProviderA.key() ^ 0xffffdb0e);
            short step = (short) (KeyProviderA.key() ^ 0xffffd118);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // This is the inverse direction of date(): (index * step) ^ base is subtracted
                // rather than added.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * step ^ base));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder transactionStatus(String stateKey) {

            // decode the property key
            short base = (short) (KeyProviderD.key() ^ 0x2d22);
            // These constants have no 0xffff prefix; after the short cast only the low 16 bits
            // matter either way.
            short step = (short) (KeyProviderD.key() ^ 0x50f2);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint)
                        - (keys[index % keys.length] ^ (index * step + base)));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancelBuilder transferType(String stateKey) {

            // decode the property key
            short base = (short) (KeyMaskProvider.key() ^ 0xfffff243);
            short offset = (short) (KeyMaskProvider.key() ^ 0xffffb861);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // (base + index) is added and offset subtracted, so the net shift is base - offset
                // + index.
                decoded[index] = codec.fromIndex((base + index) + codec.toIndex(codePoint) - offset);
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapSavingsXfrCancelCancel build() {
            // No required-key checks here, unlike TapQuickAction.build(); the builder's map
            // becomes the event's map as is.
            return new TapSavingsXfrCancelCancel(properties);
        }
    }

}
