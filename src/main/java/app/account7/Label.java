/*
 * A Variant carrying one text, which the constructor passes to Objects2.requireNonNull before
 * storing it. equals and hashCode both depend only on text, so labels with equal text hash alike.
 * toString starts a builder with a decoded prefix and hands it, the text and a decoded suffix to
 * b_2.n.
 */
package app.account7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Label extends Variant {
    public final String text;

    public Label(final String text) {
        super();
        int seed = SeedSourceD.getSeed();
        Objects2.requireNonNull(text, NetProbe.decodeString("", (short) ((seed | 0xffffecc2) & (~seed | ~-4926))));
        this.text = text;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Label)) {
                return false;
            } else {
                Label that = (Label) other;
                String thatText = that.text;
                if (!Objects2.areEqual(this.text, thatText)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        return text.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0xf5)));
        String text = this.text;
        int seed = PcgRandom.getInt();
        // key1 and key2 are seeds XORed with constants, each constant matching its negative
        // partner as a 32-bit value. Each code point becomes codePoint - (key1 + i) + key2.
        short key1 = (short) ((seed | 0xffff8b6e) & (~seed | ~-29842));
        int seed1 = PcgRandom.getInt();
        short key2 = (short) ((seed1 | 0xffffec9a) & (~seed1 | ~-4966));
        int[] buf = new int["".length()];
        CharCursor scan = new CharCursor("");
        int i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            buf[i] = codec.transform(codec.measure(code) - (key1 + i) + key2);
            // (i & 1) + (i | 1) is i + 1. For example, i = 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }

        return androidx.activity.b_2.n(builder, text, new String(buf, 0, i));
    }
}
