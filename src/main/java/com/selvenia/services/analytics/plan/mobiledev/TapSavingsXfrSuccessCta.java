package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyPool;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SingleKeyDecoder;

/**
 * Event object for one analytics event; its Builder fills an EventProperties map that build()
 * hands over by reference.
 */
public final class TapSavingsXfrSuccessCta
    extends SerializableProperties
{

    private TapSavingsXfrSuccessCta(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public EventProperties properties;

    public static class Builder {

        public Builder amount(Long val) {
            // Both short keys come from the same KeyProviderE.value(), each XORed with a different
            // constant, so changing that provider changes the key this value is stored under.
            properties.put(LiteralDecoder.decodeMixed("", (short)(KeyProviderE.value() ^ 0x6a50), (short)(KeyProviderE.value() ^ 0x107f)), val);
            return this;
        }

        public Builder frequency(String val) {
            // Both arguments derive from KeyPool.value(), narrowed to 16 bits after the XOR.
            properties.put(ArgStringDecoder.decodePair("", (short)(KeyPool.value() ^ 0xffffabb1),
                    (short)(KeyPool.value() ^ 0xffffd3e4)), val);
            return this;
        }

        /**
         * The key is derived from KeyProviderB.value(), and string1 is stored under it unchanged.
         */
        public Builder toAccountType(String string1) {
            properties.put(SingleKeyDecoder.decodeOffset("", (short)(KeyProviderB.value() ^ 0xffffa88a)), string1);
            return this;
        }

        public Builder fromAccountType(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderD.value() ^ 0xbc1);
            short key2 = (short)(KeyProviderD.value() ^ 0x5caa);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loop adds with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // sum starts at key + index and the loop adds the offset. The line below then
                // subtracts key2, so the entry is key + index + offset - key2; for example, key 5,
                // index 2, offset 10 and key2 3 give 14.
                int sum = key + index;
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                codePoints[index] = codec.fromOffset(sum - key2);
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder date(String val) {
            properties.put(EventNameDecoder.decode("", (short)(KeyProviderC.value() ^ 0xffffedbe), (short)(KeyProviderC.value() ^ 0xffffcf78)), val);
            return this;
        }

        public Builder transferType(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderC.value() ^ 0xffffd5b7);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loop adds with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // KeyTable.VALUES is indexed by index % length, so the table repeats once index
                // passes its end. An empty table would throw ArithmeticException.
                short[] table = KeyTable.VALUES;
                short tableKey = table[index % table.length];
                // sum is 2 * key, and the loop adds index. The entry becomes (tableKey ^ sum) +
                // offset; for example, key 3 at index 1 gives sum 7 before the XOR.
                int sum = key + key;
                int addend = index;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                codePoints[index] = codec.fromOffset((tableKey ^ sum) + offset);
                index++;
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder eventName(String string) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderD.value() ^ 0xaa7);
            short multiplier = (short)(KeyProviderD.value() ^ 0x19d4);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // XOR binds looser than *, so the shift is (index * multiplier) ^ key. index *
                // multiplier wraps on int overflow.
                codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * multiplier ^ key));
                index++;
            }
            eventProperties.put(new String(codePoints, 0, index), string);
            return this;
        }

        public Builder recurring(String val) {
            properties.put(SingleKeyDecoder.decode("", (short)(KeyProviderC.value() ^ 0xffffd660)), val);
            return this;
        }

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        /**
         * Shares this builder's map with the event, so setters called on the builder afterwards
         * still change the event.
         */
        public TapSavingsXfrSuccessCta build() {
            return new TapSavingsXfrSuccessCta(properties);
        }

    }

}
