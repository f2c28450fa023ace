/*
 * Collects named values for one event into a PropertyBag through a chained Builder; build then
 * wraps that same bag, and toProperties hands it back. Setters can be called in any order, and
 * each returns the builder. Every key is worked out again on each call, either by StringDecoder or
 * by walking source code points through a GlyphCodec and shifting each one by an amount that
 * depends on a 16-bit seed and the code point's index. The product setter stores the result of
 * TypewriterUtils.serializeList, not the caller's list.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import protection.CodePointReader;
import protection.GlyphCodec;
import protection.KeySource;
import protection.MaskSource;
import protection.PropertyBag;
import protection.SaltSource;
import protection.StringDecoder;

public final class DisplayExtAccts extends SerializableProperties {
    public PropertyBag properties;

    private DisplayExtAccts(PropertyBag properties) {
        this.properties = properties;
    }

    @Override
    public PropertyBag toProperties() {
        // Returns the stored bag itself, not a copy, so a caller that changes it changes this
        // object.
        return this.properties;
    }

    public static class Builder {
        public PropertyBag properties = new PropertyBag();

        public Builder eventName(String eventName) {
            // The key's two 16-bit parameters each come from KeySource.value() XOR a constant, so
            // the key depends on what KeySource yields at call time.
            this.properties.putProperty(StringDecoder.decode("", (short) (KeySource.value() ^ 0xfffff307), (short) (KeySource.value() ^ 0xffffde1e)), eventName);
            return this;
        }

        public DisplayExtAccts build() {
            // The builder's own bag is handed over uncopied, so setter calls made on this builder
            // after build also change the object already built.
            return new DisplayExtAccts(this.properties);
        }

        public Builder product(List<String> product) {
            List serializedProduct = TypewriterUtils.serializeList(product);
            PropertyBag bag = this.properties;
            // The casts keep only the low 16 bits, and the short is sign-extended again wherever
            // it is used in int arithmetic.
            short seed = (short) (SaltSource.value() ^ 0x632c);
            short offset = (short) (SaltSource.value() ^ 0x75aa);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // (a & b) + (a | b) equals a + b, so sum is seed + i; for example, seed 5 and i 3
                // give 1 + 7 = 8.
                int sum = (seed & i) + (seed | i);
                // By the same identity, the value encoded is sum + decoded + offset.
                codePoints[i] = codec.encode((sum & decoded) + (sum | decoded) + offset);
                // Advances i by exactly one (i 2 gives 0 + 3 = 3, i 3 gives 1 + 3 = 4); i counts
                // the code points written and is the length passed to new String.
                i = (i & 1) + (i | 1);
            }
            bag.putProperty(new String(codePoints, 0, i), serializedProduct);
            return this;
        }

        public Builder enrollment(String enrollment) {
            PropertyBag bag = this.properties;
            short seed = (short) (MaskSource.value() ^ 0xfffffb11);
            short offset = (short) (MaskSource.value() ^ 0xfffff74e);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint) - (seed + i);
                // The identity turns this into decoded + offset, after decoded has already had
                // seed + i taken off.
                codePoints[i] = codec.encode((decoded & offset) + (decoded | offset));
                i = (i & 1) + (i | 1);
            }
            bag.putProperty(new String(codePoints, 0, i), enrollment);
            return this;
        }
    }
}
