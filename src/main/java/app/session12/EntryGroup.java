/*
 * Pairs an owner header with a list of entries, and its equality and hash depend on both fields.
 * toString builds its text by adding decoded label segments before the owner and around the
 * entries. Each segment comes from a decoding helper or from a per-character loop, keyed by a
 * fresh seed value.
 */
package app.session12;

import app.dispatch3.BalanceHeader;
import app.ledger.LedgerHeader;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class EntryGroup {
    public final BalanceHeader owner;
    public final List entries;

    /**
     * The constructor takes a LedgerHeader and an ArrayList but stores them in fields typed
     * BalanceHeader and List, so a LedgerHeader must be assignable to BalanceHeader. Neither
     * argument is checked for null.
     */
    public EntryGroup(LedgerHeader owner, ArrayList entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntryGroup)) {
            return false;
        }
        EntryGroup group = (EntryGroup) o;
        if (!Objects2.areEqual((Object) this.owner, (Object) group.owner) || !Objects2.areEqual((Object) this.entries, (Object) group.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // owner and entries are dereferenced directly, so a null in either throws
        // NullPointerException here.
        int hashCode = this.owner.hashCode() * 31;
        int hashCode2 = this.entries.hashCode();
        // (a & b) + (a | b) always equals a + b, so the result is owner.hashCode() * 31 +
        // entries.hashCode(). For example, hashes 2 and 5 give 62 + 5 = 67.
        return (hashCode2 & hashCode) + (hashCode2 | hashCode);
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
                (short) ((seed | 0xffffca55) & (~seed | ~-13739)), (short) (MersenneRandom.nextInt() ^ 0xffffaf84)))
                .append(this.owner);

        int seed1 = RandomSource2.nextInt();
        // (s | k) & (~s | ~k) is s ^ k, so key1 and step1 are each a seed XORed with a constant,
        // cut to its low 16 bits by the short cast. Together they drive the per-character shift
        // below.
        short key1 = (short) ((seed1 | 0xffffa782) & (~seed1 | ~-22654));
        int seed2 = RandomSource2.nextInt();
        short step1 = (short) ((seed2 | 0xffffde50) & (~seed2 | ~-8624));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forCode(code);
            short mask = ShortTable.table[index1 % ShortTable.table.length];
            int doubled = key1 + key1;
            int offset = doubled + index1 * step1;
            // This expression is offset XOR mask, and mask cycles through ShortTable by index
            // modulo the table length. For example, key1 3, step1 2 and index 1 give an offset of
            // 8 before the XOR.
            int mixed = ~offset & mask | ~mask & offset;
            chars1[index1] = codec.encode(mixed + codec.decode(code));
            index1++;
        }
        // index1 counts the code points actually written, so new String(int[], 0, index1) builds
        // the segment from exactly those.
        builder.append(new String(chars1, 0, index1)).append(this.entries);

        int seed3 = SlotStore.getIntHashSeed();
        short key2 = (short) ((seed3 | 0x3b85) & (~seed3 | ~15237));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is shifted down by key2 plus its position. With key2 5, the
            // character at index 2 drops by 7.
            chars2[index2] = codec.encode(codec.decode(code) - (key2 + index2));
            index2++;
        }
        return builder.append(new String(chars2, 0, index2)).toString();
    }
}
