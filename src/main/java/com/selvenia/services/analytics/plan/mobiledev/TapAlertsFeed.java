/*
 * Collects alerts-feed properties: the AlertsFeedBuilder setters put their arguments into one
 * property map under computed key strings, and build hands that same map to a new TapAlertsFeed
 * without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderD;
import zs.KeyProviderE;

public final class TapAlertsFeed extends SerializableProperties {
    public EventProperties properties;

    private TapAlertsFeed(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class AlertsFeedBuilder {
        public EventProperties properties = new EventProperties();

        public AlertsFeedBuilder() {
        }

        public AlertsFeedBuilder type(String type) {
            // Java evaluates arguments left to right, so the first nextKey() result forms the
            // first short and the second forms the second.
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 0x2e75), (short) (KeyProviderD.nextKey() ^ 0x7b20)), type);
            return this;
        }

        public AlertsFeedBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.nextKey() ^ 0x2e5c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int offset = key + key;
                // (offset & key) + (offset | key) equals offset + key, so the shift is three times
                // the key plus the index. With key 2, offset 4 gives 0 + 6 = 6.
                codePoints[index] = codec.fromValue((offset & key) + (offset | key) + index + value);
                index++;
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TapAlertsFeed build() {
            return new TapAlertsFeed(properties);
        }
    }
}
