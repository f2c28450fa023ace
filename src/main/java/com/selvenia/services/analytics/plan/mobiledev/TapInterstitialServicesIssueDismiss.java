package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import support.KeyProviderB;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialServicesIssueDismiss extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialServicesIssueDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialServicesIssueDismissBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialServicesIssueDismiss build() {
            return new TapInterstitialServicesIssueDismiss(this.properties);
        }

        public TapInterstitialServicesIssueDismissBuilder eventName(String items) {
            this.properties.putProperty(ArgStringDecoder.decodeKey("", (short) (KeyProviderB.seed() ^ 0xffff9f9c), (short) (KeyProviderB.seed() ^ 0xfffffd8d)), items);

            return this;
        }

        public TapInterstitialServicesIssueDismissBuilder services(List<String> items) {
            List<?> plist_services_1 = TypewriterUtils.serializeList(items);
            short seed = (short) (KeyProviderE.seed() ^ 0x9f8);
            short offset = (short) (KeyProviderE.seed() ^ 0x7356);
            // decode the property key one code point at a time
            int[] codePoints = new int["pampb[\\i".length()];
            CodePointIterator iterator = new CodePointIterator("pampb[\\i");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[index] = codec.encode(seed + index + decoded - offset);
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), plist_services_1);

            return this;
        }
    }
}
