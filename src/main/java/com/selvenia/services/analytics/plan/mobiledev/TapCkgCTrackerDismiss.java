/*
 * Wraps an EventProperties instance as a SerializableProperties event that only the nested Builder
 * can create. eventName decodes a key from an encoded literal and stores the given text under it.
 * build decodes a key by a different formula and throws IllegalArgumentException unless that key
 * holds a non-null value. The builder creates one EventProperties and hands that same instance to
 * the event, so eventName calls made after build also change the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderD;

public final class TapCkgCTrackerDismiss extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgCTrackerDismiss(EventProperties properties)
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

        public TapCkgCTrackerDismiss build()
        {
            EventProperties properties = this.properties;
            // Decodes the key of the required property.
            short firstKey = (short) (KeyProviderD.key() ^ 0x340);
            short secondKey = (short) (KeyProviderD.key() ^ 0x5db6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Because * binds tighter than ^, the offset is (index * secondKey) ^ firstKey;
                // with firstKey 3, secondKey 2 and index 4 it is 8 ^ 3 = 11, taken off the codec
                // value.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * secondKey ^ firstKey));
                // Adds one to index by carry propagation: from 3 the steps give sum 2 carry 2,
                // then sum 0 carry 4, then sum 4 carry 0, leaving 4.
                int carry = 1;
                while (carry != 0)
                {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // index counts the entries written, so only the filled front of the array becomes the
            // key; the array is sized by the literal's char length, which the iterator must not
            // exceed.
            if (properties.get(new String(codePoints, 0, index)) == null)
            {
                throw new IllegalArgumentException(ArgStringDecoder.decodeMessage("", (short) (KeyProviderB.key() ^ 0xffffff72), (short) (KeyProviderB.key() ^ 0xffffe2e3)));
            }
            return new TapCkgCTrackerDismiss(this.properties);
        }

        public Builder eventName(String navElementText)
        {
            EventProperties properties = this.properties;
            // Decodes the key under which the value is stored.
            short firstKey = (short) (KeyProviderA.key() ^ 0xffff9698);
            short secondKey = (short) (KeyProviderA.key() ^ 0xffffea0c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int offset = firstKey + index;
                // (offset & value) + (offset | value) equals offset + value, so the entry is value
                // + firstKey + index - secondKey; firstKey 10, index 2 and secondKey 5 give value
                // + 7.
                codePoints[index] = codec.fromValue((offset & value) + (offset | value) - secondKey);
                int carry = 1;
                while (carry != 0)
                {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.putString(new String(codePoints, 0, index), navElementText);
            return this;
        }
    }
}
