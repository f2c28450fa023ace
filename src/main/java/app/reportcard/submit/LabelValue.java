/*
 * Wraps a String label that the constructor requires to be non-null, with a message from
 * AppBootstrap.decodeShiftedString. Equality and hash follow the label's string equality and hash.
 * toString builds a keyed prefix, then passes the builder, the label and a CheckUtils-decoded
 * string to androidx.activity.b_2.n, whose result is returned.
 */
package app.reportcard.submit;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabelValue extends BaseValue {
    public final String label;

    public LabelValue(String label) {
        Objects2.requireNonNull(label, AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ -147)));
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LabelValue)) return false;
        LabelValue other = (LabelValue) obj;
        if (!Objects2.equal(this.label, other.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Never null, since the constructor rejects a null label, so equal labels give equal
        // hashes.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the text placed before the label
        short offsetKey = (short) (RandomSource2.nextInt() ^ 0xffff81ff);
        short shiftKey = (short) (RandomSource2.nextInt() ^ -12669);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (offsetKey + length) - shiftKey);
            length++;
        }
        String prefix = new String(codes, 0, length);
        return androidx.activity.b_2.n(new StringBuilder(prefix), label, CheckUtils.decodeWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa523)));
    }
}
