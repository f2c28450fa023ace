/*
 * Builds a balance-overview-feed event. balanceOverviewType computes its property name by shifting
 * each code point with carry-loop additions, eventName uses a library decoder, and build passes
 * the builder's map, uncopied, to the new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyProviderD;
import zs.KeyProviderF;

public final class TapBalanceOverviewFeed extends SerializableProperties {
    public EventProperties properties;

    private TapBalanceOverviewFeed(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class BalanceOverviewFeedBuilder {
        public EventProperties properties = new EventProperties();

        public BalanceOverviewFeedBuilder() {
        }

        public BalanceOverviewFeedBuilder balanceOverviewType(String balanceOverviewType) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderF.nextKey() ^ 0xffffc79e);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name; additions are written as carry loops.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // offset starts at key and then gains key, index and value through three carry
                // loops, so the stored value is 2 * key + index + value. With key 3, index 1 and
                // value 10, it is 17.
                int offset = key;
                int keyCarry = key;
                while (keyCarry != 0) {
                    int sum = offset ^ keyCarry;
                    keyCarry = (offset & keyCarry) << 1;
                    offset = sum;
                }
                int indexCarry = index;
                while (indexCarry != 0) {
                    int sum = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = sum;
                }
                // This loop consumes value. It ends within 32 rounds because the carry shifts left
                // each round until it leaves bit 31.
                while (value != 0) {
                    int sum = offset ^ value;
                    value = (offset & value) << 1;
                    offset = sum;
                }
                codePoints[index] = codec.fromValue(offset);
                int increment = 1;
                // Adds one to index; from 1 it passes through 0 and lands on 2.
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            // The finished name is the first index code points; new String throws
            // IllegalArgumentException if any of them is not a valid code point.
            properties.put(new String(codePoints, 0, index), balanceOverviewType);
            return this;
        }

        public BalanceOverviewFeedBuilder eventName(String eventName) {
            properties.put(DefaultStringDecoder.decodeSecondary("", (short) (KeyProviderD.nextKey() ^ 0x7c73)), eventName);
            return this;
        }

        public TapBalanceOverviewFeed build() {
            return new TapBalanceOverviewFeed(properties);
        }
    }
}
