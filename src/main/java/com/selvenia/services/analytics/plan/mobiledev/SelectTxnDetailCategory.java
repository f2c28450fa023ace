/*
 * Holds four string properties of a category selection event in an EventProperties map. Two
 * setters get their property name from shared decoder helpers, LiteralDecoder and
 * ArgStringDecoder, given a literal and two 16-bit keys. One setter calls
 * LiteralDecoder.decodeAlternate with the same kind of arguments, and eventName runs its own
 * inline code-point loop. Every setter returns the builder, and build shares the builder's map
 * with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class SelectTxnDetailCategory extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private SelectTxnDetailCategory(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public Builder breadcrumb(String breadcrumb) {
            // The name comes from LiteralDecoder.decode with two keys derived from KeyProviderA by
            // XOR with different constants, the helper form of the inline loop in eventName.
            this.properties.put( LiteralDecoder.decode("", (short) (KeyProviderA.key() ^ -333), (short) (KeyProviderA.key() ^ -11396)), breadcrumb);
            return this;
        }

        public Builder eventName(String eventName) {
            short key = (short) (KeyBank.key() ^ -29793);
            short offset = (short) (KeyBank.key() ^ -31045);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts both key plus position and offset; with key 10 and offset 3, position
                // 1 removes 14.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + length) - offset);
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), eventName);
            return this;
        }

        public Builder newValue(String newValue) {
            // decodeAlternate takes the same arguments as decode but is a separate method, so each
            // setter's literal, keys and method choice have to stay matched.
            this.properties.put( LiteralDecoder.decodeAlternate("",
                    (short) (KeyProviderE.key() ^ 19623), (short) (KeyProviderE.key() ^ 31638)), newValue);
            return this;
        }

        public Builder oldValue(String oldValue) {
            // Uses ArgStringDecoder with two keys from KeyProviderD; oldValue is stored unchanged
            // under the name it returns.
            this.properties.put( ArgStringDecoder.decode("",
                    (short) (KeyProviderD.key() ^ 8639), (short) (KeyProviderD.key() ^ 1032)), oldValue);
            return this;
        }

        public SelectTxnDetailCategory build() {
            // The builder's map is handed over as-is, so the builder and the event keep sharing
            // it.
            return new SelectTxnDetailCategory(this.properties);
        }
    }
}
