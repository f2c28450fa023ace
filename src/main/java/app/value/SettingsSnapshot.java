/*
 * Value class for a snapshot of settings: two flags and four Long bounds that may be null. equals
 * and hashCode both use all six fields, so equal snapshots hash alike. toString joins a computed
 * label before each field value, in declaration order, and closes with one more computed piece.
 */
package app.value;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ConfigStrings;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class SettingsSnapshot {
    public final boolean active;
    public final boolean pinned;
    public final Long minimum;
    public final Long maximum;
    public final Long offset;
    public final Long span;

    public SettingsSnapshot(boolean active, boolean pinned, Long minimum, Long maximum, Long offset, Long span) {
        this.active = active;
        this.pinned = pinned;
        this.minimum = minimum;
        this.maximum = maximum;
        this.offset = offset;
        this.span = span;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        boolean b = object instanceof SettingsSnapshot;
        if (!b) {
            return false;
        }
        SettingsSnapshot sn = (SettingsSnapshot) object;
        if (this.active != sn.active) {
            return false;
        }
        if (this.pinned != sn.pinned) {
            return false;
        }
        // The Long fields go through Objects2.areEqual rather than !=, because comparing boxed
        // Longs with != would compare references.
        if (!Objects2.areEqual(this.minimum, sn.minimum)) {
            return false;
        }
        if (!Objects2.areEqual(this.maximum, sn.maximum)) {
            return false;
        }
        if (!Objects2.areEqual(this.offset, sn.offset)) {
            return false;
        }
        if (!(Objects2.areEqual(this.span, sn.span))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n = 31;
        // After each field is added, the sum is multiplied by 31, except span, which is added last
        // without a multiply. With active true, pinned false and all Longs null: 31, 961, 29791,
        // 923521, 28629151, and that value is returned.
        int result = n * (this.active ? 1 : 0);
        result = n * (result + (this.pinned ? 1 : 0));
        Long minimum = this.minimum;
        result = n * (result + (minimum == null ? 0 : minimum.hashCode()));
        Long maximum = this.maximum;
        result = n * (result + (maximum == null ? 0 : maximum.hashCode()));
        Long offset = this.offset;
        result = n * (result + (offset == null ? 0 : offset.hashCode()));
        Long span = this.span;
        // A null span adds nothing, so the result after offset is returned unchanged.
        if (span == null) {
            return result;
        }
        return result + span.hashCode();
    }

    public String toString() {
        short key = (short) (RandomSource.nextInt2() ^ 0xfffff289);
        // Decode the string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The key is added three times plus the index; key 2 at index 1 moves code 100 to 107.
            codes[i] = codec.fromCode(codec.toCode(ch) + key + key + key + i);
            i++;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(new String(codes, 0, i));
        stringBuilder.append(this.active);
        stringBuilder.append(SignatureUtils.decodeShortTable("", (short) (RandomSource.nextInt2() ^ 0xffffd309)));
        stringBuilder.append(this.pinned);
        stringBuilder.append(DualKeyDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe844), (short) (SlotStore.getIntHashSeed() ^ 0xffffbf32)));
        // StringBuilder.append of a null Long writes the text null.
        stringBuilder.append(this.minimum);
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff92d4);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here twice key2 plus the index is subtracted from each code point.
            codes2[j] = codec.fromCode(codec.toCode(ch) - (key2 + key2 + j));
            j++;
        }
        stringBuilder.append(new String(codes2, 0, j));
        stringBuilder.append(this.maximum);
        stringBuilder.append(ConfigStrings.decodeConfig("", (short) (SeedSourceD.seed() ^ 0xffffd04d)));
        stringBuilder.append(this.offset);
        stringBuilder.append(SignatureUtils.decodeWith("", (short) (SeedProvider.getSeedInt() ^ 0x3f9a), (short) (SeedProvider.getSeedInt() ^ 0x7fc7)));
        stringBuilder.append(this.span);
        short key3 = (short) (RandomSource2.nextInt() ^ 0xffffd6ec);
        short key4 = (short) (RandomSource2.nextInt() ^ 0xffffc186);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point moves by key3 plus the index, less key4.
            codes3[k] = codec.fromCode(codec.toCode(ch) + key3 + k - key4);
            k++;
        }
        stringBuilder.append(new String(codes3, 0, k));
        return stringBuilder.toString();
    }
}
