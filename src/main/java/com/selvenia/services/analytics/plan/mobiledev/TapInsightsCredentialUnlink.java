/*
 * Builds a TapInsightsCredentialUnlink analytics event with an event name and five institution or
 * credential fields in one EventProperties map. Each setter computes its property key at run time
 * from a provider key and a mask, puts the value under that key and returns the builder for
 * chaining. build gives the same map to the private constructor, so later setter calls also change
 * the built event. institutionDataProvider delegates key decoding to ArgStringDecoder.unmask, and
 * every other setter rebuilds its key inline, differing only in how each position's offset is
 * formed.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeySeed;
import support.KeyProviderD;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

/**
 * Event TapInsightsCredentialUnlink.
 */
public final class TapInsightsCredentialUnlink extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsCredentialUnlink(EventProperties properties) {
        this.properties = properties;
    }

    /**
     * Returns the EventProperties of the event.
     */
    @Override
    public EventProperties toProperties() {
        // When the event came from build, this is the builder's map itself, since neither build
        // nor the constructor makes a copy.
        return this.properties;
    }

    /**
     * Builder object for {@link TapInsightsCredentialUnlink}.
     */
    public static class Builder {

        public EventProperties properties;

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
            this.properties = new EventProperties();
        }

        /**
         * Creates a new {@link TapInsightsCredentialUnlink} from this builder.
         */
        public TapInsightsCredentialUnlink build() {
            return new TapInsightsCredentialUnlink(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            short key = (short) (KeyProviderB.key() ^ 0xffff98f8);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Shifts each code point down by key plus its position; for example, key 10 turns
                // 120 at index 2 into 108.
                codePoints[index] = codec.encode(decoded - (key + index));
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Sets institutionDataProvider to the given value.
         */
        public Builder institutionDataProvider(String value) {
            // Only one 16-bit key is passed here: KeyProviderD.key() XOR the mask, cut to its low
            // 16 bits.
            this.properties.put(ArgStringDecoder.unmask("",
(short) (KeyProviderD.key() ^ 0x2f54))
, value);
            return this;
        }

        /**
         * Sets institutionName to the given value.
         */
        public Builder institutionName(String value) {
            short key = (short) (KeyProviderE.key() ^ 0x4d2e);
            short step = (short) (KeyProviderE.key() ^ 0x5390);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // The position term is index × step XOR key, added to the code point, so step 4,
                // key 1 and index 2 give 8 ^ 1 = 9.
                codePoints[index] = codec.encode(((index * step) ^ key) + decoded);
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Sets credentialId to the given value.
         */
        public Builder credentialId(String value) {
            short key = (short) (KeySeed.key() ^ 0xffffcb64);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Subtracts twice the key plus the index, so key 5 turns 80 at index 1 into 69.
                codePoints[index] = codec.encode(decoded - (key + key + index));
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Sets institutionId to the given value.
         */
        public Builder institutionId(Long value) {
            short key = (short) (KeyProviderD.key() ^ 0x141d);
            short offset = (short) (KeyProviderD.key() ^ 0x47c);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Works in two stages, subtracting key plus index and then adding offset, so key 7
                // and offset 3 turn 60 at index 2 into 60 − 9 + 3 = 54.
                int shifted = codec.decode(codePoint) - (key + index);
                codePoints[index] = codec.encode(shifted + offset);
                index++;
            }
            // The Long value goes into the same map as the String values stored by the other
            // setters.
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Sets institutionType to the given value.
         */
        public Builder institutionType(String value) {
            short key = (short) (KeyProviderC.key() ^ 0xffffbaa0);
            short offset = (short) (KeyProviderC.key() ^ 0xffffe27f);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // All terms are added, so key 2, offset 5 and index 1 turn 40 into 48.
                codePoints[index] = codec.encode(key + index + decoded + offset);
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
