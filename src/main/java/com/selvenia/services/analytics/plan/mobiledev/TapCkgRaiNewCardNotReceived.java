/*
 * Wraps an EventProperties instance as a SerializableProperties event built by the nested Builder.
 * build decodes a lookup key inline by subtracting an offset, then throws IllegalArgumentException
 * with a DefaultMessageDecoder message when that key has no non-null value. eventName decodes its
 * storage key inline by adding an offset, then stores its text there. The built event shares the
 * builder's EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderC;
import support.CodePointIterator;
import support.KeyProviderD;
import support.CodePointCodec;
import support.EventProperties;
import support.DefaultMessageDecoder;

public final class TapCkgRaiNewCardNotReceived extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgRaiNewCardNotReceived(EventProperties properties)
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

        public TapCkgRaiNewCardNotReceived build()
        {
            // value is only a local alias of the builder's instance; the lookup and the new event
            // use that same object.
            EventProperties value = properties;
            // Decodes the key of the required property.
            short key = (short) (KeyProviderD.key() ^ 0x175f);
            int[] codePoints = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                int offset = key;
                // Adds key to itself by carry propagation, so offset ends as 2 * key in int
                // arithmetic.
                int addend = key;
                while (addend != 0)
                {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                // Subtracts 2 * key + index; key 3 at index 2 subtracts 8.
                codePoints[index] = codec.fromValue(decoded - (offset + index));
                // Equals index + 1; index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            String propertyKey = new String(codePoints, 0, index);
            if (value.get(propertyKey) == null)
            {
                throw new IllegalArgumentException(DefaultMessageDecoder.decodeText("", (short) (KeyProviderD.key() ^ 0x3669)));
            }
            return new TapCkgRaiNewCardNotReceived(properties);
        }

        public Builder eventName(String navElementText)
        {
            // Decodes the key under which the value is stored.
            short key = (short) (KeyProviderC.key() ^ 0xffffbcc2);
            int[] codePoints = new int
                    [""
                            .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // (a & a) + (a | a) is 2 * a, so doubledKey is 2 * key, tripledKey is 3 * key and
                // offset is 3 * key + index; key 3 at index 2 gives 11.
                int doubledKey = (key & key) + (key | key);
                int tripledKey = (doubledKey & key) + (doubledKey | key);
                int offset = (tripledKey & index) + (tripledKey | index);
                // Adds offset to the codec value, the same a & b plus a | b identity giving offset
                // + decoded.
                codePoints[index] = codec.fromValue((offset & decoded) + (offset | decoded));
                index++;
            }
            // The stored key is built from the entries written, and the text goes in under it.
            properties.putString(new String(codePoints, 0, index),
                    navElementText);
            return this;
        }
    }
}
