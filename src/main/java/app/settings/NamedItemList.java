/*
 * Immutable holder for a label, two values and a list, compared and hashed over all four fields.
 * toString interleaves decoded text segments with each field in declaration order. The constructor
 * passes the label to a check before any field is set. hashCode calls label and items directly, so
 * both must be non-null for hashing. Each text segment comes from a decoding helper or an inline
 * per-character loop, keyed from a seed source read just before that segment.
 */
package app.settings;

import com.launchdarkly.sdk.android.o0_2;

import java.util.List;

import app.account5.FormatHelper;
import app.api.ConstantValue;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class NamedItemList {
    public final String label;
    public final o0_2 first;
    public final o0_2 second;
    public final List items;


    /**
     * The check's second argument is seed XOR -20689 cut to 16 bits, because (s | K) & (~s | ~K)
     * equals s ^ K, and 0xffffaf2f is -20689 written in hex.
     */
    public NamedItemList(final String label, final ConstantValue first, final ConstantValue second, final List items) { final int seed = RandomSource2.nextInt(); Objects2.checkNotNull(label, LibraryLocator.decryptString("", (short) ((seed | 0xffffaf2f) & (~seed | ~-20689)))); this.label = label; this.first = first; this.second = second; this.items = items; }

    /**
     * Fields are compared in declaration order and the comparison stops at the first mismatch;
     * since the class is final, the instanceof test admits only this exact type.
     */
    @Override public final boolean equals(final Object other) { if (this == other) return true; if (!(other instanceof NamedItemList)) return false; final NamedItemList that = (NamedItemList) other; return Objects2.equal(this.label, that.label) && Objects2.equal(this.first, that.first) && Objects2.equal(this.second, that.second) && Objects2.equal(this.items, that.items); }

    /**
     * Folds the fields in the same order that equals compares them: label times 31 first, then
     * first and second through mixHash, and items' hash added last, so equal objects hash alike.
     */
    @Override public final int hashCode() { int hash = this.label.hashCode() * 31; hash = FormatHelper.mixHash(this.first, hash, 31); hash = FormatHelper.mixHash(this.second, hash, 31); return this.items.hashCode() + hash; }

    @Override public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("", (short) ((seed | 0xffff8a50) & (~seed | ~-30128)), (short) (SlotStore.getIntHashSeed() ^ 0xffffe335))).append(label);
        int seed1 = PcgRandom.nextInt();
        short shift = (short) ((seed1 | 0xffff9e85) & (~seed1 | ~-24955));
        short step = (short) (PcgRandom.nextInt() ^ 0xffffdacc);
        // decode the first separator against the shared table
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The table key cycles by index modulo the table length; for example, with a
            // four-entry table, index 5 reuses entry 1.
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            // Each measured value is reduced by the table key XORed with index*step+shift, so the
            // per-position key changes with the index.
            chars[index] = codec.transform(codec.measure(code) - (tableKey ^ (index * step + shift)));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(first);
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffad7c);
        int seed2 = SlotStore.getIntHashSeed();
        short step1 = (short) ((seed2 | 0xffffea8b) & (~seed2 | ~-5493));
        // decode the second separator
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Unlike the first loop, this one adds rather than subtracts, and its key depends only
            // on key and index*step1, with no table lookup.
            chars1[index1] = codec.transform((key ^ (index1 * step1)) + codec.measure(code));
            index1++;
        }
        builder.append(new String(chars1, 0, index1)).append(second)
                .append(FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa106))).append(items);
        short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffe883);
        // decode the closing text against the shared table
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            short tableKey = ShortTable.table[index2 % ShortTable.table.length];
            // The position key is (2*key1 + index2) XORed with the cycling table entry, and it is
            // added to the measured value.
            chars2[index2] = codec.transform(((key1 + key1 + index2) ^ tableKey) + codec.measure(code));
            index2++;
        }
        return builder.append(new String(chars2, 0, index2)).toString();
    }


}
