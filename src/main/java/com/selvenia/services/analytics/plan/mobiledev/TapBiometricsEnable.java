/*
 * Creates a biometrics-enable event: type and eventName each turn one or two nextKey() results
 * into a shift applied to each code point, then store their argument under the resulting name.
 * build gives the builder's map to the new event without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderD;

public final class TapBiometricsEnable extends SerializableProperties {
    public EventProperties properties;

    private TapBiometricsEnable(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class BiometricsEnableBuilder {
        public EventProperties properties = new EventProperties();

        public BiometricsEnableBuilder() {
        }

        public BiometricsEnableBuilder type(String type) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.nextKey() ^ 0xffffa2bd);
            // step comes from the second nextKey() call in this method and key from the first.
            short step = (short) (KeyProviderA.nextKey() ^ 0xffff9bfd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // (key & index) + (key | index) equals key + index, so the value drops by key plus
                // position and then rises by step. With key 6 at index 3, the drop is 2 + 7 = 9.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) + step);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            properties.put(new String(codePoints, 0, index), type);
            return this;
        }

        public BiometricsEnableBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.nextKey() ^ 0x58bb);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds three times the key plus the position, since (key & key) + (key | key) is 2
                // * key; with key 2 at index 1, the shift is 7.
                codePoints[index] = codec.fromValue((key & key) + (key | key) + key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TapBiometricsEnable build() {
            return new TapBiometricsEnable(properties);
        }
    }
}
