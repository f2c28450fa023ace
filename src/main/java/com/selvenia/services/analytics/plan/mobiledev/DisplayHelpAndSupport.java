/*
 * Gathers event properties through a chained Builder whose only setter stores a value under a key
 * computed on each call, and build wraps the builder's bag without copying it. Each code point of
 * the key comes from the source code point, its index and a 16-bit seed from SaltSource. All of
 * the additions are done with carry loops instead of the + operator.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import protection.CodePointReader;
import protection.GlyphCodec;
import protection.PropertyBag;
import protection.SaltSource;

public final class DisplayHelpAndSupport extends SerializableProperties {
    public PropertyBag properties;

    private DisplayHelpAndSupport(PropertyBag properties) {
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
            short seed = (short) (SaltSource.value() ^ 0xac2);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Starting from seed + seed, the two loops add i and then decoded, giving 2 * seed
                // + i + decoded; for example, seed 4, i 1 and decoded 60 give 69.
                int sum = seed + seed;
                int carry = i;
                // Bitwise addition of the index, then of the decoded value
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // This loop uses decoded as its carry and leaves it at zero, so decoded can't be
                // read again after it.
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                codePoints[i] = codec.encode(sum);
                i++;
            }
            bag.putProperty(new String(codePoints, 0, i), eventName);
            return this;
        }

        public DisplayHelpAndSupport build() {
            // The new object shares this builder's bag, so later setter calls on the builder
            // change it too.
            return new DisplayHelpAndSupport(this.properties);
        }
    }
}
