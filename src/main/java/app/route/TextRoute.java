/*
 * AppUtils route that carries a required String text, with equality and hashing over that text.
 * The constructor checks text with Objects2.requireNonNull, using a message decoded with a
 * MersenneRandom key. toString builds a decoded prefix and passes the builder, the text and a
 * decoded closing fragment to helper n of androidx.activity.b_2.
 */
package app.route;

import app.reflect2.ArchiveUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.MersenneRandom;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class TextRoute extends AppUtils {
    public final String text;

    public TextRoute(String text) {
        Objects2.requireNonNull(text, FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffd0f8)));
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextRoute)) return false;
        TextRoute other = (TextRoute) obj;
        if (!Objects2.equal(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences text directly and relies on the constructor's null check.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) (~-19722 & seed | ~seed & ~0x4d09)));
        int seed2 = PcgRandom.getInt();
        // The closing fragment takes two keys: one folded from a PcgRandom draw, and one XORed
        // from a second draw.
        return androidx.activity.b_2.n(sb, text, ArchiveUtils.decodeString("", (short) ((seed2 | 0xffffcb97) & (~seed2 | ~-13417)), (short) (PcgRandom.getInt() ^ 0xffffd5d8)));
    }
}
