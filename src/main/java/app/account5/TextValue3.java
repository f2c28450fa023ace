/*
 * Holds one text string as a BaseEntry, checked through t70.k_2.v0 against an AppBootstrap-built
 * string before it is stored. equals and hashCode depend only on text. toString joins a ByteCodec
 * prefix, the text and a CheckUtils suffix through androidx.activity.b_2.n.
 */
package app.account5;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class TextValue3 extends BaseEntry {
    public final String text;

    public TextValue3(String str) {
        super();
        // super() runs first, then the check, so text is assigned only if v0 returns normally.
        t70.k_2.v0(str, AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ 0xffffcb06)));
        this.text = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextValue3)) {
            return false;
        }
        TextValue3 textValue3 = (TextValue3) o;
        return t70.k_2.m0(this.text, textValue3.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int nextInt = MersenneRandom.nextInt();
        // The XOR-with-constant pattern with 0xffffe8fc; s and s2 are the two keys ByteCodec
        // needs.
        short s = (short) ((nextInt | 0xffffe8fc) & (~nextInt | ~-5892));
        int nextInt2 = MersenneRandom.nextInt();
        short s2 = (short) (~-25297 & nextInt2 | ~nextInt2 & ~0x62d0);
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", s, s2));
        int seed = SeedSourceF.getSeed();
        // The suffix key comes from SeedSourceF, separate from the Mersenne keys used for the
        // prefix.
        return androidx.activity.b_2.n(sb, this.text, CheckUtils.decodeString("", (short) (~-9865 & seed | ~seed & ~0x2688)));
    }
}
