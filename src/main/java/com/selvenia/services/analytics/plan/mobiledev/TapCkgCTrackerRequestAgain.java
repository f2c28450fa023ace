/*
 * Wraps an EventProperties instance as a SerializableProperties event made by the nested Builder.
 * eventName stores its text under a key from EventNameDecoder. build looks up a key from
 * DefaultStringDecoder and, only when that lookup yields null, decodes an error message inline and
 * throws it as IllegalArgumentException. The built event shares the builder's EventProperties
 * instance rather than receiving a separate one.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeyProviderD;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;

public final class TapCkgCTrackerRequestAgain extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgCTrackerRequestAgain(EventProperties properties)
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

        public TapCkgCTrackerRequestAgain build()
        {
            // The error text is decoded only inside this branch, so a successful build does no
            // per-character decoding.
            if (properties.get(DefaultStringDecoder.decodeLookupKey("", (short) (KeyProviderD.key() ^ 0x7cf2))) == null)
            {
                // Decodes the error message.
                short key = (short) (KeyProviderC.key() ^ 0xffffb837);
                int[] codePoints = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The three carry loops below add key, key again and index to offset, giving 3
                    // * key + index in int arithmetic; key 5 at index 2 yields 17, which is
                    // subtracted from the codec value.
                    int offset = key;
                    int firstAddend = key;
                    while (firstAddend != 0)
                    {
                        int sum = offset ^ firstAddend;
                        firstAddend = (offset & firstAddend) << 1;
                        offset = sum;
                    }
                    int secondAddend = key;
                    while (secondAddend != 0)
                    {
                        int sum = offset ^ secondAddend;
                        secondAddend = (offset & secondAddend) << 1;
                        offset = sum;
                    }
                    int indexAddend = index;
                    while (indexAddend != 0)
                    {
                        int sum = offset ^ indexAddend;
                        indexAddend = (offset & indexAddend) << 1;
                        offset = sum;
                    }
                    codePoints[index] = codec.fromValue(value - offset);
                    // Plain increment here, unlike the bitwise increments in sibling builders;
                    // index both places the entry and feeds the next offset.
                    index++;
                }
                String message = new String(codePoints, 0, index);
                throw new IllegalArgumentException(message);
            }
            // Passes the builder's own instance, so the event and builder share later changes.
            return new TapCkgCTrackerRequestAgain(properties);
        }

        public Builder eventName(String navElementText)
        {
            properties.putString(EventNameDecoder.decodeKey("", (short) (KeyProviderC.key() ^ 0xffffb0c7)),
                    navElementText);
            return this;
        }
    }
}
