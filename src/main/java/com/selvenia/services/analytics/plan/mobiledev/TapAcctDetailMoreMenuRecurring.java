/*
 * Builds an analytics event object from an EventProperties map that a fluent Builder fills through
 * two setters, each storing a value under a key from a one-key decoder. build requires two
 * properties, whose keys it decodes inline and checks one after the other. It throws
 * IllegalArgumentException with a decoded message for the first one it finds missing, so only that
 * gap is reported. Only when both checks pass does it wrap the builder's map, uncopied, in the
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyRing;
import support.PlainStringDecoder;

public final class TapAcctDetailMoreMenuRecurring extends SerializableProperties {

    public EventProperties properties;

    private TapAcctDetailMoreMenuRecurring(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }


    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuRecurring build() {
            EventProperties properties = this.properties;
            short seed = (short) (KeyBank.getInt() ^ 0xffff8ae3);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the key of the first required property
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Adds seed to itself bitwise, and the next line adds seed once more, so shift
                // starts at three times seed.
                int sum = seed;
                int carry = seed;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shift = (sum & seed) + (sum | seed);
                // Adds the position to shift, so the amount subtracted is 3*seed + i; with seed 1
                // at i 4 it is 7.
                int addend = i;
                while (addend != 0) {
                    int next = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = next;
                }
                decoded[i] = codec.toCodePoint(value - shift);
                i++;
            }
            // A missing first property fails here before the second is examined.
            if (properties.get(new String(decoded, 0, i)) == null) {
                throw new IllegalArgumentException(PlainStringDecoder.decode("",
                        (short) (KeyProviderD.getInt() ^ 0xc73)));
            }
            EventProperties builtProperties = this.properties;
            // A single KeyProviderD key drives the second key's decoding, which uses a simpler
            // shift than the first.
            short mask = (short) (KeyProviderD.getInt() ^ 0x1348);
            int[] decodedKey = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int j = 0;
            // decode the key of the second required property
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Each value is moved up by mask ^ j; with mask 6 at j 3 that is 5.
                decodedKey[j] = codec.toCodePoint((mask ^ j) + codec.toValue(codePoint));
                j++;
            }
            // builtProperties is the same map as this.properties, so this check sees what the
            // setters stored.
            if (builtProperties.get(new String(decodedKey, 0, j)) == null) {
                throw new IllegalArgumentException(ArgStringDecoder.unmask("",
                        (short) (KeyProviderC.getInt() ^ 0xfffff6c6)));
            }
            // Both required properties are present by this point.
            return new com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuRecurring(this.properties);
        }

        /**
         * the region of the app
         */
        public Builder appRegion(String appRegion) {
            properties.putProperty(DefaultStringDecoder.unmask("", (short) (KeyRing.getInt() ^ 0xffffaf30)), appRegion);
            return this;
        }

        /**
         * the name of the event
         */
        public Builder eventName(String eventName) {
            properties.putProperty(ArgStringDecoder.unscramble("", (short) (KeyRing.getInt() ^ 0xfffff0c5)), eventName);
            return this;
        }

    }

}
