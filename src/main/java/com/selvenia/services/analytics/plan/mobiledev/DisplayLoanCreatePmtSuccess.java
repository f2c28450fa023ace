/*
 * Builds a payment-success analytics event from up to six typed values: two numbers and four
 * strings. Each setter derives its property name by shifting the code points of a source string
 * with keys from one of several providers, then stores the value unchanged in the shared
 * EventProperties. Some setters also mix in a cycling entry from KeyTable.KEYS. build hands the
 * same map to the event, and toProperties returns it without a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.BaseKeyProvider;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayLoanCreatePmtSuccess extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanCreatePmtSuccess(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayLoanCreatePmtSuccess build() {
            return new DisplayLoanCreatePmtSuccess(properties);
        }

        /**
         * The Long is passed to put as given, so a null argument reaches EventProperties
         * unchanged.
         */
        public Builder actualAmount(Long val) {
            short key = (short) (BaseKeyProvider.key() ^ 0xffffb9c5);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Here the offset is key XOR index rather than a sum: key 6 at index 3 gives 6 ^ 3
                // = 5, which is subtracted from the code point's value.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        public Builder accountStatus(String val) {
            short firstKey = (short) (KeyProviderE.key() ^ 0x80);
            short secondKey = (short) (KeyProviderE.key() ^ 0x4913);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Both keys and the index are added: firstKey 1 and secondKey 2 at index 4 raise
                // the value by 7.
                chars[index] = codec.fromValue(firstKey + index + codec.toValue(codePoint) + secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        public Builder autopayState(String val) {
            short firstKey = (short) (KeyProviderC.key() ^ 0xffff9e46);
            short secondKey = (short) (KeyProviderC.key() ^ 0xffffbec1);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // index % keys.length walks the table cyclically, so names longer than KEYS reuse
                // its entries from the start.
                short tableKey = keys[index % keys.length];
                // Multiplication binds before XOR and addition, so the table entry is XORed with
                // 2*firstKey + index*secondKey and the result is added. With firstKey 1, secondKey
                // 3, index 2 and entry 0, the value rises by 2 + 6 = 8.
                chars[index] = codec.fromValue((tableKey ^ (2 * firstKey + index * secondKey)) + value);
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        /**
         * Takes a Double while actualAmount takes a Long; each value is stored with its own boxed
         * type.
         */
        public Builder defaultAmount(Double val) {
            short firstKey = (short) (KeyProviderD.key() ^ 0x9c2);
            short secondKey = (short) (KeyProviderD.key() ^ 0x4ff0);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The index and both keys are subtracted: firstKey 4 and secondKey 1 at index 2
                // lower the value by 7.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (firstKey + index) - secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        public Builder eventName(String val) {
            short firstKey = (short) (KeyProviderD.key() ^ 0x3f03);
            short secondKey = (short) (KeyProviderD.key() ^ 0x7539);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Java evaluates index * secondKey before ^, so the offset is (index*secondKey) ^
                // firstKey. At index 0 it reduces to firstKey alone.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (index * secondKey ^ firstKey));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        public Builder paymentDate(String val) {
            short firstKey = (short) (BaseKeyProvider.key() ^ 0xffffe2ee);
            short secondKey = (short) (BaseKeyProvider.key() ^ 0xffff9bb0);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index % keys.length];
                // This uses the same cyclic table lookup as autopayState, but the result is
                // subtracted, and the XOR partner is index*secondKey + firstKey. With secondKey 2,
                // firstKey 1, index 1 and entry 0, the value drops by 3.
                chars[index] = codec.fromValue(value - (tableKey ^ (index * secondKey + firstKey)));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        public Builder type(String val) {
            short firstKey = (short) (KeyProviderD.key() ^ 0x24ad);
            short secondKey = (short) (KeyProviderD.key() ^ 0x27d1);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // firstKey + index is added and secondKey subtracted: firstKey 5 and secondKey 3
                // at index 1 raise the value by 3.
                chars[index] = codec.fromValue(firstKey + index + codec.toValue(codePoint) - secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
