/*
 * Builds one event as an EventProperties map with two entries, eventName and type. eventName works
 * out its key inline from MaskSource. type passes fixed text and two ShiftSource seeds to
 * LiteralDecoder. Both setters return the builder for chaining.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventProperties;
import codec.LiteralDecoder;
import codec.MaskSource;
import codec.ShiftSource;

public final class DisplayInterstitialConsents extends SerializableProperties {
    public EventProperties properties;

    private DisplayInterstitialConsents(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key
            short seed = (short) (MaskSource.key() ^ 0x7dd6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The shift is seed ^ index rather than a sum. With seed 6 and index 3, 110 ^ 011
                // gives 5, which is subtracted.
                codePoints[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (seed ^ index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInterstitialConsents build() {
            return new DisplayInterstitialConsents(properties);
        }

        public Builder type(String value) {
            // The two seeds come from the same ShiftSource value XORed with different constants,
            // so one change in the source moves both.
            properties.put(LiteralDecoder.decode("", (short) (ShiftSource.key() ^ 0xffffa8df), (short) (ShiftSource.key() ^ 0xffffed08)), value);
            return this;
        }
    }
}
