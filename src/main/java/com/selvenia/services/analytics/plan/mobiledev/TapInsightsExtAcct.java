package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderA;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeySource;
import support.LiteralDecoder;
import support.KeyProviderD;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

@lombok.Generated
public final class TapInsightsExtAcct extends SerializableProperties {
    public EventProperties properties;
    private TapInsightsExtAcct(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInsightsExtAcctBuilder {
        public EventProperties properties = new EventProperties();


        public TapInsightsExtAcct build() {
            return new TapInsightsExtAcct(this.properties);
        }

        public TapInsightsExtAcctBuilder credentialId(String items) {
            this.properties.putProperty(DefaultStringDecoder.decodeKey("", (short) (KeyProviderD.seed() ^ 0x3cc7)), items);

            return this;
        }

        public TapInsightsExtAcctBuilder eventName(String items) {
            this.properties.putProperty(LiteralDecoder.decode("", (short) (KeySource.seed() ^ 0xffffb77a), (short) (KeySource.seed() ^ 0xffffd9ab)), items);

            return this;
        }

        public TapInsightsExtAcctBuilder institutionDataProvider(String items) {
            short seed = (short) (KeyProviderA.seed() ^ 0xffffcaa8);
            short offset = (short) (KeyProviderA.seed() ^ 0xffff8d29);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[index] = codec.encode(decoded - (seed + index) - offset);
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }

        public TapInsightsExtAcctBuilder institutionId(Long items) {
            this.properties.putProperty(LiteralDecoder.decodeKey("", (short) (KeyBank.seed() ^ 0xffff9b7b), (short) (KeyBank.seed() ^ 0xfffff5c9)), items);

            return this;
        }

        public TapInsightsExtAcctBuilder institutionName(String items) {
            this.properties.putProperty(ArgStringDecoder.decodeKey("", (short) (KeySource.seed() ^ 0xffffb02a), (short) (KeySource.seed() ^ 0xffff96e6)), items);

            return this;
        }

        public TapInsightsExtAcctBuilder institutionType(String items) {
            short seed = (short) (KeySource.seed() ^ 0xffff9ff9);
            short offset = (short) (KeySource.seed() ^ 0xffff8488);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(seed + index + codec.decode(codePoint) - offset);
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }
    }
}
