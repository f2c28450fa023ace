/*
 * Wraps an EventProperties instance as a SerializableProperties event built by the nested Builder.
 * eventName stores its text under a key from AmountStringDecoder. build decodes a lookup key
 * inline; if the lookup is null, it decodes an error message inline with a second formula and
 * throws IllegalArgumentException. All four inline keys derive from one KeyProviderE.key() result
 * under different masks. The built event shares the builder's EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.KeyProviderF;
import support.KeyProviderE;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;

public final class TapCkgRaiCardDamagedLostStolen extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgRaiCardDamagedLostStolen(EventProperties properties)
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

        public TapCkgRaiCardDamagedLostStolen build()
        {
            EventProperties properties = this.properties;
            // Decodes the key of the required property.
            short firstKey = (short) (KeyProviderE.key() ^ 0x591c);
            short secondKey = (short) (KeyProviderE.key() ^ 0x7a1e);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // (firstKey & index) + (firstKey | index) is firstKey + index, so the entry is
                // value - firstKey - index + secondKey; firstKey 7, index 1 and secondKey 2 give
                // value - 6.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((firstKey & index) + (firstKey | index)) + secondKey);
                // Adds one to index by carry propagation until no carry bit remains.
                int carry = 1;
                while (carry != 0)
                {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            if (properties.get(new String(codePoints, 0, index)) == null)
            {
                // Decodes the error message.
                short thirdKey = (short) (KeyProviderE.key() ^ 0x61c1);
                short fourthKey = (short) (KeyProviderE.key() ^ 0x2327);
                int[] messageCodePoints = new int[""
                        .length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext())
                {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int addend = codec.toValue(codePoint);
                    // sum starts at (messageIndex * fourthKey) ^ thirdKey, since * binds first;
                    // fourthKey 3, thirdKey 1 and messageIndex 2 give 6 ^ 1 = 7.
                    int sum = messageIndex * fourthKey ^ thirdKey;
                    // Adds the codec value to sum bit by bit; the carry shifts left each pass, so
                    // a negative addend still ends after at most 32 passes and the result wraps
                    // like int addition.
                    while (addend != 0)
                    {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // The message entry is offset plus codec value, the reverse of the subtraction
                    // used for the lookup key above.
                    messageCodePoints[messageIndex] = codec.fromValue(sum);
                    messageIndex++;
                }
                String message = new String(messageCodePoints, 0, messageIndex);
                throw new IllegalArgumentException(message);
            }
            return new TapCkgRaiCardDamagedLostStolen(this.properties);
        }

        public Builder eventName(String navElementText)
        {
            properties.putString(AmountStringDecoder.decodeKey("", (short) (KeyProviderF.key() ^ 0xffff86fe),
                    (short) (KeyProviderF.key() ^ 0xffffb23e)),
                    navElementText);
            return this;
        }
    }
}
