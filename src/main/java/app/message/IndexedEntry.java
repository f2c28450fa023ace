/*
 * Holds a counted entry whose count, label and extra part decide equality and hashing. The
 * constructor takes a bit mask as its last argument and keeps the Variant and the TextSpecBase
 * only when their bits are clear. toString joins decoded text pieces with count, label and extra
 * in that order.
 */
package app.message;

import app.clause.TextSpecBase;

import app.coroutine.Lists;

import app.entry.EntryBase;

import app.option.Variant;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeedSource;
import app.reflect2.NetProbe;
import app.reflect2.OffsetSeedSource;
import app.reflect2.SlotStore;
import app.reflect2.StringUnmasker;

import app.util3.Objects2;

public final class IndexedEntry extends EntryBase {
    public final int count;
    public final Lists label;
    public final TextSpecBase extra;

    // bits 2 and 4 of the mask replace the given values with null
    public IndexedEntry(int i, Variant variant, TextSpecBase textSpecBase, int i2) {
        // -1 - x is ~x, so by De Morgan the test reduces to (i2 & 2) == 0. With i2 = 6 both label
        // and extra become null, and with i2 = 2 only the label does.
        Variant variant2 = (-1 - (((-1) - i2) | ((-1) - 2))) == 0 ? variant : null;
        this.count = i;
        this.label = variant2;
        this.extra = (-1 - (((-1) - i2) | ((-1) - 4))) == 0 ? textSpecBase : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedEntry)) {
            return false;
        }
        IndexedEntry indexedEntry = (IndexedEntry) obj;
        return this.count == indexedEntry.count && Objects2.areEqual(this.label, indexedEntry.label) && Objects2.areEqual(this.extra, indexedEntry.extra);
    }

    @Override
    public final int hashCode() {
        // This is the standard 31-multiplier combination. For count = 2 with both references null,
        // 2 * 31 = 62, then (62 + 0) * 31 = 1922, and the result is 1922.
        int iHashCode = Integer.hashCode(this.count) * 31;
        Lists lists = this.label;
        int iHashCode2 = lists == null ? 0 : lists.hashCode();
        int iHashCode3 = (iHashCode + iHashCode2) * 31;
        TextSpecBase textSpecBase = this.extra;
        int iHashCode4 = 0;
        if (textSpecBase != null) {
            iHashCode4 = textSpecBase.hashCode();
        }
        return iHashCode3 + iHashCode4;
    }

    @Override
    public final String toString() {
        int seed;
        // The first two pieces come from StringUnmasker and NetProbe, each with a key mixed from a
        // different seed source, and count and label sit between them.
        StringBuilder sbAppend = new StringBuilder(StringUnmasker.unmask("",
                (short) (((seed = KeySeedSource.getSeed()) | 0xffffc633) & (~seed | ~-14797)))).append(this.count)
                .append(NetProbe.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa057))).append(this.label);

        // each code is shifted forward by (key + index)
        short key = (short) (OffsetSeedSource.getSeed() ^ 0xffffb999);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[index] = codec.fromCode((key + index) + codec.toCode(c));
            index++;
        }
        sbAppend.append(new String(codes, 0, index)).append(this.extra);

        // each code is shifted forward by (2 * key + index)
        short key1 = (short) (KeySeedSource.getSeed() ^ 0xffff8733);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            CharCodec codec = CharCodec.of(c);
            int shift = key1 + key1 + index1;
            codes1[index1] = codec.fromCode(shift + codec.toCode(c));
            index1++;
        }
        return sbAppend.append(new String(codes1, 0, index1)).toString();
    }
}
