package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.KeyProviderB;
import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;
import support.ShortStringDecoder;

@lombok.Generated
public final class TapInvestHoldingDetailArrow extends SerializableProperties {
    public EventProperties properties;
    private TapInvestHoldingDetailArrow(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInvestHoldingDetailArrowBuilder {
        public EventProperties properties = new EventProperties();


        public TapInvestHoldingDetailArrow build() {
            return new TapInvestHoldingDetailArrow(this.properties);
        }

        public TapInvestHoldingDetailArrowBuilder eventName(String items) {
            this.properties.putProperty(ShortStringDecoder.decodeName("", (short) (KeyProviderB.seed() ^ 0xffff876f)), items);

            return this;
        }

        public TapInvestHoldingDetailArrowBuilder ticker(String items) {
            short seed = (short) (KeyProviderA.seed() ^ 0xffffcd50);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int shifted = seed + seed + index;
                codePoints[index] = codec.encode(shifted + decoded);
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }
    }
}
