/*
 * Builds an analytics event object from an EventProperties map that a fluent Builder fills through
 * appRegion and eventName, each storing its value under a decoded key. build requires two
 * properties and checks them in a fixed order, with both keys and both error messages decoded at
 * build time. If the first is absent, it throws IllegalArgumentException at once. If only the
 * second is absent, it throws with a different message. Because every check happens in build,
 * setters may be called in any order, and the event stores the builder's map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyPool;
import support.KeyProviderA;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyRing;
import support.KeyTable;

public final class TapAcctDetailMoreMenuAtmLocator extends SerializableProperties {

    public EventProperties properties;

    private TapAcctDetailMoreMenuAtmLocator(EventProperties properties) {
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

        public com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuAtmLocator build() {
            // A null result from get is taken as the property being absent; this first required
            // key comes from a one-key decoder fed by KeyRing.
            if (this.properties.get(DefaultStringDecoder.decode("", (short) (KeyRing.getInt() ^ 0xffffe771))) != null) {
                EventProperties properties = this.properties;
                // seed and step feed the per-position shift below; both are 16-bit values
                // sign-extended to int.
                short seed = (short) (KeyBank.getInt() ^ 0xffffabee);
                short step = (short) (KeyBank.getInt() ^ 0xffffe77d);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                // decode the key of the second required property
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The table is cycled with i modulo its length, so positions past its end
                    // reuse entries from the start.
                    short[] keys = KeyTable.VALUES;
                    short tableKey = keys[i % keys.length];
                    // Adds seed to itself bitwise, leaving sum at twice seed.
                    int sum = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int product = i * step;
                    // Because + binds tighter than ^, this is (tableKey ^ (2*seed + i*step)) +
                    // value; with tableKey 1, seed 2, step 3 and i 1 that is (1 ^ 7) + value, or
                    // value + 6.
                    decoded[i] = codec.toCodePoint((tableKey ^ (sum & product) + (sum | product)) + value);
                    int increment = 1;
                    // Bitwise increment of i: for i = 3 the carry goes 2, 4, 0 while i goes 2, 0,
                    // 4, ending at 4.
                    while (increment != 0) {
                        int next = i ^ increment;
                        increment = (i & increment) << 1;
                        i = next;
                    }
                }
                // Reaching this check means the first required property is already present.
                if (properties.get(new String(decoded, 0, i)) == null) {
                    String message = EventNameDecoder.decode("",
                            (short) (KeyProviderA.getInt() ^ 0xffff90b7), (short) (KeyProviderA.getInt() ^ 0xffff820f));
                    // Thrown only when the first required property is present and the second is
                    // not.
                    throw new IllegalArgumentException(message);
                }
                EventProperties builtProperties = this.properties;
                return new com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuAtmLocator(builtProperties);
            }
            // Reached only when the first required property is missing; the second is not looked
            // at in this case.
            short seed = (short) (KeyProviderD.getInt() ^ 0x5c83);
            short step = (short) (KeyProviderD.getInt() ^ 0x5f86);
            int[] decoded = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the error message
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Since * binds tighter than ^, the amount subtracted is (i * step) ^ seed; with
                // step 2, seed 5 and i 3 it is 6 ^ 5 = 3.
                decoded[i] = codec.toCodePoint(codec.toValue(codePoint) - (i * step ^ seed));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            String message = new String(decoded, 0, i);
            throw new IllegalArgumentException(message);
        }

        /**
         * the region of the app
         */
        public Builder appRegion(String appRegion) {
            // unmask with two KeyPool keys yields the name appRegion is stored under.
            properties.putProperty(AmountStringDecoder.unmask("", (short) (KeyPool.getInt() ^ 0xffffbe0b), (short) (KeyPool.getInt() ^ 0xffffaa10)), appRegion);
            return this;
        }

        /**
         * the name of the event
         */
        public Builder eventName(String eventName) {
            properties.putProperty(ArgStringDecoder.decode("", (short) (KeyProviderC.getInt() ^ 0xffffdc0e),
                    (short) (KeyProviderC.getInt() ^ 0xffffb03e)), eventName);
            return this;
        }

    }

}
