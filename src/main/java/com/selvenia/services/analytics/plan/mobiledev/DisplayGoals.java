/*
 * Gathers event properties through a chained Builder, with two list setters that store the output
 * of TypewriterUtils.serializeList. build wraps the builder's bag without copying it. Each setter
 * computes its key on every call from source code points and a 16-bit seed. Two setters also mix
 * in an entry from KeyTable.ENTRIES, cycled by index, and form seed-based sums with a carry loop
 * instead of the + operator.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import protection.CodePointReader;
import protection.GlyphCodec;
import protection.KeyTable;
import protection.MaskSource;
import protection.PadSource;
import protection.PropertyBag;
import protection.SaltSource;

public final class DisplayGoals extends SerializableProperties {
    public PropertyBag properties;

    private DisplayGoals(PropertyBag properties) {
        this.properties = properties;
    }

    @Override
    public PropertyBag toProperties() {
        return this.properties;
    }

    public static class Builder {
        public PropertyBag properties = new PropertyBag();

        public Builder eventName(String eventName) {
            PropertyBag bag = this.properties;
            short seed = (short) (PadSource.value() ^ 0xffffea8d);
            // step scales the index before the seed is added to it.
            short step = (short) (PadSource.value() ^ 0xffff97b1);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.ENTRIES;
                // Entries repeat every keys.length positions; an empty table would make the modulo
                // throw ArithmeticException.
                short key = keys[i % keys.length];
                int sum = i * step;
                int carry = seed;
                // Bitwise addition of seed to sum
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The result is decoded minus (key XOR (i * step + seed)); the XOR is applied to
                // the full sum, so it can't be split into separate terms.
                codePoints[i] = codec.encode(decoded - (key ^ sum));
                // Equals i + 1, so each pass moves to the next slot in codePoints.
                i = (i & 1) + (i | 1);
            }
            bag.putProperty(new String(codePoints, 0, i), eventName);
            return this;
        }

        public DisplayGoals build() {
            // The returned object holds this builder's bag itself, so set every property before
            // calling build.
            return new DisplayGoals(this.properties);
        }

        public Builder product(List<String> product) {
            List serializedProduct = TypewriterUtils.serializeList(product);
            PropertyBag bag = this.properties;
            short seed = (short) (SaltSource.value() ^ 0x136d);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.ENTRIES;
                short key = keys[i % keys.length];
                int sum = seed;
                // Here the index is the carry, so sum finishes as seed + i with no step factor.
                int carry = i;
                // Bitwise addition of the index to seed
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Same pattern as eventName, but the value XORed with the cycling key is seed + i.
                codePoints[i] = codec.encode(decoded - (key ^ sum));
                i++;
            }
            bag.putProperty(new String(codePoints, 0, i), serializedProduct);
            return this;
        }

        public Builder goalType(List<String> goalType) {
            List serializedGoalType = TypewriterUtils.serializeList(goalType);
            PropertyBag bag = this.properties;
            short seed = (short) (MaskSource.value() ^ 0xffff8db4);
            short offset = (short) (MaskSource.value() ^ 0xfffff135);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // The identity (a & b) + (a | b) = a + b makes this seed + i + decoded - offset;
                // for example, seed 2, i 1, decoded 50 and offset 3 give 50.
                codePoints[i] = codec.encode((seed & i) + (seed | i) + decoded - offset);
                i++;
            }
            bag.putProperty(new String(codePoints, 0, i), serializedGoalType);
            return this;
        }
    }
}
