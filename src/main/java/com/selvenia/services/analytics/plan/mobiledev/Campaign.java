/*
 * Builds a campaign attribution event from property values. The adGroup, name and source setters
 * each store their argument under a property key derived at call time. build() wraps the
 * accumulated EventProperties without checking for any required field. Each setter returns the
 * builder, so calls can be chained.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.KeySource;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class Campaign extends SerializableProperties {
    public EventProperties properties;

    private Campaign(EventProperties properties) {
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

        public Builder adGroup(String adGroup) {
            EventProperties eventProperties = this.properties;
            short key = (short) (KeySource.key() ^ 0xFFFFF4CA);
            short key2 = (short) (KeySource.key() ^ 0xFFFFB8C0);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                int offset = codePointCodec.offset(next);
                // The starting value is key XOR (i * key2). The loop below adds offset to it with
                // XOR-and-carry steps and ends when the carry becomes zero.
                int i2 = (key ^ (i * key2));
                while (offset != 0) {
                    int i3 = i2 ^ offset;
                    offset = (i2 & offset) << 1;
                    i2 = i3;
                }
                iArr[i] = codePointCodec.toChar(i2);
                // This equals i + 1: for even i, (i & 1) + (i | 1) is 0 + (i + 1), and for odd i
                // it is 1 + i.
                i = (i & 1) + (i | 1);
            }
            eventProperties.put(new String(iArr, 0, i), adGroup);
            return this;
        }

        public Campaign build() {
            // No property is checked here, so a Campaign can be built with an empty property set.
            return new Campaign(this.properties);
        }

        public Builder name(String name) {
            this.properties.put(AmountStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x2081), (short) (KeyProviderE.key() ^ 0x5215)), name);
            return this;
        }

        public Builder source(String source) {
            EventProperties eventProperties = this.properties;
            short key = (short) (KeyProviderB.key() ^ 0xFFFFB08B);
            int[] iArr = new int["NIRN:;".length()];
            CodePointIterator codePointIterator = new CodePointIterator("NIRN:;");
            int i = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                // Unlike the other setters, this subtracts (key XOR position) from each code
                // point's offset while walking a six-character literal.
                iArr[i] = codePointCodec.toChar(codePointCodec.offset(next) - (key ^ i));
                i++;
            }
            eventProperties.put(new String(iArr, 0, i), source);
            return this;
        }
    }
}
