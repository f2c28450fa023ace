/*
 * Holds a display text as a value whose equality and hash come from the text alone. toString
 * places the text between a decoded prefix and a decoded suffix.
 */
package app.flow24;

import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.remote.Base;
import app.util3.Objects2;

public final class LabelText extends Base {

    /** Text to display. */
    public final String text;

    public LabelText(final String text) {
        super();
        int seed = MersenneRandom.seed();
        // text is passed to Objects2.checkNotNull with a message from SignatureUtils.decode before
        // it is assigned.
        Objects2.checkNotNull(text, SignatureUtils.decode("", (short) (~-28248 & seed | ~seed & ~0x6e57)));
        this.text = text;
    }

    @Override
    public final String toString() {
        int firstSeed;
        int secondSeed;
        // firstSeed and secondSeed are assigned inside the argument expressions, each from its own
        // PcgRandom.seed call.
        StringBuilder builder = new StringBuilder(ProbeUtil.decode("",
                (short) (~-16960 & (firstSeed = PcgRandom.seed()) | ~firstSeed & ~0x423f),
                (short) (((secondSeed = PcgRandom.seed()) | 0xffff826c) & (~secondSeed | ~-32148))));
        String text = this.text;
        short key = (short) (SeedSourceD.seed() ^ 0xffff8b58);
        int thirdSeed = SeedSourceD.seed();
        // The builder, the text and the ByteOps suffix are passed on, and the returned string is
        // the result.
        return androidx.activity.b_2.n(builder, text,
                ByteOps.decode("", key, (short) (~-4935 & thirdSeed | ~thirdSeed & ~0x1346)));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LabelText)) {
            return false;
        }
        final LabelText labelText = (LabelText) object;
        return Objects2.areEqual(this.text, labelText.text);
    }
}
