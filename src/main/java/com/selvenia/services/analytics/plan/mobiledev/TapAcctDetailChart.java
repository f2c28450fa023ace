/*
 * Builds an analytics event object from one EventProperties map that a fluent Builder fills, one
 * setter per property. Each setter first turns an encoded literal into a property name, either
 * through a support decoder or an inline loop, and then stores the caller's value under that name.
 * The keys for that decoding come from a runtime int supplied by a key provider, XORed with a
 * constant and cut to 16 bits. build checks nothing, so any subset of setters, called in any
 * order, yields an event. The event stores the builder's own map rather than a copy, so the
 * builder and the event share that state.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.KeyProviderD;
import support.LiteralDecoder;

public final class TapAcctDetailChart extends SerializableProperties {

    public EventProperties properties;

    private TapAcctDetailChart(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the stored map itself, so any change made through the result shows up in this
        // event.
        return this.properties;
    }


    public static class Builder {
        /**
         * Starts empty in the constructor and collects every property the setters add; it is the
         * only state the builder has.
         */
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailChart build() {
            // Hands the map over by reference, with no required property checked.
            return new com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailChart(properties);
        }

        /**
         * the type of account
         */
        public Builder accountType(String accountType) {
            // Both decoder keys are a runtime KeyBank int XORed with a constant and cut to 16
            // bits; the decoded string is the name the account type is stored under.
            properties.putProperty(AmountStringDecoder.decode("", (short) (KeyBank.getInt() ^ 0xffff8e52),
                    (short) (KeyBank.getInt() ^ 0xfffffdd9)), accountType);
            return this;
        }

        /**
         * the account ID
         */
        public Builder accountId(String accountId) {
            EventProperties properties = this.properties;
            // The short cast keeps the low 16 bits, and the value is sign-extended back to int in
            // the arithmetic below, so a low half of 0x8000 becomes -32768.
            short seed = (short) (KeyBank.getInt() ^ 0xffffcd87);
            // One slot per UTF-16 unit of the literal is enough, since each code point takes at
            // least one unit; the String made below uses only the first i slots.
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // This loop is a bitwise adder: XOR adds without carries, AND shifted left gives
                // the carries, and it stops when no carry is left, so sum ends as seed + seed with
                // int wrap-around; with seed 3, (sum, carry) goes from (3,3) to (0,6) to (6,0).
                int sum = seed;
                int carry = seed;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // (a & b) + (a | b) equals a + b, so shift is three times seed plus the position;
                // with seed 2 at i = 1 that is 4 + 2 + 1 = 7.
                int shift = (sum & seed) + (sum | seed) + i;
                // The same identity makes the decoded code point value + shift, so each position
                // is moved by a different amount.
                decoded[i] = codec.toCodePoint((shift & value) + (shift | value));
                i++;
            }
            properties.putProperty(new String(decoded, 0, i), accountId);
            return this;
        }

        /**
         * the asset class
         */
        public Builder assetClass(String assetClass) {
            EventProperties properties = this.properties;
            short seed = (short) (KeyBank.getInt() ^ 0xffffe4b6);
            short offset = (short) (KeyBank.getInt() ^ 0xffff8a1c);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The three adder loops add the position, the character's value and offset to seed
                // in turn, so the result is seed + i + value + offset; with seed 1, i 2, value 10
                // and offset 4 that gives 17.
                int sum = seed;
                int carry = i;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // This loop consumes value, leaving it zero, so only sum holds the running result
                // afterwards.
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                int addend = offset;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                decoded[i] = codec.toCodePoint(sum);
                // Equals i + 1 by the and-plus-or identity; from i = 2 it gives 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            properties.putProperty(new String(decoded, 0, i), assetClass);
            return this;
        }

        /**
         * the institution name
         */
        public Builder institutionName(String institutionName) {
            properties.putProperty(LiteralDecoder.decode("", (short) (KeyProviderD.getInt() ^ 0x4980),
                    (short) (KeyProviderD.getInt() ^ 0x28c2)), institutionName);
            return this;
        }

        /**
         * the account status
         */
        public Builder accountStatus(String accountStatus) {
            EventProperties properties = this.properties;
            short seed = (short) (KeyProviderB.getInt() ^ 0xffffc378);
            short offset = (short) (KeyProviderB.getInt() ^ 0xffff86ca);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Subtracts seed + i, written with the identity, and the next line adds offset, so
                // the net shift is offset - seed - i; with offset 9, seed 4 and i 1 the value
                // moves up by 4.
                int value = codec.toValue(codePoint) - ((seed & i) + (seed | i));
                decoded[i] = codec.toCodePoint((value & offset) + (value | offset));
                i = (i & 1) + (i | 1);
            }
            properties.putProperty(new String(decoded, 0, i), accountStatus);
            return this;
        }

        /**
         * the name of the event
         */
        public Builder eventName(String eventName) {
            // Unlike the two-key decoder calls above, this decoder takes a single key.
            properties.putProperty(DefaultStringDecoder.decode("", (short) (KeyProviderB.getInt() ^ 0xffffe24e)), eventName);
            return this;
        }

    }

}
