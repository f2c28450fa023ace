/*
 * Holds a string as a ComposeUtils subtype, and equality and hashing use that text. The
 * constructor passes the argument to t70.k_2.v0 with a decoded string before storing it. hashCode
 * calls text.hashCode(), so the stored text must be non-null for hashing. toString returns
 * whatever androidx.activity.b_2.n produces from a decoded-prefix builder, the text and a decoded
 * string.
 */
package activatecard.effects;

import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

import app.account3.ComposeUtils;

public final class TextKey extends ComposeUtils {
    public final String text;

    public TextKey(String str) {
        int i = SeedSourceD.nextInt();
        int i2 = SeedSourceD.nextInt();
        t70.k_2.v0(str, ArchiveUtils.decodeString("", (short) ((i | 0xffffa4cc) & (~i | ~-23348)), (short) (~-11533 & i2 | ~i2 & ~0x2d0c)));
        this.text = str;
    }

    @Override
    public String toString() {
        return androidx.activity.b_2.n(new StringBuilder(NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffff8c2b))), this.text, ProbeUtil.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffff8f4c)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextKey)) {
            return false;
        }
        TextKey textKey = (TextKey) obj;
        return t70.k_2.m0(this.text, textKey.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
}
