/*
 * Immutable triple of long values with field-wise equality, a 31-based hash and a text form.
 * toString formats the three values with LongUtil.format. It places them between a label, a
 * separator, a middle piece and a closing piece, all produced when the method runs.
 */
package app.ui.style;

import androidx.activity.b_2;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

public final class Shade {
    public final long first;
    public final long second;
    public final long third;

    public Shade(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns false for null or a non-Shade. Otherwise it compares first, second and third in turn
     * and stops at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shade)) {
            return false;
        }
        Shade shade = (Shade) obj;
        if (!LongUtil.areEqual(this.first, shade.first)) {
            return false;
        }
        if (!LongUtil.areEqual(this.second, shade.second)) {
            return false;
        }
        return LongUtil.areEqual(this.third, shade.third);
    }

    public int hashCode() {
        int stable = LongUtil.STABLE;
        // first's hash is multiplied by 31 and second is folded in by StringTables.mixHash.
        // third's hash is then added without a further multiply.
        int hash = Long.hashCode(this.first) * 31;
        hash = StringTables.mixHash(this.second, hash, 31);
        return Long.hashCode(this.third) + hash;
    }

    public String toString() {
        String firstText = LongUtil.format(this.first);
        String secondText = LongUtil.format(this.second);
        String thirdText = LongUtil.format(this.third);

        // decode an obfuscated string
        short offset = (short) (MersenneRandom.key() ^ 0xffffe66c);
        short extra = (short) (MersenneRandom.key() ^ 0xffffeed8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromInt(offset + length + codec.toInt(ch) + extra);
            length++;
        }
        String label = new String(codes, 0, length);
        String separator = NetProbe.decode("", (short) (RandomSource2.key() ^ 0xffff9943));
        // The builder starts with label, first, separator, second and a piece from ProbeUtil.
        // b_2.n then appends third and a closing piece and returns the String.
        StringBuilder sb = b_2.s(label, firstText, separator, secondText,
                ProbeUtil.decode("", (short) (SlotStore.key() ^ 0xffffd8bf)));
        return b_2.n(sb, thirdText,
                SignatureUtils.decode("", (short) (SeedProvider.key() ^ 0x4368), (short) (SeedProvider.key() ^ 0x2d01)));
    }
}
