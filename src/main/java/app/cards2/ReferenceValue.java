/*
 * Immutable wrapper for one ContextInfo source, equal and hashed by that source. toString opens
 * with a piece decoded by CheckUtils.decodeByteStream from two keys and appends the source. It
 * then decodes and appends a suffix.
 */
package app.cards2;

import app.model.ModelBase;
import app.notice2.ContextInfo;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.KeySource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ReferenceValue extends ModelBase {
    public final ContextInfo source;

    public ReferenceValue(ContextInfo source) {
        this.source = source;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReferenceValue)) return false;
        ReferenceValue other = (ReferenceValue) o;
        if (!Objects2.equal(source, other.source)) return false;
        return true;
    }

    @Override public int hashCode() {
        return source.hashCode();
    }

    @Override public String toString() {
        int seed1 = KeySource.nextInt();
        int seed2 = KeySource.nextInt();
        // Both keys are derived on each call from KeySource values mixed with fixed constants.
        StringBuilder sb = new StringBuilder(CheckUtils.decodeByteStream("",
                (short) ((seed1 | 0xffff8dfe) & (~seed1 | ~-29186)),
                (short) (~-17264 & seed2 | ~seed2 & ~0x436f)))
                .append(source);
        int seed3 = SeedProvider.getSeedInt();
        // This form is seed3 XOR the constant.
        short key1 = (short) ((seed3 | 0x2554) & (~seed3 | ~9556));
        // the suffix is kept obfuscated and decoded on each call
        String s1 = "";
        int len1 = s1.length();
        int[] buf1 = new int[len1];
        CodePointCursor cur1 = new CodePointCursor(s1);
        int pos1 = 0;
        while (cur1.hasNext()) {
            int cp1 = cur1.nextChar();
            CharCodec cc1 = CharCodec.forCode(cp1);
            int meas1 = cc1.measure(cp1);
            // k1 becomes key1 + key1 and then adds key1 again, giving three times key1. Each code
            // point rises by that plus its position; for key1 4, position 1 raises the code point
            // by 13.
            int k1 = (key1 & key1) + (key1 | key1);
            k1 += key1;
            meas1 += k1 + pos1;
            buf1[pos1] = cc1.transform(meas1);
            pos1 += 1;
        }
        String str1 = new String(buf1, 0, pos1);
        sb.append(str1);
        return sb.toString();
    }
}
