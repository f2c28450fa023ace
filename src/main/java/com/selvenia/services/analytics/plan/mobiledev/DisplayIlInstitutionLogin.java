/*
 * Assembles the properties of an analytics event through a chained Builder with eight setters.
 * Five of them take the property name from a support decoder called with one or two provider keys.
 * The other three build the name in an inline loop that shifts each source value by a mix of key,
 * position and an offset. Every setter puts its value into the builder's single EventProperties,
 * which build() passes to the event and toProperties() returns unchanged.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderD;
import support.LiteralDecoder;
import support.PlainStringDecoder;
import support.PrimaryKeyProvider;
import support.SecondaryKeyProvider;

public final class DisplayIlInstitutionLogin
extends SerializableProperties
{

    public EventProperties properties;

    /**
     * No setter checks its value or whether other properties were set, so build() can run at any
     * point.
     */
    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public DisplayIlInstitutionLogin build() {
            return new DisplayIlInstitutionLogin(properties);
        }

        public DisplayIlInstitutionLogin.Builder credentialId(java.lang.String value) {
            properties.put(
                    DefaultStringDecoder.decode("", (short) (PrimaryKeyProvider.key() ^ 0xffffbc27)),
                    value);
            return this;
        }

        public DisplayIlInstitutionLogin.Builder eventName(java.lang.String value) {
            properties.put(
                    LiteralDecoder.decodeB("", (short) (SecondaryKeyProvider.key() ^ 0xffffcaf2),
                            (short) (SecondaryKeyProvider.key() ^ 0xffffbe97)),
                    value);
            return this;
        }

        public DisplayIlInstitutionLogin.Builder institutionDataProvider(java.lang.String value) {
            short key = (short) (KeyProviderB.key() ^ 0xfffff323);
            // offset comes from the same provider as key with a different mask, and it is
            // subtracted at every position.
            short offset = (short) (KeyProviderB.key() ^ 0xffffc717);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // (key & index) + (key | index) is key + index, so each entry becomes w - key -
                // index - offset.
                int y = ((key & index) + (key | index));
                codePoints[index] = sub.toChar(w - y - offset);
                // bitwise increment of index
                for (int step = 1; step != 0;) {
                    // step holds the carry; for index 1 the value goes 1 to 0 to 2, and then step
                    // becomes zero.
                    int sum = index ^ step;
                    step = (index & step) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayIlInstitutionLogin.Builder institutionId(java.lang.Long value) {
            // The Long value is stored under a name from a two-key decoder.
            properties.put(
                    LiteralDecoder.decodeA("", (short) (KeyProviderB.key() ^ 0xffffd205),
                            (short) (KeyProviderB.key() ^ 0xffff9194)),
                    value);
            return this;
        }

        public DisplayIlInstitutionLogin.Builder institutionName(java.lang.String value) {
            properties.put(
                    ArgStringDecoder.decodeA("", (short) (SecondaryKeyProvider.key() ^ 0xffff9608),
                            (short) (SecondaryKeyProvider.key() ^ 0xfffffa36)),
                    value);
            return this;
        }

        public DisplayIlInstitutionLogin.Builder institutionType(java.lang.String value) {
            short key = (short) (KeyProviderD.key() ^ 0x7956);
            short offset = (short) (KeyProviderD.key() ^ 0x6db4);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // Adds key + index and w, then subtracts offset: key 3, index 2, w 40 and offset 5
                // give 40.
                int y = ((key & index) + (key | index) + w - offset);
                codePoints[index] = sub.toChar(y);
                // Equals index + 1 by the same identity, a & b plus a | b is a + b.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayIlInstitutionLogin.Builder product(java.lang.String value) {
            properties.put(
                    PlainStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffc4e0)),
                    value);
            return this;
        }

        public DisplayIlInstitutionLogin.Builder targetEnrollment(java.lang.String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffb0d3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // (key & key) + (key | key) is 2 * key, so each entry is w + 2 * key + index.
                int y = ((key & key) + (key | key) + index);
                codePoints[index] = sub.toChar(y + w);
                ++index;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }

    /**
     * Only build() calls this, and it stores the builder's instance as is.
     */
    private DisplayIlInstitutionLogin(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
