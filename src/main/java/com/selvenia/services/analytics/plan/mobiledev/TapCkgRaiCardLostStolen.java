/*
 * Wraps an EventProperties instance as a SerializableProperties event made by the nested Builder.
 * eventName stores its text under a key from EventNameDecoder, which takes two masked KeyProviderC
 * values. build decodes a key inline and throws IllegalArgumentException, worded by
 * LiteralDecoder, when that key has no non-null value. The event shares the builder's
 * EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderC;
import support.CodePointIterator;
import support.LiteralDecoder;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

public final class TapCkgRaiCardLostStolen extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgRaiCardLostStolen(EventProperties properties)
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

        public TapCkgRaiCardLostStolen build()
        {
            EventProperties properties = this.properties;
            // Decodes the key of the required property.
            short key = (short) (KeyProviderC.key() ^ 0xffffd6cf);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset is key ^ index; key 6 at index 3 gives 5, subtracted from the codec
                // value.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                // Equals index + 1; index 3 gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            if (properties.get(new String(codePoints, 0, index)) == null)
            {
                // Both message keys come from one KeyBank.key() result under different masks.
                throw new IllegalArgumentException(LiteralDecoder.decodeMessage("", (short) (KeyBank.key() ^ 0xffffe5b0), (short) (KeyBank.key() ^ 0xffffe859)));
            }
            return new TapCkgRaiCardLostStolen(this.properties);
        }

        public Builder eventName(String navElementText)
        {
            properties.putString(EventNameDecoder.decodeWithKeys("", (short) (KeyProviderC.key() ^ 0xffffce8d),
                    (short) (KeyProviderC.key() ^ 0xffff8f61)),
                    navElementText);
            return this;
        }
    }
}
