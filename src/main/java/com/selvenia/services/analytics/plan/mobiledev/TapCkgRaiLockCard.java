/*
 * Wraps an EventProperties instance as a SerializableProperties event built by the nested Builder.
 * build looks up a key from DefaultStringDecoder and throws IllegalArgumentException, worded by
 * EventNameDecoder, when that key has no non-null value. eventName decodes its key inline and
 * stores its text there. The event shares the builder's EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderA;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeyProviderE;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;

public final class TapCkgRaiLockCard extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgRaiLockCard(EventProperties properties)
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

        public TapCkgRaiLockCard build()
        {
            if (properties.get(DefaultStringDecoder.decodeLookupKey("", (short) (KeyProviderA.key() ^ 0xffffa69d))) == null)
            {
                // The message is decoded only on the failing path.
                throw new IllegalArgumentException(EventNameDecoder.decodeMessage("", (short) (KeyProviderE.key() ^ 0x30bd)));
            }
            return new TapCkgRaiLockCard(properties);
        }

        public Builder eventName(String navElementText)
        {
            EventProperties properties = this.properties;
            // Decodes the key under which the value is stored.
            short key = (short) (KeyProviderC.key() ^ 0xffff8c1c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The entry is (key ^ index) plus the codec value, so decoding adds where sibling
                // lookups subtract; key 4 at index 1 adds 5.
                codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                // Adds one to index by carry propagation until the carry clears.
                int carry = 1;
                while (carry != 0)
                {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // The key is formed only from entries written, since index counts them.
            properties.putString(new String(codePoints, 0, index),
                    navElementText);
            return this;
        }
    }
}
