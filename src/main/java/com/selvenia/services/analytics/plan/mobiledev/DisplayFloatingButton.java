/*
 * Collects properties for one event through a chained Builder and refuses to build unless one
 * particular key already maps to a non-null value. Each setter key, and the error text, is made on
 * each call by passing source code points through a GlyphCodec and shifting each by a per-position
 * amount derived from a 16-bit seed. Each seed comes from a different source class XOR a constant.
 * build passes the builder's bag to the new object without copying it, so any later setter call on
 * that builder changes the built object as well.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import protection.CodePointReader;
import protection.GlyphCodec;
import protection.KeyStringDecoder;
import protection.MaskSource;
import protection.OffsetSource;
import protection.PropertyBag;
import protection.SaltSource;
import protection.TweakSource;

public final class DisplayFloatingButton extends SerializableProperties {
    public PropertyBag properties;

    private DisplayFloatingButton(PropertyBag properties) {
        this.properties = properties;
    }

    @Override
    public PropertyBag toProperties() {
        return this.properties;
    }

    public static class Builder {
        public PropertyBag properties = new PropertyBag();

        public DisplayFloatingButton build() {
            // Construction happens only when get returns non-null for this key, whose parameters
            // come from TweakSource rather than from any setter's source.
            if (this.properties.get(KeyStringDecoder.decode("", (short) (TweakSource.value() ^ 0xffffc299), (short) (TweakSource.value() ^ 0xffffe188))) != null) {
                return new DisplayFloatingButton(this.properties);
            }
            short seed = (short) (SaltSource.value() ^ 0x3154);
            short offset = (short) (SaltSource.value() ^ 0x966);
            // Decode the error message for a missing required property
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int sum = seed + i;
                // The value encoded is decoded - (seed + i) - offset; for example, decoded 100,
                // seed 3, i 2 and offset 4 give 91.
                codePoints[i] = codec.encode(decoded - sum - offset);
                i++;
            }
            // Because this throws before any instance exists, the bag is left as it was, so the
            // caller can set the missing key and call build again.
            throw new IllegalArgumentException(new String(codePoints, 0, i));
        }

        public Builder appRegion(String appRegion) {
            PropertyBag bag = this.properties;
            short seed = (short) (OffsetSource.value() ^ 0xffff8c07);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code point is lowered by seed XOR its index, so the shift changes by
                // position: seed 6 gives shifts 6, 7, 4, 5 for indexes 0 to 3.
                codePoints[i] = codec.encode(codec.decode(codePoint) - (seed ^ i));
                i++;
            }
            bag.putProperty(new String(codePoints, 0, i), appRegion);
            return this;
        }

        public Builder eventName(String eventName) {
            PropertyBag bag = this.properties;
            short seed = (short) (MaskSource.value() ^ 0xffffc7d7);
            short step = (short) (MaskSource.value() ^ 0xffff8347);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The shift is seed XOR (i * step); for example, seed 6 and step 2 give 6, 4 and 2
                // at indexes 0, 1 and 2.
                codePoints[i] = codec.encode(codec.decode(codePoint) - (seed ^ (i * step)));
                // (i & 1) + (i | 1) equals i + 1, so this is a plain increment, and i stays the
                // count of code points written.
                i = (i & 1) + (i | 1);
            }
            bag.putProperty(new String(codePoints, 0, i), eventName);
            return this;
        }
    }
}
