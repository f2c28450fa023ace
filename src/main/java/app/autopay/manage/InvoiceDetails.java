/*
 * Holds an immutable set of eight invoice fields. copy merges a given set of values with an
 * existing instance, selecting the source of each field by a bit flag, and checks the three
 * required fields. equals and hashCode cover all eight fields in declaration order. toString
 * places a generated label before each field and a closing label after the last one. Every label
 * is rebuilt from the seed sources on each call.
 */
package app.autopay.manage;

import annotation.values.AccountRef;
import app.account5.FormatHelper;
import app.clause.TextSpecBase;
import app.dispatch3.BalanceHeader;
import app.model11.Session;
import app.model31.Quartet;
import app.noop.Snapshot;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class InvoiceDetails {
    public final BalanceHeader owner;
    public final Quartet rate;
    public final TextSpecBase start;
    public final TextSpecBase end;
    public final boolean active;
    public final Session limit;
    public final AccountRef sender;
    public final Snapshot schedule;

    /**
     * Only copy checks for nulls; this constructor stores all eight values exactly as given.
     */
    public InvoiceDetails(BalanceHeader owner, Quartet rate, TextSpecBase start, TextSpecBase end, boolean active, Session limit, AccountRef sender, Snapshot schedule) {
        this.owner = owner;
        this.rate = rate;
        this.start = start;
        this.end = end;
        this.active = active;
        this.limit = limit;
        this.sender = sender;
        this.schedule = schedule;
    }

    // Each set bit in flags takes that field from the original instead of the given value.
    public static InvoiceDetails copy(InvoiceDetails original, BalanceHeader owner, Quartet rate, TextSpecBase start, TextSpecBase end, Session limit, AccountRef sender, Snapshot schedule, int flags) {
        Snapshot scheduleValue = schedule;
        AccountRef senderValue = sender;
        Session limitValue = limit;
        TextSpecBase endValue = end;
        TextSpecBase startValue = start;
        Quartet rateValue = rate;
        BalanceHeader ownerValue = owner;
        // -1 - (-1 - flags | -1 - 1) is ~(~flags | ~1), which equals flags & 1. The same form with
        // 2, 8, 16 and 64, and flags + 32 - (flags | 0x20) for bit 32, each test a single bit. For
        // flags 0x15 (21), owner, start and active come from original, and the other five fields
        // come from the arguments.
        if (-1 - (-1 - flags | -1 - 1) != 0) {
            ownerValue = original.owner;
        }
        if (-1 - (-1 - flags | -1 - 2) != 0) {
            rateValue = original.rate;
        }
        if ((flags & 4) != 0) {
            startValue = original.start;
        }
        if (-1 - (-1 - flags | -1 - 8) != 0) {
            endValue = original.end;
        }
        // copy takes no active argument, so when bit 16 is clear the copy's active is false,
        // whatever the original holds.
        boolean activeValue = -1 - (-1 - flags | -1 - 16) != 0 ? original.active : false;
        if (flags + 32 - (flags | 0x20) != 0) {
            limitValue = original.limit;
        }
        if (-1 - (-1 - flags | -1 - 64) != 0) {
            senderValue = original.sender;
        }
        if ((flags & 0x80) != 0) {
            scheduleValue = original.schedule;
        }
        // Dereferences original, so a null original throws NullPointerException here even when
        // flags is 0 and no field was read from it.
        original.getClass();
        int seed = RandomSource.nextInt2();
        // owner, start and end are the merged values passed to Objects2.checkNotNull, each with a
        // message text built just before. rate, limit, sender and schedule are not checked, and
        // hashCode treats those four as possibly null.
        Objects2.checkNotNull(ownerValue, NetProbe.decodeText("", (short) (~-13658 & seed | ~seed & ~0x3559)));
        int seed1 = RandomSource2.nextInt();
        short keyA = (short) (~-28074 & seed1 | ~seed1 & ~0x6da9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (keyA & count) + (keyA | count) equals keyA + count, so each code becomes the
            // measured code plus keyA plus its position.
            chars[count] = codec.transform((keyA & count) + (keyA | count) + codec.measure(code));
            int carry = 1;
            // This carry loop adds 1 to count without using +. For count 3: t = 2 and carry 2,
            // then t = 0 and carry 4, then t = 4 and carry 0, ending at 4.
            while (carry != 0) {
                int t = count ^ carry;
                carry = (count & carry) << 1;
                count = t;
            }
        }
        Objects2.checkNotNull(startValue, new String(chars, 0, count));
        short keyB = (short) (RandomSource.nextInt2() ^ 0xffff9e1f);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // mix is 2 * keyB, and mix2 adds the position to it. The loop below then adds measured
            // by carry propagation, giving measured + 2 * keyB + count1.
            int mix = (keyB & keyB) + (keyB | keyB);
            int mix2 = (mix & count1) + (mix | count1);
            while (measured != 0) {
                int t = mix2 ^ measured;
                measured = (mix2 & measured) << 1;
                mix2 = t;
            }
            chars1[count1] = codec.transform(mix2);
            int carry = 1;
            while (carry != 0) {
                int t = count1 ^ carry;
                carry = (count1 & carry) << 1;
                count1 = t;
            }
        }
        Objects2.checkNotNull(endValue, new String(chars1, 0, count1));
        // The merged values are passed to the constructor in the same order as the fields.
        return new InvoiceDetails(ownerValue, rateValue, startValue, endValue, activeValue, limitValue, senderValue, scheduleValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvoiceDetails)) {
            return false;
        }
        InvoiceDetails other = (InvoiceDetails) o;
        BalanceHeader otherOwner = other.owner;
        if (!Objects2.equal(owner, otherOwner)) {
            return false;
        }
        if (!Objects2.equal(rate, other.rate)) {
            return false;
        }
        if (!Objects2.equal(start, other.start)) {
            return false;
        }
        if (!Objects2.equal(end, other.end)) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        if (!Objects2.equal(limit, other.limit)) {
            return false;
        }
        if (!Objects2.equal(sender, other.sender)) {
            return false;
        }
        if (!Objects2.equal(schedule, other.schedule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows a multiply-by-31 chain. It starts with owner * 31 and adds rate. It then mixes
        // in start and end through FormatHelper.mixHash and adds 1 when active. Finally it
        // multiplies by 31 and adds each of limit, sender and schedule. owner must be non-null,
        // while the other nullable fields add 0 when null.
        int hash = owner.hashCode() * 31;
        int scheduleHash = 0;
        Quartet rate1 = rate;
        int rateHash;
        if (rate1 == null) {
            rateHash = 0;
        } else {
            rateHash = rate1.hashCode();
        }
        // Adds rateHash to hash by carry propagation; the result is the same as hash + rateHash,
        // with int overflow wrapping.
        while (rateHash != 0) {
            int t = hash ^ rateHash;
            rateHash = (hash & rateHash) << 1;
            hash = t;
        }
        int h = FormatHelper.mixHash(start, hash * 31, 31);
        int endHash = FormatHelper.mixHash(end, h, 31);
        int activeBit = this.active ? 1 : 0;
        if (activeBit != 0) {
            activeBit = 1;
        }
        while (activeBit != 0) {
            int t = endHash ^ activeBit;
            activeBit = (endHash & activeBit) << 1;
            endHash = t;
        }
        int mixed = endHash * 31;
        Session limit1 = this.limit;
        int limitHash;
        if (limit1 == null) {
            limitHash = 0;
        } else {
            limitHash = limit1.hashCode();
        }
        // (a & b) + (a | b) equals a + b, so this is (mixed + limitHash) * 31.
        int mixedLimit = ((mixed & limitHash) + (mixed | limitHash)) * 31;
        AccountRef sender1 = this.sender;
        int senderHash;
        if (sender1 == null) {
            senderHash = 0;
        } else {
            senderHash = sender1.hashCode();
        }
        int result = ((mixedLimit & senderHash) + (mixedLimit | senderHash)) * 31;
        Snapshot schedule1 = this.schedule;
        if (schedule1 != null) {
            scheduleHash = schedule1.hashCode();
        }
        while (scheduleHash != 0) {
            int t = result ^ scheduleHash;
            scheduleHash = (result & scheduleHash) << 1;
            result = t;
        }
        return result;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short keyA = (short) (~15919 & seed | ~seed & 0x3e2f);
        short keyB = (short) (SeedProvider.getSeedInt() ^ 0x5990);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int mixed = count * keyB;
            // (keyA | mixed) & (~keyA | ~mixed) equals keyA ^ mixed, so each code is measured
            // minus (keyA ^ count * keyB).
            chars[count] = codec.transform(measured - ((keyA | mixed) & (~keyA | ~mixed)));
            count = (count & 1) + (count | 1);
        }
        String text = new String(chars, 0, count);
        StringBuilder builder = new StringBuilder(text).append(owner);
        int seed1 = SeedProvider.getSeedInt();
        short keyC = (short) ((seed1 | 0x4ed8) & (~seed1 | ~20184));
        int seed2 = SeedProvider.getSeedInt();
        short keyD = (short) (~8902 & seed2 | ~seed2 & 0x22c6);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Taking the index modulo the table length wraps around ShortTable.table, so a label
            // of any length reads a valid entry.
            short tableVal = ShortTable.table[index % ShortTable.table.length];
            int mix = index * keyD;
            int carry = keyC;
            // This loop adds keyC to index * keyD. The expression below then subtracts tableVal ^
            // mix from the measured code.
            while (carry != 0) {
                int t = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = t;
            }
            chars1[index] = codec.transform(measured - ((tableVal | mix) & (~tableVal | ~mix)));
            index++;
        }
        StringBuilder builder1 = builder.append(new String(chars1, 0, index)).append(rate);
        int seed3 = PcgRandom.getInt();
        int seed4 = PcgRandom.getInt();
        StringBuilder builder2 = builder1.append(CheckUtils.decodeWithKeys("",
                (short) ((seed3 | 0xffffe320) & (~seed3 | ~-7392)), (short) (~-30036 & seed4 | ~seed4 & ~0x7553)))
                .append(this.start)
                .append(FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8eaf)))
                .append(end);
        int seed5 = SlotStore.getHashSeed();
        short keyE = (short) (~-8078 & seed5 | ~seed5 & ~0x1f8d);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableVal = ShortTable.table[index2 % ShortTable.table.length];
            // Here the table entry XORed with 2 * keyE + index2 is added to the measured code
            // rather than subtracted.
            int doubled = keyE + keyE;
            int mixIndex = (doubled & index2) + (doubled | index2);
            int combined = (tableVal | mixIndex) & (~tableVal | ~mixIndex);
            while (measured != 0) {
                int t = combined ^ measured;
                measured = (combined & measured) << 1;
                combined = t;
            }
            chars2[index2] = codec.transform(combined);
            index2++;
        }
        StringBuilder builder3 = builder2.append(new String(chars2, 0, index2)).append(active);
        int seed6 = SeedProvider.getSeedInt();
        int seed7 = SeedProvider.getSeedInt();
        StringBuilder builder4 = builder3.append(ArchiveUtils.decodeString("",
                (short) (~11704 & seed6 | ~seed6 & 0x2db8), (short) (~7332 & seed7 | ~seed7 & 0x1ca4))).append(limit)
                .append(NetProbe.decodeShifted("", (short) (SeedSourceF.getSeed() ^ 0xffffd736))).append(sender);
        short keyF = (short) (MersenneRandom.nextInt() ^ 0xffffa22e);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableVal = ShortTable.table[index3 % ShortTable.table.length];
            int mix = keyF + index3;
            // Each code is measured minus (tableVal ^ (keyF + index3)).
            chars3[index3] = codec.transform(measured - ((tableVal | mix) & (~tableVal | ~mix)));
            index3++;
        }
        StringBuilder builder5 = builder4.append(new String(chars3, 0, index3)).append(schedule);
        int seed8 = SlotStore.getHashSeed();
        int seed9 = SlotStore.getHashSeed();
        return builder5.append(SignatureUtils.decodeWith("",
                (short) ((seed8 | 0xffffa068) & (~seed8 | ~-24472)),
                (short) (~-5018 & seed9 | ~seed9 & ~0x1399))).toString();
    }
}
