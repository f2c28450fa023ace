/*
 * Holds the properties of a carousel scroll event as an EventProperties map and returns them
 * through toProperties. Each Builder setter works out a property name at run time by shifting each
 * code point of a literal with keys taken from a key provider. It then stores the caller's value
 * under that name and returns the builder, so calls can be chained. build() passes the builder's
 * own map to the private constructor, so the event and the builder share one map and not a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.KeyProviderD;
import zs.CodePointCodec;
import zs.EventProperties;

public final class ScrollIonbInterstitialCarousel extends SerializableProperties {
    /**
     * Public and assigned straight from the builder, so later changes through either reference
     * show up in both.
     */
    public EventProperties properties;


    @Override
    public EventProperties toProperties() {
        return properties;
    }


    /**
     * Private, so instances can only come from Builder.build.
     */
    private ScrollIonbInterstitialCarousel(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }


        public Builder eventName(String eventName) {
            // The (short) cast keeps only the low 16 bits of each XOR, so key and offset always
            // fit in a short before they are widened to int in the loop's arithmetic.
            short key = (short) (KeyProviderD.key() ^ 14053);
            short offset = (short) (KeyProviderD.key() ^ 18335);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds key, offset and the position to the codec value, so the shift grows by one
                // at each step; the sum is done in int, so two keys near 32767 don't wrap.
                codePoints[length] = codec.toCodePoint(key + length + codec.toValue(codePoint) + offset);
                length++;
            }
            // The array is sized by the literal's length(), so only the first length entries are
            // filled and used when the iterator yields fewer items than that.
            this.properties.put(new String(codePoints, 0, length), eventName);
            return this;
        }


        public Builder carouselIndex(Long carouselIndex) {
            short key = (short) (KeyProviderB.key() ^ -7935);
            short factor = (short) (KeyProviderB.key() ^ -7704);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Multiplication binds tighter than XOR, so this is (length * factor) ^ key; with
                // factor 3 and key 5, position 2 adds 6 ^ 5 = 3.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) + (length * factor ^ key));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), carouselIndex);
            return this;
        }


        public Builder index(Long index) {
            short key = (short) (KeyProviderC.key() ^ -27992);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key XOR position, so the shift is not monotonic: with key 6 it is 6,
                // 7, 4 at positions 0, 1, 2.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ length));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), index);
            return this;
        }

        public ScrollIonbInterstitialCarousel build() {
            // Passes the builder's map itself, so setters called on this builder after build still
            // change the returned event.
            return new ScrollIonbInterstitialCarousel(this.properties);
        }
    }
}
