/*
 * Holds one label string as a k3_2 value whose equality and hash depend only on that label. The
 * constructor passes the label to Objects2.checkNotNull before storing it. toString assembles its
 * text from a decoded prefix, the label and a decoded suffix, with each key computed from a seed
 * getter at call time.
 */
package app.autopay.manage;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.k3_2;

public final class LabelItem extends k3_2 {

    public final String label;

    public LabelItem(final String label) {
        super();

        // The checkNotNull message comes from ByteStreams.decode, keyed by the SeedSourceF seed
        // mixed with a constant, and is recomputed on each construction.
        int seed = SeedSourceF.getSeed();
        Objects2.checkNotNull(label, ByteStreams.decode("", (short) (~-29741 & seed | ~seed & ~0x742c)));
        this.label = label;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LabelItem)) {
            return false;
        }

        final LabelItem that = (LabelItem) other;
        if (!Objects2.areEqual(this.label, that.label)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the label's own hash so that equal labels give equal hashes, which matches equals.
        return this.label.hashCode();
    }

    @Override
    public String toString() {
        int seed = SlotStore.getSeed();
        short mask = (short) ((seed | 0xffffeb39) & (~seed | ~-5319));
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            // Addition written as carry propagation.
            int sum = mask + mask;
            // Each code point rises by twice the mask plus its index; with mask 5 at index 3, the
            // carry loop turns the starting sum 10 into 13.
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.fromValue(sum + charValue);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        String label = this.label;
        // The two suffix keys come from separate SeedProvider calls, one XORed with a constant and
        // the other mixed bit by bit with another constant.
        short mask2 = (short) (SeedProvider.getSeedInt() ^ 0x640f);
        int seed2 = SeedProvider.getSeedInt();
        // The final text comes from b_2.n, given the builder holding the prefix, the label and the
        // decoded suffix.
        return androidx.activity.b_2.n(builder, label,
                IntegrityChecker.decode("", mask2, (short) (~22848 & seed2 | ~seed2 & 0x5940)));
    }
}
