/*
 * Builds a biometrics-disable event from three setters. source keys its value with a library
 * decoder, while type and eventName each compute a property name from a nextKey() result and
 * per-position shifts: one subtracts key plus index, the other adds key XOR index. build wraps the
 * builder's map, uncopied, in the new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderF;

public final class TapBiometricsDisable extends SerializableProperties {
    public EventProperties properties;

    private TapBiometricsDisable(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class BiometricsDisableBuilder {
        public EventProperties properties = new EventProperties();

        public BiometricsDisableBuilder() {
        }

        public BiometricsDisableBuilder source(String source) {
            // decodeSecondary receives a short built from the low 16 bits of nextKey() XOR the
            // constant, recomputed on each call.
            properties.put(ArgStringDecoder.decodeSecondary("", (short) (KeyProviderF.nextKey() ^ 0xffffc918)), source);
            return this;
        }

        public BiometricsDisableBuilder type(String type) {
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.nextKey() ^ 0xffffd7e6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key plus position; with key 5 at index 2, the value drops by 7.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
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

        public BiometricsDisableBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.nextKey() ^ 0xffff89e2);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name; additions are written as carry loops.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // XOR, not addition, mixes in the position: key 4 with index 1 gives 5, but key 5
                // with index 1 gives 4, so the shift does not grow steadily with index.
                int offset = key ^ index;
                // Adds value to offset by carries, leaving value at zero; offset then holds (key ^
                // index) + value.
                while (value != 0) {
                    int sum = offset ^ value;
                    value = (offset & value) << 1;
                    offset = sum;
                }
                codePoints[index] = codec.fromValue(offset);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        /**
         * build passes the same map it filled, so setter calls made after build also change the
         * built event.
         */
        public TapBiometricsDisable build() {
            return new TapBiometricsDisable(properties);
        }
    }
}
