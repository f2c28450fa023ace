/*
 * Collects named properties for one analytics event in a builder and wraps them in an event object
 * whose toProperties returns them. Each setter gets a property key, either from a library decoder
 * call or from an inline loop over a source string's code points, and puts the caller's value
 * under that key in the builder's one EventProperties map. build() hands over that same map
 * without copying it, so setter calls made on the builder afterwards also change the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyProviderE;
import zs.KeySeed;
import zs.KeySource;
import zs.KeyTable;

public final
class TapTxnsFilterChange extends SerializableProperties {
    public EventProperties properties;

    private
    TapTxnsFilterChange(EventProperties properties) {
        this.properties = properties;
    }

    public static
    class TapTxnsFilterChangeBuilder {
        public EventProperties properties = new EventProperties();

        public
        TapTxnsFilterChangeBuilder eventName(String value){
            // The decoder gets a short made from KeySource.key() XOR a constant; the cast keeps
            // only the low 16 bits.
            this.properties.put(DefaultStringDecoder.decode("", (short) (KeySource.key() ^ -18708)), value);
            return this;
        }

        public
        TapTxnsFilterChangeBuilder newFilter(String value){
            EventProperties eventProperties = this.properties;
            short firstKey = (short) (KeyProviderE.key() ^ 1948);
            int offset = firstKey;
            short secondKey = (short) (KeyProviderE.key() ^ 22532);
            // A string never has more code points than chars, so an array sized by the char length
            // cannot overflow.
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                // (a & b) + (a | b) equals a + b, so this doubles offset: 5 gives 10.
                int shift = (offset & offset) + (offset | offset);
                int carry = index * secondKey;
                // Adds index * secondKey to shift with XOR for the sum and a shifted AND for the
                // carry; 10 plus 6 goes 12/4, 8/8, 0/16 and ends at 16.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int mask = tableKey ^ shift;
                // By the same identity the stored value is mask + charValue; the table entry
                // repeats every table.length positions because index is taken modulo it.
                codePoints[index] = codec.toCodePoint((mask & charValue) + (mask | charValue));
                int step = 1;
                // Increments index by one through the carry loop: 3 goes to 2, then 0, then 4.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            // Only the first index slots hold results, one for each code point read.
            eventProperties.put(new String(codePoints, 0, index), value);           
            return this;
        }

        public
        TapTxnsFilterChangeBuilder oldFilter(String value){
            EventProperties eventProperties = this.properties;
            short firstKey = (short) (KeySeed.key() ^ -11806);
            int offset = firstKey;
            short secondKey = (short) (KeySeed.key() ^ -6570);
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts offset + index and then secondKey: value 200 at index 2 with offset 10
                // and secondKey 5 gives 183.
                codePoints[index] = codec.toCodePoint((codec.toValue(codePoint) - (offset + index)) - secondKey);
                // Equals index + 1 by the (a & b) + (a | b) identity.
                index = (index & 1) + (index | 1);
            }
            int length = index;
            eventProperties.put(new String(codePoints, 0, length), value);
            return this;
        }

        public
        TapTxnsFilterChange build() {
            // The built event shares this map with the builder.
            return new TapTxnsFilterChange(this.properties);
        }
    }

    @Override
    public
    EventProperties toProperties() {
        return this.properties;
    }
}
