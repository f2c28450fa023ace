/*
 * Holds nine long values as an immutable value whose equality, hash and text form all cover every
 * field in the order seedA through seedI. equals compares the fields pairwise with LongUtil.same
 * and stops at the first mismatch. hashCode folds the fields into one int in the same order.
 * toString renders each field with LongUtil.toText and places the texts between labels. Each label
 * is built at runtime from keys fetched from several helper classes. Instances share no state and
 * need no particular call order.
 */
package app.state14;

import app.codec4.LongUtil;

import app.compose.screens.StringTables;

import app.compose.util2.ComposeUtils;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class NineLongKey {
    /**
     * All nine fields are public and final, so they are fixed once constructed and any code may
     * read them directly; equals, hashCode and toString each depend on every one of them.
     */
    public final long seedA;

    public final long seedB;

    public final long seedC;

    public final long seedD;

    public final long seedE;

    public final long seedF;

    public final long seedG;

    public final long seedH;

    public final long seedI;

    /**
     * Stores the arguments exactly as given with no range or sign checks, so any long value, zero
     * and negatives included, is accepted.
     */
    public NineLongKey(long seedA, long seedB, long seedC, long seedD, long seedE, long seedF, long seedG, long seedH,
            long seedI) {
        this.seedA = seedA;
        this.seedB = seedB;
        this.seedC = seedC;
        this.seedD = seedD;
        this.seedE = seedE;
        this.seedF = seedF;
        this.seedG = seedG;
        this.seedH = seedH;
        this.seedI = seedI;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // null also fails this instanceof test, so comparing with null returns false rather than
        // throwing.
        if (!(o instanceof NineLongKey)) {
            return false;
        }
        NineLongKey r = (NineLongKey) o;
        // Field equality is whatever LongUtil.same defines for each pair; the scan returns false
        // at the first field that differs.
        if (!(LongUtil.same(this.seedA, r.seedA))) {
            return false;
        }
        if (!(LongUtil.same(this.seedB, r.seedB))) {
            return false;
        }
        if (!(LongUtil.same(this.seedC, r.seedC))) {
            return false;
        }
        if (!(LongUtil.same(this.seedD, r.seedD))) {
            return false;
        }
        if (!(LongUtil.same(this.seedE, r.seedE))) {
            return false;
        }
        if (!(LongUtil.same(this.seedF, r.seedF))) {
            return false;
        }
        if (!(LongUtil.same(this.seedG, r.seedG))) {
            return false;
        }
        if (!(LongUtil.same(this.seedH, r.seedH))) {
            return false;
        }
        if (!(LongUtil.same(this.seedI, r.seedI))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // read but not used in the result
        int h = LongUtil.hashSeed;
        // Starts from seedA's hash times 31. Each intermediate result is then passed to
        // ComposeUtils.mixLong with the next field and the factor 31, for seedB through seedH.
        // seedI's hash is added to the final value without a multiplier.
        int hash = Long.hashCode(this.seedA) * 31;
        int hash1 = ComposeUtils.mixLong(this.seedB, hash, 31);
        int hash2 = ComposeUtils.mixLong(this.seedC, hash1, 31);
        int hash3 = ComposeUtils.mixLong(this.seedD, hash2, 31);
        int hash4 = ComposeUtils.mixLong(this.seedE, hash3, 31);
        int hash5 = ComposeUtils.mixLong(this.seedF, hash4, 31);
        int hash6 = ComposeUtils.mixLong(this.seedG, hash5, 31);
        int hash7 = ComposeUtils.mixLong(this.seedH, hash6, 31);
        return Long.hashCode(this.seedI) + hash7;
    }

    @Override
    public final String toString() {
        // All nine field texts are produced up front in field order, so the later steps only
        // interleave these strings with labels.
        String s1 = LongUtil.toText(this.seedA);
        String s2 = LongUtil.toText(this.seedB);
        String s3 = LongUtil.toText(this.seedC);
        String s4 = LongUtil.toText(this.seedD);
        String s5 = LongUtil.toText(this.seedE);
        String s6 = LongUtil.toText(this.seedF);
        String s7 = LongUtil.toText(this.seedG);
        String s8 = LongUtil.toText(this.seedH);
        String s9 = LongUtil.toText(this.seedI);
        int key = SlotStore.key();
        int key1 = SlotStore.key();
        // The short arguments combine a fresh key with a constant through bitwise identities: (k |
        // c) & (~k | ~c) is k XOR c, and (~a & k) | (~k & ~a) is the complement of k XOR a.
        String prefix = ByteOps.decode("",
                (short) (~-5696 & key | ~key & ~0x163f), (short) (~-10779 & key1 | ~key1 & ~0x2a1a));
        int key2 = SeedSourceD.key();
        int key3 = SeedSourceD.key();
        // The builder begins with the prefix label, then seedA's text, a label, seedB's text and
        // another label, in that order.
        StringBuilder sb = androidx.activity.b_2.s(prefix, s1,
                ByteStreams.decode("",
                (short) ((key2 | 0xffffcf03) & (~key2 | ~-12541)), (short) (~-14745 & key3 | ~key3 & ~0x3998)), s2,
                AppBootstrap.decode("",
                (short) (SeedSourceF.key() ^ 0xffff857f)));
        // decode an obfuscated separator; additions are done by carry propagation
        int key4 = SlotStore.key();
        short shift = (short) (~-21518 & key4 | ~key4 & ~0x540d);
        short offset = (short) (SlotStore.key() ^ 0xffff8ee9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // sum starts at shift, and the loop adds index to it by carry propagation. For
            // example, 5 and 3 step through 6 with carry 2, then 4 with carry 4, then 0 with carry
            // 8, and end at 8. Each character code is then reduced by that sum and by offset.
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(code - sum - offset);
            index++;
        }
        // Only the first index entries of codes are used, which matches the number of characters
        // the cursor returned.
        String separator = new String(codes, 0, index);
        int key5 = RandomSource.key();
        // seedC, the separator just built, seedD and a label are appended next, continuing the
        // field order.
        StringTables.appendAll(sb, s3, separator, s4,
                LibraryLocator.decode("", (short) ((key5 | 0xffffbcb5) & (~key5 | ~-17227))));
        int key6 = SeedProvider.key();
        short mask = (short) ((key6 | 0x1d03) & (~key6 | ~7427));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is reduced by index1 XOR mask, written as (~index1 & mask) | (~mask &
            // index1). The carry loop then adds 1 to index1, so index1 ends as the count passed to
            // the String constructor.
            codes1[index1] = codec.fromCode(codec.toCode(ch) - (~index1 & mask | ~mask & index1));
            int carry = 1;
            while (carry != 0) {
                int partial = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = partial;
            }
        }
        String separator1 = new String(codes1, 0, index1);
        short mask1 = (short) (MersenneRandom.key() ^ 0xffffe2d6);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // sum starts as mask1 XOR index2, and the loop adds the character code to it, using up
            // code until it is zero. Each output code is therefore code + (mask1 ^ index2).
            int sum = (mask1 | index2) & (~mask1 | ~index2);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromCode(sum);
            index2++;
        }
        // seedE, the second separator, seedF and the third loop's text follow in that order.
        StringTables.appendAll(sb, s5, separator1, s6, new String(codes2, 0, index2));
        // seedG and seedH are each followed by a label, the first from ByteStreams.decodeSimple
        // and the second from IntegrityChecker.decode.
        StringTables.appendAll(sb, s7,
                ByteStreams.decodeSimple("",
                (short) (MersenneRandom.key() ^ 0xffffcf61)), s8,
                IntegrityChecker.decode("", (short) (SeedSourceF.key() ^ 0xffff88fc)));
        short suffixKey = (short) (MersenneRandom.key() ^ 0xffffcd5c);
        int key7 = MersenneRandom.key();
        // seedI and a closing label are passed in last along with the builder, and the call's
        // return value is the method's result.
        return androidx.activity.b_2.n(sb, s9,
                CheckUtils.decode("", suffixKey, (short) (~-17072 & key7 | ~key7 & ~0x42af)));
    }
}
