/*
 * Assembles a balance-overview-home-feed event: balanceOverviewType keys its value with a library
 * decoder, eventName derives its key by subtracting a computed shift from each code point, and
 * build hands the builder's map to the new event without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderE;

public final class TapBalanceOverviewHomeFeed extends SerializableProperties {
    public EventProperties properties;

    private TapBalanceOverviewHomeFeed(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class BalanceOverviewHomeFeedBuilder {
        public EventProperties properties = new EventProperties();

        public BalanceOverviewHomeFeedBuilder() {
        }

        public BalanceOverviewHomeFeedBuilder balanceOverviewType(String balanceOverviewType) {
            // The key string comes from decodeTertiary with one short built from nextKey(); it is
            // recomputed on every call.
            properties.put(DefaultStringDecoder.decodeTertiary("", (short) (KeyProviderE.nextKey() ^ 0x6a2b)), balanceOverviewType);
            return this;
        }

        public BalanceOverviewHomeFeedBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.nextKey() ^ 0xfffff9d7);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name; additions are written as carry loops.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // key & key and key | key both equal key, so offset starts at 2 * key. The carry
                // loops below add key and then index, giving 3 * key + index.
                int offset = (key & key) + (key | key);
                int keyCarry = key;
                // Each round XORs in the carry-free sum and moves the carries left; 6 plus 2 runs
                // 4 with carry 4, then 0 with carry 8, then 8.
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
                // With key 2 at index 1 the shift is 7, so a value of 100 becomes 93.
                codePoints[index] = codec.fromValue(value - offset);
                index++;
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TapBalanceOverviewHomeFeed build() {
            return new TapBalanceOverviewHomeFeed(properties);
        }
    }
}
