/*
 * Holds an EventProperties instance as a SerializableProperties event built through the nested
 * Builder. eventName stores its text under a key returned by DefaultStringDecoder. build decodes a
 * key inline and rejects the builder with IllegalArgumentException when no non-null value sits
 * under it. The event keeps the builder's own EventProperties instance, so later builder calls
 * still reach it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyTable;
import support.CodePointIterator;
import support.KeyProviderF;
import support.KeyProviderD;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;
import support.DefaultMessageDecoder;

public final class TapCkgCTrackerReportIssue extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgCTrackerReportIssue(EventProperties properties)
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

        public TapCkgCTrackerReportIssue build()
        {
            EventProperties properties = this.properties;
            // Decodes the key of the required property.
            short key = (short) (KeyProviderD.key() ^ 0x7880);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                // + binds tighter than ^, so the offset is table[index % length] ^ (key + index);
                // the modulo reuses KeyTable entries for literals longer than the table. An entry
                // of 6 with key 1 at index 2 gives 6 ^ 3 = 5.
                codePoints[index] = codec.fromValue(value - (table[index % table.length] ^ key + index));
                // (index & 1) + (index | 1) equals index + 1, since a & b plus a | b is a + b;
                // index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            if (properties.get(new String(codePoints, 0, index)) == null)
            {
                throw new IllegalArgumentException(DefaultMessageDecoder.decodeMessage("", (short) (KeyProviderF.key() ^ 0xfffff2cc)));
            }
            return new TapCkgCTrackerReportIssue(this.properties);
        }

        public Builder eventName(String navElementText)
        {
            properties.putString(DefaultStringDecoder.decodeKey("", (short) (KeyProviderE.key() ^ 0x36c6)),
                    navElementText);
            return this;
        }
    }
}
