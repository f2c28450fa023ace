/*
 * Wraps one target that may be null, with equality through Objects2.equal and a hash of 0 when
 * target is null. toString builds a prefix from ReflectiveUtils, then passes the builder, the
 * target and a suffix keyed by position to StringTables.appendObjectAndString.
 */
package app.biometric;

import annotation.values.AccountRef;
import annotation.values.RequestOptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class OcHolder extends RenderBase {

    /**
     * Declared as RequestOptions, but set from an AccountRef in the constructor.
     */
    public final RequestOptions target;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcHolder)) {
            return false;
        }
        var other = (OcHolder) obj;
        if (!Objects2.equal(target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h2 = 0;
        if (target != null) {
            h2 = target.hashCode();
        }
        return h2;
    }

    @Override
    public final String toString() {
        short k5 = (short) (SeedSourceF.seedValue() ^ 0xFFFF9065);
        var sb = new StringBuilder(ReflectiveUtils.decodeString("", k5));
        var key6 = target;
        short a6 = (short) (SeedSourceD.nextInt() ^ 0xFFFFD88C);

        int[] buf6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        var idx6 = 0;
        while (cursor6.hasNext()) {
            int cp6 = cursor6.nextChar();
            var codec6 = CharCodec.forCode(cp6);
            int val6 = codec6.measure(cp6);
            // The key for each position is a6 ^ idx6; the loop below adds the measured value into
            // it by carry propagation.
            int ksEntry6 = a6 ^ idx6;
            while (val6 != 0) {
                int mask6 = ksEntry6 ^ val6;
                val6 = (ksEntry6 & val6) << 1;
                ksEntry6 = mask6;
            }
            buf6[idx6] = codec6.transform(ksEntry6);
            // This equals idx6 + 1; for example 4 becomes (4 & 1) + (4 | 1) = 0 + 5 = 5.
            idx6 = (idx6 & 1) + (idx6 | 1);
        }
        String deco6 = new String(buf6, 0, idx6);

        return StringTables.appendObjectAndString(sb, key6, deco6);
    }

    public OcHolder(AccountRef target) {
        this.target = target;
    }

}
