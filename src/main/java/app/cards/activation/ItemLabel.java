/*
 * Immutable wrapper around one non-null string; equality and hash come from that string alone. The
 * constructor checks the argument with a message from MaskedDecoder. toString wraps the text in a
 * prefix from SaltedDecoder and a suffix from ByteStreams, each keyed by a fresh seed.
 */
package app.cards.activation;

import app.core3.AbstractRecord;
import app.reflect2.ByteStreams;
import decoding.MaskSource;
import decoding.MaskedDecoder;
import decoding.SaltSource;
import decoding.SaltedDecoder;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ItemLabel extends AbstractRecord {
    public final String text;

    public ItemLabel(String text) {
        int seed = MaskSource.seed();
        Objects2.checkNotNullParameter(text, MaskedDecoder.decode("", (short) (~17694 & seed | ~seed & 0x451e)));
        this.text = text;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemLabel)) return false;
        ItemLabel label = (ItemLabel) other;
        if (!Objects2.areEqual(this.text, label.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal labels have equal text, so hashing the text alone keeps hashCode consistent with
        // equals.
        int result = this.text.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(SaltedDecoder.decode("",
                (short) (((seed = SaltSource.seed()) | 0xffff9873) & (~seed | ~-26509))));
        String text = this.text;
        String suffix = ByteStreams.decodeSingle("", (short) (SeedSourceF.seed() ^ 0xffff8da1));
        return androidx.activity.b_2.n(builder, text, suffix);
    }


}
