/*
 * Builds a card-create-account-add event. accountId keys its value with a two-short decoder call,
 * eventName adds a key, the position and a step to each code point to form its property name, and
 * build wraps the builder's map, uncopied, in the new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderC;

public final class TapCardCreateAcctAdd extends SerializableProperties {
    public EventProperties properties;

    private TapCardCreateAcctAdd(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class CardCreateAcctAddBuilder {
        public EventProperties properties = new EventProperties();

        public CardCreateAcctAddBuilder() {
        }

        public CardCreateAcctAddBuilder accountId(String accountId) {
            // Arguments are evaluated left to right, so the first nextKey() result builds the
            // first short and the second builds the second.
            properties.put(AmountStringDecoder.decodeSecondary("", (short) (KeyProviderC.nextKey() ^ 0xffffa520), (short) (KeyProviderC.nextKey() ^ 0xffffcff9)), accountId);
            return this;
        }

        public CardCreateAcctAddBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.nextKey() ^ 0xffffc5b7);
            short step = (short) (KeyProviderC.nextKey() ^ 0xffffa253);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name; additions are written as carry loops.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int offset = key;
                // The carry loop sets offset to key + index, and the stored value is then key +
                // index + value + step. With key 1 and step 4 at index 2 and value 50, it is 57.
                int indexCarry = index;
                while (indexCarry != 0) {
                    int sum = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = sum;
                }
                codePoints[index] = codec.fromValue(offset + value + step);
                int increment = 1;
                // Adds one to index using the carry method rather than ++.
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TapCardCreateAcctAdd build() {
            return new TapCardCreateAcctAdd(properties);
        }
    }
}
