/*
 * Builds a TapImsnFeed event from up to four string properties: category, eventName,
 * interactionModel and state. category and eventName derive their keys with inline per-code-point
 * loops. interactionModel and state instead pass a literal and two masked keys to
 * AmountStringDecoder's decode or decodeMasked. Every setter writes into the one map the builder
 * creates and returns the builder, and build() wraps that map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

/**
 * Event properties reported through {@link TapImsnFeedBuilder}.
 */
public final class TapImsnFeed extends SerializableProperties {

    public EventProperties properties;

    private TapImsnFeed(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnFeedBuilder {

        public EventProperties properties;

        public TapImsnFeedBuilder() {
            properties = new EventProperties();
        }

        /**
         * The category of the event.
         *
         * @param category the category name
         */
        public TapImsnFeedBuilder category(final String category) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderA.key() ^ 0xffffdacc);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // category subtracts key + index. With key 7 and value 60, index 0 gives 53 and
                // index 1 gives 52.
                codes[index] = codec.fromValue(value - (key + index));
                index++;
            }
            properties.put(new String(codes, 0, index), category);
            return this;
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnFeedBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderC.key() ^ 0xffffcee3);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // eventName instead adds three times the key plus the index, all in int
                // arithmetic. For example, key 2, index 1 and value 40 give 2 + 2 + 2 + 1 + 40 =
                // 47.
                codes[index] = codec.fromValue(key + key + key + index + value);
                index++;
            }
            properties.put(new String(codes, 0, index), eventName);
            return this;
        }

        public TapImsnFeedBuilder interactionModel(final String interactionModel) {
            // Both keys come from KeyProviderB with different masks, and each is truncated to its
            // low 16 bits before the call.
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffa408), (short) (KeyProviderB.key() ^ 0xffff8c28)), interactionModel);
            return this;
        }

        public TapImsnFeedBuilder state(final String state) {
            // This uses the same decoder class as interactionModel but its decodeMasked variant,
            // with both keys drawn from KeyBank.
            properties.put(AmountStringDecoder.decodeMasked("", (short) (KeyBank.key() ^ 0xffffe0fe), (short) (KeyBank.key() ^ 0xffff8ca4)), state);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnFeed build() {
            // The event shares the builder's map, so setters called later still change it.
            return new TapImsnFeed(properties);
        }
    }
}
