/*
 * Wraps an EventProperties instance as a SerializableProperties event built by the nested Builder.
 * Both methods decode keys inline using KeyTable entries: build subtracts an offset to get its
 * lookup key and throws IllegalArgumentException when that key has no non-null value, while
 * eventName adds a differently formed offset to get the key under which it stores its text. The
 * built event keeps the builder's EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;
import support.DefaultMessageDecoder;
import support.KeyBank;

public final class TapCkgRaiDisputeTxn extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgRaiDisputeTxn(EventProperties properties)
    {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties()
    {
        return properties;
    }

    public static class Builder
    {
        public EventProperties properties;

        public Builder()
        {
            properties = new EventProperties();
        }

        public TapCkgRaiDisputeTxn build()
        {
            EventProperties properties = this.properties;
            // Decodes the key of the required property.
            short key = (short) (KeyProviderC.key() ^ 0xffff8325);
            int[] codePoints = new int
                    [""
                            .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                // The modulo wraps the position into KeyTable, so a literal longer than the table
                // reuses entries from the start.
                short tableKey = table[index % table.length];
                int offset = key;
                int addend = index;
                // Adds index to offset by carry propagation, leaving key + index.
                while (addend != 0)
                {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                // The offset is tableKey ^ (key + index); tableKey 9, key 2 and index 1 give 9 ^ 3
                // = 10, subtracted from the codec value.
                codePoints[index] = codec.fromValue(value - (tableKey ^ offset));
                // Equals index + 1 because a & b plus a | b is a + b.
                index = (index & 1) + (index | 1);
            }
            if (properties.get(new String(codePoints, 0, index)) == null)
            {
                throw new IllegalArgumentException(DefaultMessageDecoder.decodeMessage("",
                        (short) (KeyBank.key() ^ 0xffffb64f)));
            }
            return new TapCkgRaiDisputeTxn(this.properties);
        }

        public Builder eventName(String navElementText)
        {
            EventProperties properties = this.properties;
            // Decodes the key under which the value is stored.
            short key = (short) (KeyProviderE.key() ^ 0x7e17);
            int[] codePoints = new int
                    [""
                            .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                short tableKey = table[index % table.length];
                int doubledKey = key;
                int addend = key;
                // Adds key to itself by carry propagation, so doubledKey ends as 2 * key.
                while (addend != 0)
                {
                    int sum = doubledKey ^ addend;
                    addend = (doubledKey & addend) << 1;
                    doubledKey = sum;
                }
                // + binds before ^, so the added offset is tableKey ^ (2 * key + index); tableKey
                // 9, key 2 and index 1 add 9 ^ 5 = 12. Unlike build, this adds the offset to the
                // codec value rather than subtracting it.
                codePoints[index] = codec.fromValue((tableKey ^ (doubledKey & index) + (doubledKey | index)) + value);
                // Adds one to index by carry propagation.
                int carry = 1;
                while (carry != 0)
                {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.putString(new String(codePoints, 0, index),
                    navElementText);
            return this;
        }
    }
}
