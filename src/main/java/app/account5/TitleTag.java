/*
 * Holds one title string as a k3_2. The constructor checks it through t70.k_2.v0 against a string
 * built by AppBootstrap from two keys before storing it. Equality and hash depend only on title.
 * toString joins a CheckUtils prefix, the title and a loop-built suffix through
 * androidx.activity.b_2.n.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

public final class TitleTag extends k3_2 {
    public final String title;

    public TitleTag(String str) {
        short s = (short) (RandomSource.nextInt2() ^ 0xffff936e);
        int nextInt = RandomSource.nextInt2();
        // Both keys come from RandomSource: the first XOR a constant, the second through the (n |
        // C) & (~n | ~C) form, which is also an XOR.
        t70.k_2.v0(str, AppBootstrap.decodeSteppedString("", s, (short) ((nextInt | 0xffff8150) & (~nextInt | ~-32432))));
        // Set only after v0 returns normally.
        this.title = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleTag)) {
            return false;
        }
        TitleTag titleTag = (TitleTag) o;
        return t70.k_2.m0(this.title, titleTag.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeed();
        short s = (short) ((seed | 0xffffc0f6) & (~seed | ~-16138));
        int seed2 = SeedSourceF.getSeed();
        short s2 = (short) ((seed2 | 0xffffa6af) & (~seed2 | ~-22865));
        // The prefix builder starts from a stepped string keyed by two SeedSourceF values.
        StringBuilder sb = new StringBuilder(CheckUtils.decodeSteppedString("", s, s2));
        int seedInt = SeedProvider.getSeedInt();
        short s3 = (short) ((seedInt | 0x5d38) & (~seedInt | ~23864));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Each code point is raised by three times the key plus its position.
            iArr[i] = forCode.transform((s3 + s3 + s3 + i) + measure);
            i++;
        }
        // b_2.n gets the prefix builder, the title and the suffix, and forms the result.
        return androidx.activity.b_2.n(sb, this.title, new String(iArr, 0, i));
    }
}
