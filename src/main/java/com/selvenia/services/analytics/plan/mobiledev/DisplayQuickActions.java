/*
 * Builds a quick-actions analytics event whose builder collects properties into one map. The
 * setters for items, appRegion and eventName may be called in any order. build then requires two
 * properties to be present and throws IllegalArgumentException before creating the event if either
 * is missing. Each key and error message is computed at run time from an encoded literal, a
 * provider key and a constant. The built event keeps the builder's map itself, not a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;

public final class DisplayQuickActions extends SerializableProperties {
    public EventProperties properties;

    private DisplayQuickActions(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayQuickActions build() {
            // Seeds the key computation for the first required property; the cast keeps only the
            // low 16 bits.
            short key = (short) (KeyBank.key() ^ 0xffffa529);
            // Decode the key of the first required property
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // (a & b) + (a | b) is a + b, so shift is key + index and each code point gets
                // decoded + key + index.
                int shift = (key & index) + (key | index);
                codePoints[index] = codec.encode((shift & decoded) + (shift | decoded));
                index = (index & 1) + (index | 1);
            }
            // The lookup uses the same kind of computed key as the setters, so it only succeeds if
            // a setter stored a value under the identical string.
            Object obj = properties.get(new String(codePoints, 0, index));

            // A null result counts as missing. This check runs first, so when both required
            // properties are absent the message reported is the one built here.
            if (obj == null) {
                short messageKey = (short) (KeyBank.key() ^ 0xffffe1df);
                // Decode the error message
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int doubledKey = messageKey + messageKey;
                    // The subtracted offset is 2 * messageKey + messageIndex; for messageKey 7 at
                    // position 1 that is 15.
                    messageCodePoints[messageIndex] = codec.encode(decoded - ((doubledKey & messageIndex) + (doubledKey | messageIndex)));
                    messageIndex = (messageIndex & 1) + (messageIndex | 1);
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageIndex));
            }
            // Second required property. Its key comes from EventNameDecoder with its own provider
            // key and constant, so it is computed separately from the first one.
            if (properties.get(EventNameDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffe9c0))) == null) {
                short messageKey = (short) (KeyProviderE.key() ^ 0x30e5);
                // Decode the error message
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int shift = messageKey ^ messageIndex;
                    messageCodePoints[messageIndex] = codec.encode((shift & decoded) + (shift | decoded));
                    // Adds 1 to messageIndex with carries: from 3 the passes give (2, carry 2),
                    // then (0, carry 4), then (4, carry 0), ending at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = messageIndex ^ carry;
                        carry = (messageIndex & carry) << 1;
                        messageIndex = partial;
                    }
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageIndex));
            }
            // Reached only when both lookups returned non-null values.
            return new DisplayQuickActions(this.properties);
        }

        public Builder items(String value) {
            // The key comes from ArgStringDecoder with a KeyProviderE-derived short; the value is
            // stored as given.
            this.properties.put(ArgStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x2d52)), value);
            return this;
        }

        public Builder appRegion(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.key() ^ 0x51e1);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[index % table.length];
                // Both operands are key, so the sum is 2 * key; the loop that follows adds index
                // to it.
                int sum = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The final offset is tableKey ^ (2 * key + index), which is then added to the
                // decoded code point.
                int shift = tableKey ^ sum;
                codePoints[index] = codec.encode((shift & decoded) + (shift | decoded));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderB.key() ^ 0xffff966e);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key + index from each decoded code point, using the same AND/OR sum
                // identity as above.
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
