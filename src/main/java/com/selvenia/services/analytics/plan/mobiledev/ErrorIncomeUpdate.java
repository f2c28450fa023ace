/*
 * Collects string values into an EventProperties map through a fluent builder, and the built
 * object returns that map from toProperties. Each setter works out its property key at call time:
 * it draws one or two values from KeyProviderC, casts them to 16-bit keys and turns a literal into
 * the key string one code point at a time. It then stores the caller's value under that key. The
 * builder creates the map once, and build passes that same map on.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderC;
import support.KeyTable;

public final class ErrorIncomeUpdate extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private, so instances come only from build, and the map is kept by reference rather than
     * copied.
     */
    private ErrorIncomeUpdate(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ErrorIncomeUpdateBuilder {

        public EventProperties properties;

        public ErrorIncomeUpdateBuilder() {
            properties = new EventProperties();
        }

        public ErrorIncomeUpdateBuilder errorId(String errorId) {
            // Decode the property key.
            short key = (short) (KeyProviderC.nextKey() ^ 0xfffff450);
            // This is drawn after key, so the two keys come from successive provider values; the
            // short cast keeps only the low 16 bits of each XOR.
            short secondKey = (short) (KeyProviderC.nextKey() ^ 0xffff8781);
            // The array is sized by UTF-16 length, which is never below the code point count, so
            // index stays in bounds.
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Worked case: value 100 at index 2 with key 5 and secondKey 3 gives 100+5+2-3 =
                // 104 before fromValue maps it back.
                chars[index] = codec.fromValue(key + index + codec.toValue(codePoint) - secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), errorId);
            return this;
        }

        public ErrorIncomeUpdateBuilder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyProviderC.nextKey() ^ 0xffffcde0);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // KeyTable.KEYS is cycled by index modulo its length; an empty table would make
                // the modulo throw ArithmeticException.
                chars[index] = codec.fromValue(value - (table[index % table.length] ^ (key + index)));
                index++;
            }
            properties.put(new String(chars, 0, index), eventName);
            return this;
        }



        public ErrorIncomeUpdate build() {
            return new ErrorIncomeUpdate(properties);
        }

    }

}
