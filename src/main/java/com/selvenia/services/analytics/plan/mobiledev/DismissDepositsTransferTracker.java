/*
 * Collects properties for a deposits-transfer dismissal event. The appRegion and eventName setters
 * store values under keys decoded per character from key providers and KeyTable.keys. build()
 * checks two required keys in order and throws IllegalArgumentException, with a decoded message,
 * for the first one that is missing. Only when both are present does it wrap the builder's own
 * EventProperties instance in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.KeySeed;
import zs.LiteralDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class DismissDepositsTransferTracker extends SerializableProperties {
    public EventProperties properties;

    private DismissDepositsTransferTracker(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder appRegion(String appRegion) {
            EventProperties eventProperties = this.properties;
            short key = (short) (KeyProviderC.key() ^ 0xFFFFA55D);
            short key2 = (short) (KeyProviderC.key() ^ 0xFFFF8C80);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                int offset = codePointCodec.offset(next);
                short[] sArr = KeyTable.keys;
                int i2 = i * key2;
                int i3 = sArr[i % sArr.length];
                // (key & key) + (key | key) is key + key, so the carry loop below starts from
                // twice the key and adds i * key2 to it.
                int i4 = ((key & key) + (key | key));
                while (true) {
                    int i5 = i2;
                    if (i5 == 0) {
                        break;
                    }
                    int i6 = i4 ^ i5;
                    int i7 = (i4 & i5) << 1;
                    i4 = i6;
                    i2 = i7;
                }
                // Mixes in the KeyTable entry chosen by the position modulo the table length, so
                // positions past the end of the table reuse its entries from the start.
                int i8 = i3 ^ i4;
                // Adds offset through the identity (a & b) + (a | b) = a + b, giving offset +
                // (tableEntry XOR (2 * key + i * key2)).
                iArr[i] = codePointCodec.toChar((i8 & offset) + (i8 | offset));
                i = (i & 1) + (i | 1);
            }
            eventProperties.put(new String(iArr, 0, i), appRegion);
            return this;
        }

        public DismissDepositsTransferTracker build() {
            EventProperties eventProperties = this.properties;
            short key = (short) (KeyProviderA.key() ^ 0xFFFFB95C);
            short key2 = (short) (KeyProviderA.key() ^ 0xFFFFDDB8);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the name of the first required property
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                int offset = codePointCodec.offset(next);
                int i2 = key;
                int i3 = i;
                // Adds i to key by XOR-and-carry, so each character becomes offset - (key + i) -
                // key2.
                while (i3 != 0) {
                    int i4 = i2 ^ i3;
                    int i5 = (i2 & i3) << 1;
                    i2 = i4;
                    i3 = i5;
                }
                iArr[i] = codePointCodec.toChar((offset - i2) - key2);
                i = (i & 1) + (i | 1);
            }
            // This is the first check. A missing first key fails here before the second key is
            // looked up, so a builder lacking both keys reports the first key's message.
            if (eventProperties.get(new String(iArr, 0, i)) == null) {
                String message = LiteralDecoder.decode("", (short) (KeyProviderB.key() ^ 0xFFFFCD51), (short) (KeyProviderB.key() ^ 0xFFFF832C));
                throw new IllegalArgumentException(message);
            }
            // Returns as soon as the second key is present. The code after this runs only to build
            // the message for that key's absence.
            if (this.properties.get(LiteralDecoder.decodeAlternate("", (short) (KeySeed.key() ^ 0xFFFFBC85),
                    (short) (KeySeed.key() ^ 0xFFFFBF26))) != null) {
                return new DismissDepositsTransferTracker(this.properties);
            }
            short key5 = (short) (KeyBank.key() ^ 0xFFFF87C0);
            short key6 = (short) (KeyBank.key() ^ 0xFFFFE81C);
            int[] iArr3 = new int["".length()];
            CodePointIterator codePointIterator3 = new CodePointIterator("");
            int i13 = 0;
            // Decode the error message for the missing second property
            while (codePointIterator3.hasNext()) {
                int next3 = codePointIterator3.next();
                CodePointCodec codePointCodec3 = CodePointCodec.of(next3);
                int offset3 = codePointCodec3.offset(next3);
                short[] sArr2 = KeyTable.keys;
                // ^ binds more loosely than + and *, so this subtracts tableEntry XOR (i13 * key6
                // + key5) from the offset.
                iArr3[i13] = codePointCodec3.toChar(offset3 - (sArr2[i13 % sArr2.length] ^ (i13 * key6) + key5));
                i13 = (i13 & 1) + (i13 | 1);
            }
            // Reached only when the first required key is present and the second is not.
            throw new IllegalArgumentException(new String(iArr3, 0, i13));
        }

        public Builder eventName(String eventName) {
            EventProperties eventProperties = this.properties;
            short key = (short) (KeyProviderA.key() ^ 0xFFFFE0B7);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                int offset = codePointCodec.offset(next);
                short[] sArr = KeyTable.keys;
                // (key & i) + (key | i) is key + i, so each character is offset - (tableEntry XOR
                // (key + i)).
                iArr[i] = codePointCodec.toChar((offset - (sArr[i % sArr.length] ^ ((key & i) + (key | i)))));
                i++;
            }
            eventProperties.put(new String(iArr, 0, i), eventName);
            return this;
        }
    }
}
