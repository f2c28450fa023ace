/*
 * Builds a deep-link event. Each builder setter computes a property key at run time and stores the
 * caller's value under it in one EventProperties map. Keys come either from decoder helpers or
 * from an inline loop that shifts each code point of a source string by an amount derived from a
 * key provider value and the position. build() refuses to produce the event until two specific
 * keys are present, and the event then holds the builder's map itself, so it and toProperties()
 * share state with the builder.
 */
package com.selvenia.services.analytics.plan.test;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderE;
import zs.KeySeed;

public final class DeepLinkOpened extends SerializableProperties {
    /**
     * Public and reassignable; toProperties() returns whatever this field holds at the time of the
     * call.
     */
    public EventProperties properties;

    private DeepLinkOpened(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder deepLinkProvider(String deepLinkProvider) {
            // The cast keeps only the low 16 bits, which are sign-extended back to int in the
            // arithmetic below.
            short key = (short) (KeyProviderA.key() ^ 0xffffbbfc);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each output code point is the input value minus key plus its position; for key 4
                // at index 2, an input value of 100 becomes 94.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            // Only the first index slots of the array are used, so the key has exactly as many
            // code points as were read.
            properties.put(new String(codePoints, 0, index), deepLinkProvider);
            return this;
        }

        public Builder deepLinkUrl(String deepLinkUrl) {
            short key = (short) (KeyProviderB.key() ^ 0xffff87be);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The carry loop adds key once more, so sum ends at three times key; for key 5,
                // sum starts at 10, and 10 ^ 5 = 15 with carry (10 & 5) << 1 = 0, giving 15.
                int sum = key + key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Because (a & b) + (a | b) equals a + b, offset is three times key plus index,
                // and the next line adds it to the value; with key 5, index 2 and value 100 the
                // result is 117.
                int offset = (sum & index) + (sum | index);
                codePoints[index] = codec.fromValue((offset & value) + (offset | value));
                int increment = 1;
                // This is a carry-propagating add of one: index 3 gives 3 ^ 1 = 2 with carry 2,
                // then 0 with carry 4, then 4, so index becomes 4.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            properties.put(new String(codePoints, 0, index), deepLinkUrl);
            return this;
        }

        public DeepLinkOpened build() {
            // Both checks run before construction; if either key is missing, build() throws
            // IllegalArgumentException with a message produced by another decoder, and nothing is
            // built.
            if (properties.get(DefaultStringDecoder.decode("", (short) (KeySeed.key() ^ 0xffff97ce))) == null) {
                throw new IllegalArgumentException(ArgStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffbf63)));
            }
            if (properties.get(EventNameDecoder.decode("", (short) (KeyProviderE.key() ^ 0x516b))) == null) {
                throw new IllegalArgumentException(EventNameDecoder.unmask("", (short) (KeyProviderA.key() ^ 0xffffff4d)));
            }
            // The builder's own map is passed, not a copy, so later setter calls on this builder
            // still change the built event.
            return new DeepLinkOpened(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
