/*
 * Wraps an EventProperties instance as a SerializableProperties event created by the nested
 * Builder. eventName stores its text under a key from ArgStringDecoder. build decodes a key inline
 * and throws IllegalArgumentException, with a message from DefaultMessageDecoder, unless that key
 * holds a non-null value. The event receives the builder's own EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderG;
import support.KeyProviderF;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;
import support.DefaultMessageDecoder;

public final class TapCkgRaiCardDamaged extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgRaiCardDamaged(EventProperties properties)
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

        public TapCkgRaiCardDamaged build()
        {
            EventProperties properties = this.properties;
            // Decodes the key of the required property.
            short key = (short) (KeyProviderE.key() ^ 0x39f3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The short key is promoted to int, so doubling cannot wrap at 16 bits.
                // (doubledKey & index) + (doubledKey | index) equals doubledKey + index; key 4 at
                // index 3 subtracts 11.
                int doubledKey = key + key;
                codePoints[index] = codec.fromValue(value - ((doubledKey & index) + (doubledKey | index)));
                index++;
            }
            if (properties.get(new String(codePoints, 0, index)) == null)
            {
                // The message is decoded only when the check fails.
                throw new IllegalArgumentException(DefaultMessageDecoder.decodeText("", (short) (KeyProviderG.key() ^ 0xffff94b6)));
            }
            return new TapCkgRaiCardDamaged(this.properties);
        }

        public Builder eventName(String navElementText)
        {
            properties.putString(ArgStringDecoder.decodeKey("", (short) (KeyProviderF.key() ^ 0xffff954c)),
                    navElementText);
            return this;
        }
    }
}
