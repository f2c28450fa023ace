/*
 * Wraps an XmlPullParser while styled attributes are read, and collects the configuration-change
 * flags of each TypedArray it handles. obtainAttributes gets the array through c0_2.t. readFloat
 * and readInt consult c0_2.q with the attribute name and parser to choose between the array's
 * value and the given default. All three OR the array's getChangingConfigurations into
 * changingConfigs, so the field ends up as the union across every read. equals and hashCode cover
 * both the parser and that mask.
 */
package app.xml;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.compose.util.c0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LineSplitter;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeReader {
    public final XmlPullParser parser;
    /**
     * This bit mask grows only through OR in addConfigChanges; for example, adding 0x1 and then
     * 0x4 leaves 0x5, and adding a repeated flag changes nothing.
     */
    public int changingConfigs;

    public AttributeReader(XmlPullParser parser) {
        this.parser = parser;
        this.changingConfigs = 0;
    }

    public final float readFloat(TypedArray typedArray, String str, int i, float f) {
        float f2 = c0_2.q(str, parser) ? typedArray.getFloat(i, f) : f;
        // The flags are merged on either branch, including when the default is returned.
        addConfigChanges(typedArray.getChangingConfigurations());
        return f2;
    }

    public final int readInt(TypedArray typedArray, String str, int i, int i2) {
        int i3 = c0_2.q(str, parser) ? typedArray.getInt(i, i2) : i2;
        addConfigChanges(typedArray.getChangingConfigurations());
        return i3;
    }

    public final TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        TypedArray obtainStyledAttrs = c0_2.t(resources, theme, attributeSet, iArr);
        // The flags are recorded as soon as the array is obtained, before any value is read from
        // it.
        addConfigChanges(obtainStyledAttrs.getChangingConfigurations());
        return obtainStyledAttrs;
    }

    public final void addConfigChanges(int configs) {
        changingConfigs |= configs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttributeReader)) {
            return false;
        }
        AttributeReader attributeReader = (AttributeReader) other;
        XmlPullParser xmlPullParser = attributeReader.parser;
        if (!t70.k_2.m0(this.parser, xmlPullParser)) {
            return false;
        }
        return this.changingConfigs == attributeReader.changingConfigs;
    }

    @Override
    public final int hashCode() {
        int t = parser.hashCode();
        // The hash is parser hash * 31 plus the mask hash; for example, 2 and 5 give 2*31+5 = 67.
        return Integer.hashCode(changingConfigs) + t * 31;
    }

    @Override
    public final String toString() {
        int seed = RandomSource.seed();
        short key = (short) ((seed | 0xffffa4ab) & (~seed | ~-23381));
        // Decodes the obfuscated prefix text.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int code = codec.toCode(point);
            // mask cycles through ShortTable.values by position, wrapping with the modulo once i
            // passes the table length.
            short mask = ShortTable.values[i % ShortTable.values.length];
            int offset = (key & key) + (key | key);
            int carry = i;
            // The carry loop adds i to offset bitwise, so offset becomes 2*key + i, and each code
            // is then raised by mask XOR that offset.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[i] = codec.fromCode((mask ^ offset) + code);
            // (i & 1) + (i | 1) equals i + 1, so this advances the index and sets the length used
            // for the prefix.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(parser);
        int seed1 = SlotStore.seed();
        return androidx.activity.b_2.m(sb.append(LineSplitter.decode("", (short) (~-2773 & seed1 | ~seed1 & ~0xad4),
                (short) (SlotStore.seed() ^ 0xffffb68b))), changingConfigs, ')');
    }
}
