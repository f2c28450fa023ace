/*
 * Collects the fields of one analytics event into an EventProperties map through a chained
 * builder, and wraps that map in the event object. Each setter builds a property name from a
 * provider's short key XORed with a fixed constant. Some pass that key to a codec decoder call;
 * others run an inline loop over code points. The setter then puts the caller's value under that
 * name. build hands the builder's own map to the private constructor without copying it, so
 * setters called after build still change what toProperties returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.DefaultStringDecoder;
import codec.KeyProviderA;
import codec.KeyTable;
import codec.KeyProviderB;
import codec.CodePointIterator;
import codec.ArgStringDecoder;
import codec.SeedProvider;
import codec.MaskProvider;
import codec.LiteralDecoder;
import codec.KeyProviderD;
import codec.KeyProviderE;
import codec.EventNameDecoder;
import codec.AmountStringDecoder;
import codec.CodePointCodec;
import codec.EventProperties;
import codec.KeyedStringDecoder;

/**
 * Instances come only from the nested builder because the constructor is private. The object holds
 * nothing but the map it was given.
 */
public final class EventIlPlaidLink extends SerializableProperties {
    /**
     * The field is public and assignable, so any caller can replace or mutate the map that
     * toProperties hands out.
     */
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private EventIlPlaidLink(EventProperties eventProperties) {
        properties = eventProperties;
    }

    /**
     * Setters can be called in any order and each returns this for chaining. They all write into
     * the single map created with the builder. Calling a setter twice puts under the same name
     * again, and the outcome then depends on EventProperties.put.
     */
    public static class EventIlPlaidLinkBuilder {
        public EventProperties properties = new EventProperties();

        public EventIlPlaidLinkBuilder linkSessionId(String linkSessionId) {
            // The XOR result is narrowed to short, so only its low 16 bits reach the decoder. For
            // example, a provider value of 0x1234 gives 0x1234 ^ 0xbce2 = 0xaed6, which becomes
            // the negative short -20778.
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffbce2)), linkSessionId);
            return this;
        }

        public EventIlPlaidLinkBuilder requestId(String requestId) {
            properties.put(ArgStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffd957)), requestId);
            return this;
        }

        public EventIlPlaidLinkBuilder institutionName(String institutionName) {
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x3482)), institutionName);
            return this;
        }

        public EventIlPlaidLinkBuilder institutionId(String institutionId) {
            EventProperties properties = this.properties;
            // The cast keeps the low 16 bits. The short is sign-extended again when it takes part
            // in the int arithmetic below.
            short key = (short) (KeyProviderE.key() ^ 0x625f);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            // The array is sized by the source's char count. index advances once per iterator
            // step, and only the first index entries are turned into the string.
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                // A codec is picked for each code point, and the arithmetic runs on the value its
                // toValue returns. fromValue maps the result back.
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // Adds twice the key to the position. With key 5 at index 2 the shift is 12.
                int shift = key + key + index;
                // (a & b) + (a | b) equals a + b, so this stores fromValue(shift + codeValue). For
                // shift 6 and value 3, the parts are 2 + 7 = 9.
                codePoints[index] = codec.fromValue((shift & codeValue) + (shift | codeValue));
                // This XOR/AND carry loop adds one to index. Starting from index 3, the steps give
                // 2 with carry 2, then 0 with carry 4, then 4 with carry 0, so index becomes 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // index ends equal to the number of iterator steps, so the string covers exactly the
            // filled prefix of codePoints.
            properties.put(new String(codePoints, 0, index), institutionId);
            return this;
        }

        public EventIlPlaidLinkBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.key() ^ 0x61a);
            short offset = (short) (KeyProviderD.key() ^ 0x25c1);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // The table is read cyclically. index % length stays in range because index starts
                // at 0 and only grows.
                short tableKey = table[index % table.length];
                // The loop below adds key to index * offset without using +. For index 2, offset 3
                // and key 4, the result is 6 + 4 = 10.
                int shift = index * offset;
                int carry = key;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Subtracts the table entry XORed with that sum from the code value.
                codePoints[index] = codec.fromValue(codeValue - (tableKey ^ shift));
                // (index & 1) + (index | 1) is index + 1. At index 4 this is 0 + 5 = 5, and at
                // index 5 it is 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public EventIlPlaidLinkBuilder viewName(String viewName) {
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x4762), (short) (KeyProviderD.key() ^ 0x721c)), viewName);
            return this;
        }

        public EventIlPlaidLinkBuilder errorType(String errorType) {
            EventProperties properties = this.properties;
            // Both shorts come from the same provider value and differ only in the constant XORed
            // in.
            short key = (short) (KeyProviderB.key() ^ 0xffffbad2);
            short offset = (short) (KeyProviderB.key() ^ 0xffffbe02);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Java precedence makes this (index * offset) ^ key, not index * (offset ^ key).
                // For index 2, offset 3 and key 5, the subtracted amount is 6 ^ 5 = 3.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * offset ^ key));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), errorType);
            return this;
        }

        public EventIlPlaidLinkBuilder errorCode(String errorCode) {
            EventProperties properties = this.properties;
            short key = (short) (SeedProvider.key() ^ 0xffffb1a0);
            short offset = (short) (SeedProvider.key() ^ 0xfffff078);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                // Starts from twice the key and adds index * offset through the carry loop. For
                // key 4, index 1 and offset 3, the result is 8 + 3 = 11.
                int shift = key + key;
                int carry = index * offset;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // This setter adds the mixed table value to the code value, whereas most inline
                // setters here subtract.
                codePoints[index] = codec.fromValue((tableKey ^ shift) + codeValue);
                // Here the position advances with a plain increment. The result is the same +1 as
                // the carry loops elsewhere.
                index++;
            }
            properties.put(new String(codePoints, 0, index), errorCode);
            return this;
        }

        public EventIlPlaidLinkBuilder errorMessage(String errorMessage) {
            EventProperties properties = this.properties;
            short key = (short) (MaskProvider.key() ^ 0xffff9957);
            short offset = (short) (MaskProvider.key() ^ 0xfffff31e);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // (key & index) + (key | index) is key + index, so the value loses key + index +
                // offset. With key 5, index 2 and offset 1, that is 8.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) - offset);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), errorMessage);
            return this;
        }

        public EventIlPlaidLinkBuilder institutionType(String institutionType) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.key() ^ 0xffffdedb);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // shift starts as key + index. The loop then adds codeValue into it and stops once
                // no carry remains, which leaves codeValue at zero. For key 5, index 1 and value
                // 10, the result is 16.
                int shift = (key & index) + (key | index);
                while (codeValue != 0) {
                    int sum = shift ^ codeValue;
                    codeValue = (shift & codeValue) << 1;
                    shift = sum;
                }
                codePoints[index] = codec.fromValue(shift);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), institutionType);
            return this;
        }

        public EventIlPlaidLinkBuilder institutionDataProvider(String institutionDataProvider) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.key() ^ 0xffff8e07);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // + binds tighter than ^, so the table entry is XORed with the whole sum key +
                // index. For entry 7, key 4 and index 1, the subtracted amount is 7 ^ 5 = 2.
                codePoints[index] = codec.fromValue(codeValue - (table[index % table.length] ^ (key & index) + (key | index)));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), institutionDataProvider);
            return this;
        }

        public EventIlPlaidLinkBuilder plaidEventId(String plaidEventId) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.key() ^ 0x6e06);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts twice the key plus the position. For key 3 at index 2, the amount
                // removed is 8.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), plaidEventId);
            return this;
        }

        public EventIlPlaidLinkBuilder product(String product) {
            // This setter and the other one-call setters send the derived short straight to a
            // decoder method and put the value under the string it returns.
            properties.put(KeyedStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffc5f0)), product);
            return this;
        }

        public EventIlPlaidLinkBuilder mfaType(String mfaType) {
            properties.put(EventNameDecoder.unscramble("", (short) (SeedProvider.key() ^ 0xffff8a6c)), mfaType);
            return this;
        }

        public EventIlPlaidLinkBuilder exitStatus(String exitStatus) {
            // The two shorts are derived from one provider value with different constants and
            // passed together to the decoder.
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderE.key() ^ 0x820), (short) (KeyProviderE.key() ^ 0x5cea)), exitStatus);
            return this;
        }

        public EventIlPlaidLinkBuilder credentialId(String credentialId) {
            EventProperties properties = this.properties;
            short key = (short) (MaskProvider.key() ^ 0xffffbd29);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The amount removed changes with the position. For key 6 at index 3, it is 6 ^ 3
                // = 5.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), credentialId);
            return this;
        }

        public EventIlPlaidLinkBuilder timestamp(String timestamp) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.key() ^ 0x404d);
            short offset = (short) (KeyProviderD.key() ^ 0x6150);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key + index first, then adds offset through (v & offset) + (v |
                // offset). For value 20, key 4, index 1 and offset 2, this gives 15 + 2 = 17.
                int codeValue = codec.toValue(codePoint) - (key + index);
                codePoints[index] = codec.fromValue((codeValue & offset) + (codeValue | offset));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), timestamp);
            return this;
        }

        /**
         * Passes the builder's map itself, so further setter calls on this builder change the
         * event already returned.
         */
        public EventIlPlaidLink build() {
            return new EventIlPlaidLink(properties);
        }
    }
}
