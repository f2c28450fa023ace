/*
 * Pairs a label with a Session model as a BaseItem, comparing and hashing on both. The constructor
 * passes the label to Objects2.checkNotNull with a decoded message. toString joins a decoded
 * prefix, the label, a second decoded piece, the model and a tail decoded from a one-character
 * string. Each key is recomputed per call from PcgRandom, RandomSource, Config or SlotStore.
 */
package app.autopay.manage;

import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Config;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/** Combined title and model */
public final class TitledAction extends BaseItem {

    public final String label;
    public final Session model;

    /**
     * Arguments arrive as (model, label), the reverse of the field order, and only the label is
     * passed to checkNotNull.
     */
    public TitledAction(Session model, String label) {
        super();

        int seed = PcgRandom.getInt();
        // base and step are each the complement of a PcgRandom value XOR a fixed constant,
        // truncated to 16 bits by the short cast.
        short base = (short) (~-14149 & seed | ~seed & ~0x3744);
        int seed2 = PcgRandom.getInt();
        short step = (short) (~-30396 & seed2 | ~seed2 & ~0x76bb);
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Because ^ binds looser than + and *, the subtracted value is table[i % length] ^ (i
            // * step + base).
            codes[i] = codec.fromValue(codec.toValue(ch) - (ShortTable.values[i % ShortTable.values.length] ^ i * step + base));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(label, new String(codes, 0, i));
        this.label = label;
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TitledAction)) {
            return false;
        }

        TitledAction that = (TitledAction) other;
        if (!Objects2.areEqual(this.label, that.label)) {
            return false;
        }

        if (!Objects2.areEqual(this.model, that.model)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * label hash + model hash; the constructor never checks the model, so
        // hashing depends on callers passing one.
        int result = this.label.hashCode();
        result = 31 * result + this.model.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(CheckUtils.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffffd078),
                (short) (((seed = RandomSource.nextInt2()) | 0xffffa9df) & (~seed | ~-22049)))).append(this.label);
        int seed2 = Config.getSeed();
        short mask = (short) ((seed2 | 0xffffc38a) & (~seed2 | ~-15478));
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            // (doubled & mask) + (doubled | mask) equals doubled + mask, so each code point rises
            // by 3 * mask + i; mask 2 at index 1 adds 7.
            int doubled = mask + mask;
            // Addition written as carry propagation.
            int sum = (doubled & mask) + (doubled | mask);
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.fromValue(sum + charValue);
            i++;
        }
        return builder.append(new String(codes, 0, i)).append(this.model)
                .append(SignatureUtils.decode("\r", (short) (SlotStore.getSeed() ^ 0xffffec47)))
                .toString();
    }
}
