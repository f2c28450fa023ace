/*
 * Wraps one Endpoint source with equality through Objects2.equal and a hash of 0 for a null
 * source. Its text is a prefix decoded by FileUtils2, then the source, then a suffix built one
 * code point at a time.
 */
package app.biometric;

import app.auth7.Endpoint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class XcWrapper extends RenderBase {

    public final Endpoint source;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XcWrapper)) {
            return false;
        }
        var other2 = (XcWrapper) obj;
        if (!Objects2.equal(source, other2.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1 = 0;
        if (source != null) {
            h1 = source.hashCode();
        }
        return h1;
    }

    @Override
    public final String toString() {
        int h1 = RandomSource.nextInt2();
        // ~-231 is 230 (0xe6), so this is (0xe6 & h1) | (~h1 & ~0xe6), the bitwise complement of
        // h1 ^ 0xe6, narrowed to short.
        short k1 = (short) (~-231 & h1 | ~h1 & ~0xe6);
        var sb = new StringBuilder(FileUtils2.decodeString("", k1)).append(source);
        var probe1 = RandomSource.nextInt2();
        var key = (short) ((probe1 | 0xffffed74) & (~probe1 | ~-4748));
        int[] res2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            var codec1 = CharCodec.forCode(ch2);
            int op2 = codec1.measure(ch2);
            short tableEntry2 = ShortTable.table[i2 % ShortTable.table.length];
            // This loop adds key to itself, so keyBits2 ends as 2*key.
            int keyBits2 = key;
            int carry2 = key;
            while (carry2 != 0) {
                int mask2 = keyBits2 ^ carry2;
                carry2 = (keyBits2 & carry2) << 1;
                keyBits2 = mask2;
            }
            // By precedence this is tableEntry2 ^ ((keyBits2 & i2) + (keyBits2 | i2)), which is
            // tableEntry2 ^ (2*key + i2).
            int ksEntry2 = tableEntry2 ^ (keyBits2 & i2) + (keyBits2 | i2);
            // (a & b) + (a | b) is a + b, so each code point gains ksEntry2; for example ksEntry2
            // = 3 and op2 = 5 give 1 + 7 = 8.
            res2[i2] = codec1.transform((ksEntry2 & op2) + (ksEntry2 | op2));
            i2++;
        }

        return sb.append(new String(res2, 0, i2)).toString();
    }

    public XcWrapper(Endpoint source) {
        this.source = source;
    }

}
