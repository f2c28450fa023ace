/*
 * Builds the payload for one analytics event with three string properties. Each is stored in the
 * builder's EventProperties map under a key derived at call time. eventName and product get their
 * keys from decoder helpers, while goalType derives its key in an inline loop over code points.
 * Setters may be called in any order. build hands the map to the event by reference, and
 * toProperties returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.DefaultStringDecoder;
import common.EventNameDecoder;
import common.EventProperties;
import common.KeyProviderD;
import common.KeySeed;
import common.KeySource;
import common.KeyTable;

/**
 * The type Tap onboarding signup.
 */
public final class TapOnboardingSignup extends SerializableProperties {
    public EventProperties properties;

    private TapOnboardingSignup(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * The type Builder.
     */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        /**
         * Build tap onboarding signup.
         *
         * @return the tap onboarding signup
         */
        public TapOnboardingSignup build() {
            return new TapOnboardingSignup(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(DefaultStringDecoder.decode("", (short) (KeySource.key() ^ 0xffffcfa8)), eventName);
            return this;
        }

        /**
         * Goal type builder.
         *
         * @param goalType the goal type
         * @return the builder
         */
        public Builder goalType(String goalType) {
            EventProperties properties = this.properties;
            // offset and step are the low 16 bits of KeySeed.key() XOR a constant, sign-extended
            // in the int arithmetic below.
            short offset = (short) (KeySeed.key() ^ 0xffffbf15);
            short step = (short) (KeySeed.key() ^ 0xffffa593);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                // Masks cycle through KeyTable.keys by position, so with four entries position 5
                // uses keys[1]. An empty table would make i % 0 throw ArithmeticException.
                short mask = keys[i % keys.length];
                // (a & b) + (a | b) equals a + b, so this is twice offset, e.g. 3 gives 6.
                int doubled = (offset & offset) + (offset | offset);
                int scaled = i * step;
                // Since + binds tighter than ^, the amount is mask ^ (doubled + scaled), which is
                // then added to value. With doubled 6, scaled 4 and mask 1, it is 10 ^ 1 = 11.
                codePoints[i] = codec.encode((mask ^ (doubled & scaled) + (doubled | scaled)) + value);
                i++;
            }
            properties.put(new String(codePoints, 0, i), goalType);
            return this;
        }

        /**
         * Product builder.
         *
         * @param product the product
         * @return the builder
         */
        public Builder product(String product) {
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderD.key() ^ 0x3964), (short) (KeyProviderD.key() ^ 0x285c)), product);
            return this;
        }
    }
}
