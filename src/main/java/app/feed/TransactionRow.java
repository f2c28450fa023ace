/*
 * Holds one immutable transactions-feed row: an account config, beneficiaries, a visibility flag,
 * flagged amount text, an item list and a title. The constructor rejects a null beneficiaries or
 * item list and then stores all six arguments. equals, hashCode and toString each read those same
 * six fields, so rows built from equal arguments compare equal and hash alike. Because the class
 * extends TransactionTabs, Java initialises that superclass's static tab key before this class is
 * first used.
 */
package app.feed;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.List;

import app.reflect2.ArchiveUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class TransactionRow extends TransactionTabs {
    /**
     * Holds the RequestConfig argument. hashCode dereferences it without a null check, so hashing
     * requires it to be non-null.
     */
    public final k3_2 account;
    public final Beneficiaries group;
    public final boolean visible;
    public final FlaggedText amount;
    /**
     * Holds the ItemList argument. equals compares it with Objects2.equal, while hashCode folds it
     * through StringTables.hashMixList.
     */
    public final List entries;
    public final String title;

    public TransactionRow(app.factories.RequestConfig requestConfig, Beneficiaries beneficiaries, boolean visible, FlaggedText amount, app.items.ItemList itemList, String title) {
        int seed = SeedSourceF.getSeed();
        // The expression (c & seed | ~seed & ~c) keeps seed bits where c is set and flips the
        // rest, which is the complement of seed XOR c. The short cast then keeps only the low 16
        // bits.
        Objects2.requireNonNull(beneficiaries, FileUtils2.decodeString("", (short) (~-11137 & seed | ~seed & ~0x2b80)));
        // Decodes an obfuscated string one code point at a time.
        short key = (short) (RandomSource2.nextInt() ^ 0xffffcfef);
        // The array gets one slot per source char, since each code point read produces exactly one
        // output code.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            // The offset grows with position: 2*key + index, so key 3 at index 2 gives 8.
            int shift = key + key + index;
            // (~shift & mask | ~mask & shift) is shift XOR mask. The mask entry cycles through the
            // table by index modulo its length, and the result is added to the measured value.
            codes[index] = codec.transform((~shift & mask | ~mask & shift) + value);
            // Increments the index by carry propagation.
            int carry = 1;
            // Adds 1 without using +. sum keeps the bits with no carry and carry moves shared bits
            // left. Example with index 3: sum 2, carry 2; then sum 0, carry 4; then sum 4, carry
            // 0, giving 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index doubles as the count of decoded codes, so new String uses exactly the filled part
        // of the array as the null-check message.
        Objects2.requireNonNull(itemList, new String(codes, 0, index));
        // Fields are assigned only after both null checks have passed.
        this.account = requestConfig;
        this.group = beneficiaries;
        this.visible = visible;
        this.amount = amount;
        this.entries = itemList;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionRow)) {
            return false;
        }
        TransactionRow transactionRow = (TransactionRow) obj;
        k3_2 otherAccount = transactionRow.account;
        if (!Objects2.equal(this.account, otherAccount)) {
            return false;
        }
        if (!Objects2.equal(this.group, transactionRow.group)) {
            return false;
        }
        // visible is a primitive, so it is compared directly; the other five fields go through
        // null-tolerant Objects2.equal.
        if (this.visible != transactionRow.visible) {
            return false;
        }
        if (!Objects2.equal(this.amount, transactionRow.amount)) {
            return false;
        }
        if (!Objects2.equal(this.entries, transactionRow.entries)) {
            return false;
        }
        if (!Objects2.equal(this.title, transactionRow.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over account, group, visible, amount, entries and
        // title. account, group, amount and title are dereferenced, so all four must be non-null
        // here.
        int hash = this.account.hashCode() * 31;
        int result = (this.group.hashCode() + hash) * 31;
        // true maps to 1 and false to 0; the next check leaves 1 unchanged.
        int visibleBit = this.visible ? 1 : 0;
        if (visibleBit != 0) {
            visibleBit = 1;
        }
        // Adds by carry propagation.
        while (visibleBit != 0) {
            int sum = result ^ visibleBit;
            visibleBit = (result & visibleBit) << 1;
            result = sum;
        }
        int shifted = result * 31;
        int hashCode = this.amount.hashCode();
        // Adds shifted to the amount hash; continuing the example, 993*31 + 1 = 30784.
        while (shifted != 0) {
            int sum = hashCode ^ shifted;
            shifted = (hashCode & shifted) << 1;
            hashCode = sum;
        }
        // Passes the running hash times 31 and the multiplier 31 to StringTables.hashMixList,
        // which combines in the entries list.
        int barIndex = StringTables.hashMixList(this.entries, hashCode * 31, 31);
        int hashCode3 = this.title.hashCode();
        // (a & b) + (a | b) equals a + b, so the title hash is added last, wrapping on int
        // overflow.
        return (hashCode3 & barIndex) + (hashCode3 | barIndex);
    }

    @Override
    public final String toString() {
        int pcgSeed;
        // The output opens with a decoded label and the account, then appends, in order, a label
        // before each of group, visible, amount, entries and title, and finally a closing suffix.
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (PcgRandom.getInt() ^ 0xffffa77f), (short) (((pcgSeed = PcgRandom.getInt()) | 0xffffc8a0) & (~pcgSeed | ~-14176)))).append(this.account);
        // Decodes an obfuscated string one code point at a time.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x2bed);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int shift = key;
            int carry = key;
            // Doubles key by carry propagation, so shift ends as 2*key.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Subtracts 2*key + index from each measured code point, the index sum being written
            // as (shift & index) + (shift | index).
            codes[index] = codec.transform(value - ((shift & index) + (shift | index)));
            // (index & 1) + (index | 1) equals index + 1; for example 4 becomes 0 + 5.
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.group);
        int seed = SeedSourceF.getSeed();
        short key1 = (short) (~-22870 & seed | ~seed & ~0x5955);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forCode(code);
            // + binds tighter than ^, so the subtracted term is the table entry XOR (key1 +
            // index1).
            codes1[index1] = codec.transform(codec.measure(code) - (ShortTable.table[index1 % ShortTable.table.length] ^ (key1 & index1) + (key1 | index1)));
            index1 = (index1 & 1) + (index1 | 1);
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(this.visible);
        int seed1 = SeedSourceF.getSeed();
        int seed2 = SeedSourceF.getSeed();
        StringBuilder builder3 = builder2.append(SignatureUtils.decodeWith("",
                (short) (~-16929 & seed1 | ~seed1 & ~0x4220), (short) ((seed2 | 0xffffa6a5) & (~seed2 | ~-22875)))).append(this.amount);
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff89c6);
        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffc57d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int shift = key2;
            int carry = index2;
            // Adds index2 to key2, so shift is key2 + index2.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Adds that position-dependent offset to the measured value, then removes the second
            // key.
            codes2[index2] = codec.transform(shift + value - key3);
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder4 = builder3.append(new String(codes2, 0, index2)).append(this.entries);
        int seed3 = SeedProvider.getSeedInt();
        StringBuilder builder5 = builder4.append(ByteStreams.decodeString("",
                (short) ((seed3 | 0x6be5) & (~seed3 | ~27621)), (short) (SeedProvider.getSeedInt() ^ 0x37ed))).append(this.title);
        int seed4 = RandomSource2.nextInt();
        // The last decoded piece is the closing suffix after title.
        return builder5.append(AppBootstrap.decodeShiftedString("", (short) ((seed4 | 0xffff9a40) & (~seed4 | ~-26048)))).toString();
    }
}
