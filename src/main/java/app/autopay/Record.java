/*
 * Final Checks subtype tying an IntTriple source to a RepeatSchedule owner, a Long stamp and a
 * Session payload. The constructor passes source to Codec.Objects2.requireNonNull with a rebuilt
 * message. equals compares all four fields through Codec.Objects2.equal, and hashCode chains their
 * hashes with multiplier 31. toString alternates text pieces with source, owner, stamp and
 * payload.
 */
package app.autopay;

import app.image.Checks;
import app.model11.Session;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.schedule.RepeatSchedule;
import app.ui.geometry.IntTriple;
import app.util3.Codec;

public final class Record extends Checks {
    public final IntTriple source;
    public final RepeatSchedule owner;
    public final Long stamp;
    public final Session payload;

    public Record(IntTriple source, RepeatSchedule owner, Long stamp, Session payload) {
        int seed = RandomSource.nextInt2();
        // salt is the RandomSource.nextInt2() value XOR a constant, truncated to short.
        short salt = (short) ((seed | 0xffffa0f7) & (~seed | ~-24329));
        // decodes an encoded string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (salt & salt) + (salt | salt) is 2 * salt, so each code drops by 2 * salt + i; for
            // salt 10 at i 2 that is 22.
            codes[i] = codec.fromCode(codec.toCode(ch) - ((salt & salt) + (salt | salt) + i));
            i = (i & 1) + (i | 1);
        }
        // Only source is checked; owner, stamp and payload are stored as given.
        Codec.Objects2.requireNonNull(source, new String(codes, 0, i));
        this.source = source;
        this.owner = owner;
        this.stamp = stamp;
        this.payload = payload;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return false;
        }
        Record record = (Record) obj;
        if (!Codec.Objects2.equal(this.source, record.source) || !Codec.Objects2.equal(this.owner, record.owner) || !Codec.Objects2.equal(this.stamp, record.stamp) || !Codec.Objects2.equal(this.payload, record.payload)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // source and payload are dereferenced directly, so hashCode requires both to be non-null,
        // while owner and stamp each count as 0 when null.
        int hashCode = this.source.hashCode() * 31;
        RepeatSchedule owner = this.owner;
        int ownerHash = owner == null ? 0 : owner.hashCode();
        int hashCode1 = (hashCode + ownerHash) * 31;
        Long stamp = this.stamp;
        int stampHash = stamp == null ? 0 : stamp.hashCode();
        int hashCode2 = (hashCode1 + stampHash) * 31;
        // With source hash 1 and every other field null or hashing to 0: ((1 * 31 + 0) * 31 + 0) *
        // 31 + 0 = 29791.
        return this.payload.hashCode() + hashCode2;
    }

    public String toString() {
        short salt = (short) (SeedSourceD.getSeed() ^ 0xffffc07d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // i % table.length wraps the table index; an empty table would make % throw
            // ArithmeticException.
            short mask = ShortTable.table[i % ShortTable.table.length];
            int shift = (salt & i) + (salt | i);
            // (~shift & mask | ~mask & shift) is shift XOR mask, with shift = salt + i, and that
            // value is subtracted from the code.
            codes[i] = codec.fromCode(code - (~shift & mask | ~mask & shift));
            i = (i & 1) + (i | 1);
        }
        StringBuilder append = new StringBuilder(new String(codes, 0, i)).append(this.source);
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // The pieces between fields come from SignatureUtils.decodeWith, ByteOps.decodeChars and
        // ByteStreams.decodeStringWithKey, each given two short keys from a seed source.
        StringBuilder append2 = append.append(SignatureUtils.decodeWith("",
                (short) ((seed | 0xffff8192) & (~seed | ~-32366)), (short) (~-13114 & seed1 | ~seed1 & ~0x3339))).append(this.owner);
        short salt1 = (short) (SeedSourceF.getSeed() ^ 0xffffad3c);
        int seed2 = SeedSourceF.getSeed();
        // StringBuilder.append(Object) writes the text null for a null owner or stamp, so toString
        // works with those fields absent.
        StringBuilder append3 = append2.append(ByteOps.decodeChars("", salt1,
                (short) ((seed2 | 0xffffae1e) & (~seed2 | ~-20962)))).append(this.stamp)
                .append(ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.getSeed() ^ 0xffffa695),
                (short) (SeedSourceD.getSeed() ^ 0xffffa89f))).append(this.payload);
        short salt2 = (short) (RandomSource.nextInt2() ^ 0xfffff9be);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // carry-propagating addition
            int sum = salt2;
            int carry = i1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The last piece subtracts salt2 + i1 from each code, and the carry loop after it
            // raises i1 by one.
            codes1[i1] = codec.fromCode(code - sum);
            int step = 1;
            while (step != 0) {
                int next = i1 ^ step;
                step = (i1 & step) << 1;
                i1 = next;
            }
        }
        return append3.append(new String(codes1, 0, i1)).toString();
    }
}
