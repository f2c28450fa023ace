/*
 * Builds an event map with two properties. eventName takes its key from LiteralDecoder, and
 * isAccountHidden works out its key by shifting each code point of a literal down by key +
 * position + offset. build() hands the builder's map itself to the private constructor, and
 * toProperties() returns that same reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayInsightsAcctToggleHidden extends SerializableProperties {
    public EventProperties properties;

    private DisplayInsightsAcctToggleHidden(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder eventName(String value) {
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderE.key() ^ 0xa3d), (short) (KeyProviderE.key() ^ 0x3527)), value);
            return this;
        }

        /**
         * Takes a boxed Boolean, so null can be passed and is stored as given under the derived
         * key.
         */
        public Builder isAccountHidden(Boolean value) {
            short key = (short) (KeyProviderC.key() ^ 0xffffc0b2);
            short offset = (short) (KeyProviderC.key() ^ 0xffffbfec);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The two shorts come from separate KeyProviderC calls, and key 3, offset 1 and
                // index 2 lower the code point by 6.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInsightsAcctToggleHidden build(){
            return new DisplayInsightsAcctToggleHidden(properties);
        }
    }
}
