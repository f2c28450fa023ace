/*
 * Immutable pair of two non-null strings built on Base. The constructor rejects null for either
 * argument through Objects2.checkNotNull, and each message is rebuilt from keyed character codes
 * before its check. equals compares first and then second. hashCode combines them as
 * first.hashCode() * 31 + second.hashCode(). toString joins keyed text pieces with first and
 * second and finishes through an external helper.
 */
package app.navigation2;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.remote.Base;
import app.util3.Objects2;

public final class NamePair extends Base {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        // Both null-check messages are built and checked before the fields are assigned, so a
        // rejected argument stops construction before any field is set.
        super();
        int i1 = RandomSource.nextInt2();
        short aftershock = (short) (~-20088 & i1 | ~i1 & ~0x4e77);
        int i2 = RandomSource.nextInt2();
        short thirtyPercentCooler = (short) (~-177 & i2 | ~i2 & ~0xb0);
        int[] buf = new int[0];
        CharCursor cur = new CharCursor("");
        int i = 0;
        while (cur.hasNext()) {
            int c = cur.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // Each code is lowered by aftershock + i and then raised by thirtyPercentCooler, with
            // both additions written as (a & b) + (a | b). Example: aftershock 4, i 1 and cooler 2
            // give measure - 5 + 2.
            int v = codec.measure(c) - ((aftershock & i) + (aftershock | i));

            buf[i] = codec.transform((v & thirtyPercentCooler) + (v | thirtyPercentCooler));
            // Adds one to i with a carry loop: XOR flips the bits, AND shifted left carries, and
            // the loop stops when j reaches zero.
            for (int j = 1, temp; j != 0; ) {
                temp = i ^ j;
                j = ((i & j) << 1);
                i = temp;
            }
        }
        Objects2.checkNotNull(first, new String(buf, 0, i));
        int i3 = SeedSourceF.nextHash();
        int i4 = SeedSourceF.nextHash();
        // The second message comes from ByteOps.decodeChars with two keys. Each key is a
        // SeedSourceF hash mixed with a constant by the XOR identity (x | c) & (~x | ~c).
        Objects2.checkNotNull(
            second,
            ByteOps.decodeChars("", (short) ((i3 | 0xffffb711) & (~i3 | ~-18671)),
                (short) ((i4 | 0xffffedbc) & (~i4 | ~-4676)))
        );
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NamePair)) {
            return false;
        } else {
            NamePair o2 = (NamePair) o;
            String first = o2.first;
            if (!Objects2.areEqual(this.first, first)) {
                return false;
            } else if (!Objects2.areEqual(second, o2.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Adds shocked into hash with the carry loop, giving second.hashCode() + first.hashCode()
        // * 31 with int wraparound. Example: a first hash of 1 and a second hash of 2 give 31 + 2
        // = 33.
        int shocked = first.hashCode() * 31;
        int hash = second.hashCode();

        while (shocked != 0) {
            int temp = hash ^ shocked;
            shocked = (hash & shocked) << 1;
            hash = temp;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int i1 = PcgRandom.getInt();
        short aftershock = (short) (~-18651 & i1 | ~i1 & ~0x48da);
        int i2 = PcgRandom.getInt();
        short thirtyPercentCooler = (short) (~-7478 & i2 | ~i2 & ~0x1d35);
        int[] buf2 = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int base = codec.measure(ch);
            short salt = ShortTable.table[index % ShortTable.table.length];
            // s starts at 2 * aftershock, and the carry loop adds index * thirtyPercentCooler. mix
            // is s XOR salt, where salt is the table entry at index modulo the table length, and
            // the output code is mix + measure.
            int s = (aftershock & aftershock) + (aftershock | aftershock);
            int delta = index * thirtyPercentCooler;
            while (delta != 0) {
                int temp = s ^ delta;
                delta = (s & delta) << 1;
                s = temp;
            }
            int mix = ~s & salt | ~salt & s;

            buf2[index] = codec.transform((mix & base) + (mix | base));
            index = ((index & 1) + (index | 1));
        }
        String s3 = new String(buf2, 0, index);
        StringBuilder sb = new StringBuilder(s3).append(this.first);
        int seed = SeedSourceF.nextHash();
        short key = (short) ((seed | 0xffff88ed) & (~seed | ~-30483));
        int[] buf3 = new int[0];
        CharCursor cursor2 = new CharCursor("");
        int i8 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            // Each code is lowered by key + i8, with the sum written as (a & b) + (a | b).
            buf3[i8] = codec2.transform(codec2.measure(ch2) - ((key & i8) + (key | i8)));
            i8++;
        }

        String s5 = new String(buf3, 0, i8);
        StringBuilder sb2 = sb.append(s5);
        String second = this.second;
        int seed3 = MersenneRandom.nextInt();
        short key3 = (short) (~-14157 & seed3 | ~seed3 & ~0x374c);
        int seed4 = MersenneRandom.nextInt();
        short key4 = (short) ((seed4 | 0xffffbc4c) & (~seed4 | ~-17332));
        // buf4 has one slot, matching the length of the text its cursor reads. Each code is
        // lowered by key3 + i9 and then by key4.
        int[] buf4 = new int[1];
        CharCursor cursor3 = new CharCursor(" ");
        int i9 = 0;
        while (cursor3.hasNext()) {
            int ch3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(ch3);
            buf4[i9] = codec3.transform(codec3.measure(ch3) - (key3 + i9) - key4);
            i9++;
        }

        String suffix = new String(buf4, 0, i9);
        // The builder, second and suffix go to an external helper, and its return value is the
        // result.
        return androidx.activity.b_2.n(sb2, second, suffix);
    }
}
