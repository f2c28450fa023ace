/*
 * Builds a quick-actions dismissal event. The appRegion, eventName and items setters store their
 * arguments under property keys decoded at call time. build() checks two required keys in turn
 * before wrapping the builder's EventProperties. Each missing key gets its own
 * IllegalArgumentException message from a separate EventNameDecoder call.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeySeed;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyedStringDecoder;
import zs.KeyBank;

public final class DismissQuickActions extends SerializableProperties {
    public EventProperties properties;

    private DismissQuickActions(EventProperties properties) {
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
            short key = (short) (KeyBank.key() ^ 0xFFFF9453);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                int offset = codePointCodec.offset(next);
                // This is twice the key, since (key & key) + (key | key) = key + key. The loop
                // then adds i, so the character is offset + 2 * key + i.
                int i2 = (key & key) + (key | key);
                int i3 = i;
                while (true) {
                    int i4 = i2;
                    // The loop exits when the carry is zero. i4 holds the sum before the check, so
                    // i2 already has the final value when the loop breaks.
                    if (i3 == 0) {
                        break;
                    }
                    int i5 = i4 ^ i3;
                    int i6 = (i4 & i3) << 1;
                    i2 = i5;
                    i3 = i6;
                }
                iArr[i] = codePointCodec.toChar(i2 + offset);
                i = (i & 1) + (i | 1);
            }
            eventProperties.put(new String(iArr, 0, i), appRegion);
            return this;
        }

        public DismissQuickActions build() {
            EventProperties eventProperties = this.properties;
            short key = (short) (KeySeed.key() ^ 0xFFFFCCD3);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the name of the first required property
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                int offset = codePointCodec.offset(next);
                short[] sArr = KeyTable.keys;
                short i2 = sArr[i % sArr.length];
                // Starts from 2 * key. The next loop adds i, the result is XORed with the KeyTable
                // entry for this position, and a second carry loop then adds offset.
                int i3 = (key & key) + (key | key);
                int i4 = i;
                while (i4 != 0) {
                    int i6 = i3 ^ i4;
                    int i7 = (i3 & i4) << 1;
                    i3 = i6;
                    i4 = i7;
                }
                int i8 = i2 ^ i3;
                // The same carry addition, with offset as the addend. For i8 = 4 and offset = 4,
                // the XOR is 0 and the carry is 8, then the value becomes 8 with no carry.
                while (offset != 0) {
                    int i10 = i8 ^ offset;
                    offset = (i8 & offset) << 1;
                    i8 = i10;
                }
                iArr[i] = codePointCodec.toChar(i8);
                i = (i & 1) + (i | 1);
            }
            // The order matters: the first key's absence is reported even if the second is also
            // missing. The event is built only when both lookups return non-null.
            if (eventProperties.get(new String(iArr, 0, i)) == null) {
                throw new IllegalArgumentException(EventNameDecoder.decodeFirst("", (short) (KeyProviderE.key() ^ 0x6F1F)));
            } else if (this.properties.get(DefaultStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x43A8))) != null) {
                return new DismissQuickActions(this.properties);
            } else {
                throw new IllegalArgumentException(EventNameDecoder.decodeSecond("", (short) (KeyProviderE.key() ^ 0x3591)));
            }
        }

        public Builder eventName(String eventName) {
            this.properties.put(ArgStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xFFFFFB16)), eventName);
            return this;
        }

        public Builder items(String items) {
            // items takes its value as a String and stores it as given, with no parsing or checks.
            this.properties.put(KeyedStringDecoder.decode("", (short) (KeyBank.key() ^ 0xFFFF9368)), items);
            return this;
        }
    }
}
