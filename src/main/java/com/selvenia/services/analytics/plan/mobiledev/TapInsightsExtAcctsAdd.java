package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.KeyProviderC;
import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;

@lombok.Generated
public final class TapInsightsExtAcctsAdd extends SerializableProperties {
    public EventProperties properties;
    private TapInsightsExtAcctsAdd(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInsightsExtAcctsAddBuilder {
        public EventProperties properties = new EventProperties();


        public TapInsightsExtAcctsAdd build() {
            return new TapInsightsExtAcctsAdd(this.properties);
        }

        public TapInsightsExtAcctsAddBuilder eventName(String items) {
            short seed = (short) (KeyProviderC.seed() ^ 0xffff8e50);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[index % keys.length];
                codePoints[index] = codec.encode(decoded - (key ^ (seed + index)));
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }
    }
}
