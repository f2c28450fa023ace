/*
 * Assembles the properties of an analytics event with three string properties. eventName derives
 * its property name in an inline loop that mixes a provider key, the position and a cycling key
 * table, while product and targetEnrollment take their names from one-key decoders. Values go into
 * the builder's EventProperties, which build() passes by reference to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyProviderE;
import support.KeyTable;
import support.PrimaryKeyProvider;
import support.SecondaryKeyProvider;

public final class DisplayIlManualLinking
extends SerializableProperties
{

    public EventProperties properties;

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public DisplayIlManualLinking build() {
            return new DisplayIlManualLinking(properties);
        }

        public DisplayIlManualLinking.Builder eventName(java.lang.String value) {
            short key = (short) (SecondaryKeyProvider.key() ^ 0xffffaa93);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // The table entry is chosen by position modulo the table length, so names longer
                // than the table reuse entries.
                short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                int doubled = key + key;
                // (doubled & index) + (doubled | index) is doubled + index; with key 3 and index 1
                // that gives 7, which is then XORed with the table entry.
                int y = tableKey ^ ((doubled & index) + (doubled | index));
                codePoints[index] = sub.toChar(y + w);
                // bitwise increment of index
                for (int r = 1; r != 0;) {
                    int q = index ^ r;
                    r = (index & r) << 1;
                    index = q;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayIlManualLinking.Builder product(java.lang.String value) {
            properties.put(
                    DefaultStringDecoder.decodeB("", (short) (PrimaryKeyProvider.key() ^ 0xffffe3ea)),
                    value);
            return this;
        }

        public DisplayIlManualLinking.Builder targetEnrollment(java.lang.String value) {
            properties.put(
                    EventNameDecoder.decode("", (short) (KeyProviderE.key() ^ 0xe43)),
                    value);
            return this;
        }
    }

    private DisplayIlManualLinking(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the instance the builder filled, not a copy.
        return properties;
    }
}
