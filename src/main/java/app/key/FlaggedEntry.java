/*
 * FlaggedEntry pairs a required key anchor with an optional label and an enabled flag, as an
 * immutable value with field-wise equality and hash. The constructor rejects a null key through
 * Objects.checkNotNull, which is what lets hashCode call key.hashCode() without a null guard.
 * toString interleaves decoded label segments with the key, the label and the flag, and passes the
 * builder, the flag and the last segment to j_2.o, whose result it returns.
 */
package app.key;

import app.clause.Anchor2;
import app.clause.Section;
import app.lang.Objects;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import com.launchdarkly.sdk.android.j_2;

public final class FlaggedEntry extends ActivityDelegate {

    public final Anchor2 key;

    public final Anchor2 label;
    public final boolean enabled;

    /**
     * label is typed as a Section here but stored as Anchor2, and it may be null; only key is
     * checked.
     */
    public FlaggedEntry(Anchor2 key, Section label, boolean enabled) {
        int seed = RandomSource2.seed();
        int seed2 = RandomSource2.seed();
        Objects.checkNotNull(key, AppBootstrap.decodeKeyed("", (short) (seed ^ -26705), (short) (seed2 ^ -24194)));
        this.key = key;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * Requires equal key and label through Objects.valuesEqual, and identical enabled flags.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedEntry)) {
            return false;
        }
        FlaggedEntry other = (FlaggedEntry) obj;
        if (!Objects.valuesEqual(this.key, other.key)) {
            return false;
        }
        if (!Objects.valuesEqual(this.label, other.label)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        return true;
    }

    /**
     * Computes (keyHash*31 + labelHashOr0)*31 + (enabled ? 1 : 0). Example: key hash 2, label null
     * and enabled true give (62+0)*31 + 1 = 1923.
     */
    public int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        Anchor2 label = this.label;
        int labelHash = (keyHash + (label == null ? 0 : label.hashCode())) * 31;
        boolean enabled = this.enabled;
        int flag = enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return labelHash + flag;
    }

    public String toString() {
        // decode the labels placed between the field values
        short key = (short) (SeedSourceD.seed() ^ -23224);
        short step = (short) (SeedSourceD.seed() ^ 0xffffcc2d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is shifted by (index*step) XOR key, so the offset changes from one
        // character to the next.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            chars[index] = codec.write(((index * step) ^ key) + value);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index)).append(this.key);
        short key2 = (short) (SlotStore.seed() ^ -16532);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            chars2[index2] = codec.write(key2 + key2 + key2 + index2 + value);
            index2++;
        }
        sb.append(new String(chars2, 0, index2)).append(this.label);
        short key3 = (short) (SlotStore.seed() ^ 0xfffff08c);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            // The mask is taken by index modulo the table length, the same rule used by the other
            // loops that read ShortTable.values.
            short mask = ShortTable.values[index3 % ShortTable.values.length];
            chars3[index3] = codec.write((mask ^ (key3 + key3 + index3)) + value);
            index3++;
        }
        sb.append(new String(chars3, 0, index3));
        boolean enabled = this.enabled;
        short key4 = (short) (SeedSourceF.seed() ^ -2680);
        short offset4 = (short) (SeedSourceF.seed() ^ 0xffffff0d);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Shifts each code point by key4 plus its position plus offset4.
            chars4[index4] = codec.write(key4 + index4 + codec.read(codePoint) + offset4);
            index4++;
        }
        // The flag is appended by j_2.o rather than by sb directly, together with the final
        // decoded segment.
        return j_2.o(sb, enabled, new String(chars4, 0, index4));
    }
}
