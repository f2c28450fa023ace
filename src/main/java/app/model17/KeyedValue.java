/*
 * Holds a name and an attribute map in final fields, and equality and hashing go over both.
 * toString joins built label text with the name and the attributes.
 */
package app.model17;

import java.util.Map;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class KeyedValue {
    public final String name;
    /**
     * A raw Map, so key and value types are unchecked; both equality and the hash depend on its
     * contents.
     */
    public final Map attributes;

    public KeyedValue(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyedValue)) {
            return false;
        }
        KeyedValue that = (KeyedValue) o;
        String otherName = that.name;
        if (!Objects2.equal(this.name, otherName)) {
            return false;
        }
        if (!Objects2.equal(attributes, that.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so a null name or attributes throws NullPointerException here,
        // even though equals compares them through Objects2.equal. Example: name "a" (hash 97) and
        // an empty map (hash 0) give 97 * 31 + 0 = 3007.
        int a1 = name.hashCode() * 31;
        return attributes.hashCode() + a1;
    }

    @Override
    public final String toString() {
        int seed;
        // The output is built as label, name, separator, attributes and closing text, each text
        // piece produced from seed-derived keys.
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("",
                (short) (((seed = PcgRandom.getInt()) | 0xffffb7c6) & (~seed | ~-18490)))).append(name);
        int seed1 = SeedSourceF.nextInt();
        short s = (short) (~-18259 & seed1 | ~seed1 & ~0x4752);
        short s1 = (short) (SeedSourceF.nextInt() ^ 0xffffc17a);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is shifted down by s + i and then up by s1.
            iArr[i] = codec.transform(codec.measure(ch) - (s + i) + s1);
            i++;
        }
        StringBuilder sb2 = sb.append(new String(iArr, 0, i)).append(attributes);
        short s2 = (short) (SeedSourceF.nextInt() ^ 0xffffb7c2);
        int seed2 = SeedSourceF.nextInt();
        short s3 = (short) (~-5258 & seed2 | ~seed2 & ~0x1489);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int measure = codec2.measure(ch2);
            // The two carry loops add i2 and then measure to s2 without +, so sum ends as s2 + i2
            // + measure before s3 is subtracted.
            int sum = s2;
            int carry = i2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            iArr2[i2] = codec2.transform(sum - s3);
            int step = 1;
            // Increments i2 by one with XOR and carry.
            while (step != 0) {
                int next = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = next;
            }
        }
        return sb2.append(new String(iArr2, 0, i2)).toString();
    }
}
