/*
 * Records a server error event as six string properties in an EventProperties map. Four setters
 * work out their property names in inline code-point loops. In appRegion the shift also depends on
 * a table, KeyTable.KEYS, read in a cycle by position. The two other setters hand a literal and
 * one key to DefaultStringDecoder.decode or decodeAlternate. Values are stored as passed, and
 * build shares the builder's map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.KeyProviderD;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class ServerError extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        // Returns the live map, not a snapshot.
        return this.properties;
    }

    private ServerError(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public Builder eventName(String eventName) {
            short key = (short) (KeyBank.key() ^ -19750);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Key is added twice, then the position; with key 4, position 3 shifts by 4 + 4 +
                // 3 = 11.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) + key + key + length);
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), eventName);
            return this;
        }

        public Builder appRegion(String appRegion) {
            short key = (short) (KeyProviderC.key() ^ -30942);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The table is read on every pass, and length % keys.length goes back to index 0
                // after the last entry, so literals longer than the table reuse its entries.
                short[] keys = KeyTable.KEYS;
                // Subtracts the table entry XOR (key + position); entry 9, key 2 and position 1
                // give 9 ^ 3 = 10.
                codePoints[length] = codec.toCodePoint(value - (keys[length % keys.length] ^ (key + length)));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), appRegion);
            return this;
        }

        public Builder gqlOperationName(String gqlOperationName) {
            // DefaultStringDecoder takes a single key, unlike the two-key helpers used in other
            // events.
            this.properties.put( DefaultStringDecoder.decode("",  (short) (KeyProviderA.key() ^ -20814)), gqlOperationName);
            return this;
        }

        public Builder responseHeaderAuthTokenLastFour(String responseHeaderAuthTokenLastFour) {
            // The name comes from decodeAlternate with a KeyBank key; the value is stored as
            // given, with no trimming or checks.
            this.properties.put( DefaultStringDecoder.decodeAlternate("",  (short) (KeyBank.key() ^ -2496)), responseHeaderAuthTokenLastFour);
            return this;
        }

        public Builder xRequestId(String xRequestId) {
            short key = (short) (KeyProviderD.key() ^ 8697);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The parentheses are needed because + binds tighter than ^; without them key
                // would be XORed with position plus value.
                codePoints[length] = codec.toCodePoint((key ^ length) + codec.toValue(codePoint));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), xRequestId);
            return this;
        }

        public Builder statusCode(String statusCode) {
            short key = (short) (KeyProviderA.key() ^ -7855);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Key is tripled before the position is added; with key 2 the shift is 6 at
                // position 0 and 7 at position 1.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + length));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), statusCode);
            return this;
        }

        public ServerError build() {
            // Shares the builder's map with the new event.
            return new ServerError(this.properties);
        }
    }
}
