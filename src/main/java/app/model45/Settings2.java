/*
 * Immutable settings record with four Anchor2 references, a millisecond timestamp and active and
 * debug flags. The constructor takes TextSpec values for primary and proxy and Section values for
 * backup and fallback, storing them as Anchor2. equals and hashCode cover all seven fields in
 * declaration order. toString converts the timestamp first, then alternates decoded labels with
 * field values, and leaves the last step to j_2.o.
 */
package app.model45;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpec;

import app.reflect2.IntegrityChecker;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

import app.codec4.LongUtil;

import app.compose.screens.StringTables;

public final class Settings2 {
    public final Anchor2 primary;
    public final Anchor2 backup;
    public final Anchor2 fallback;
    public final Anchor2 proxy;
    public final long timeMillis;
    public final boolean active;
    public final boolean debug;

    public Settings2(TextSpec pri, Section back, Section fall, TextSpec prox, long time, boolean act, boolean dbg) {
        this.primary = pri;
        this.backup = back;
        this.fallback = fall;
        this.proxy = prox;
        this.timeMillis = time;
        this.active = act;
        this.debug = dbg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Settings2)) return false;
        Settings2 o = (Settings2) obj;
        if (!Objects2.areEqual((Object) this.primary, (Object) o.primary)) return false;
        if (!Objects2.areEqual((Object) this.backup, (Object) o.backup)) return false;
        if (!Objects2.areEqual((Object) this.fallback, (Object) o.fallback)) return false;
        if (!Objects2.areEqual((Object) this.proxy, (Object) o.proxy)) return false;
        // The timestamp is compared through LongUtil.equal, while both flags use plain ==.
        if (!LongUtil.equal(this.timeMillis, o.timeMillis)) return false;
        if (this.active != o.active) return false;
        return this.debug == o.debug;
    }

    public final int hashCode() {
        // i keeps the proxy hash and stays 0 when proxy is null, which matches how the other null
        // anchors count.
        int i = 0;
        Anchor2 first = this.primary;
        // Example with anchor hashes 1, 2, 3 and 4: 31, then 33, then 1023, then 1026, and hash4 =
        // (1026 * 31 + 4) * 31 = 986110.
        int hash1 = (first == null ? 0 : first.hashCode()) * 31;
        Anchor2 second = this.backup;
        int hash2 = hash1 + (second == null ? 0 : second.hashCode());
        int hash3 = hash2 * 31;
        Anchor2 third = this.fallback;
        int h2 = hash3 + (third == null ? 0 : third.hashCode());
        Anchor2 fourth = this.proxy;
        if (fourth != null) {
            i = fourth.hashCode();
        }
        int hash4 = ((h2 * 31) + i) * 31;
        // The timestamp is folded into the running hash by StringTables.addLong with multiplier
        // 31. Active and debug are then added as 1 or 0, with a multiply by 31 between them.
        int mixed = StringTables.addLong(this.timeMillis, hash4, 31);
        int result = (mixed + (this.active ? 1 : 0)) * 31;
        return result + (this.debug ? 1 : 0);
    }

    public final String toString() {
        // The timestamp text is produced before any decoding and appended after the fourth label.
        String timeMillisStr = LongUtil.asText(this.timeMillis);

        // Each loop below decodes an embedded string; the xor/carry loops are additions.
        int seed1 = PcgRandom.getInt();
        short key1 = (short) ((seed1 | 0xfffffe92) & (~seed1 | ~-366));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The or-and form is key1 xor index1. The carry loop then adds measured, giving
            // transform((key1 xor index1) + measured).
            int sum = (key1 | index1) & (~key1 | ~index1);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes1[index1] = codec.transform(sum);
            index1 = (index1 & 1) + (index1 | 1);
        }
        String prefix = new String(codes1, 0, index1);
        StringBuilder builder = new StringBuilder(prefix).append(this.primary)
                .append(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb4d0))).append(this.backup);

        int seed2 = SlotStore.getIntHashSeed();
        short key2 = (short) (~-12909 & seed2 | ~seed2 & ~0x326c);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (k & k) + (k | k) is 2 * key2. The two carry loops then add index2 and measured.
            int sum = (key2 & key2) + (key2 | key2);
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = codec.transform((sum & measured) + (sum | measured));
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(this.fallback);

        int seed3 = SeedSourceD.nextValue();
        // IntegrityChecker decodes the label between fallback and proxy using two
        // SeedSourceD-derived keys.
        StringBuilder builder2 = builder1.append(IntegrityChecker.decodeString("",
                (short) (~-17815 & seed3 | ~seed3 & ~0x4596), (short) (SeedSourceD.nextValue() ^ 0xffffdc36)))
                .append(this.proxy);

        int seed4 = SeedProvider.getSeedInt();
        short key3 = (short) (~24315 & seed4 | ~seed4 & 0x5efb);
        int seed5 = SeedProvider.getSeedInt();
        short step3 = (short) (~18915 & seed5 | ~seed5 & 0x49e3);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[index3 % ShortTable.table.length];
            // sum becomes index3 * step3 + key3 through the carry loop below.
            int sum = index3 * step3;
            int carry = key3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The inner expression is xor, so each code is transform(measured - (sum xor table
            // value)).
            codes3[index3] = codec.transform(measured - (~sum & tableValue | ~tableValue & sum));
            index3++;
        }
        StringBuilder builder3 = builder2.append(new String(codes3, 0, index3)).append(timeMillisStr);

        short key4 = (short) (SeedSourceF.nextSeed() ^ 0xffffa604);
        int seed6 = SeedSourceF.nextSeed();
        short step4 = (short) ((seed6 | 0xffffe3a8) & (~seed6 | ~-7256));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int scaled = index4 * step4;
            // This is key4 xor (index4 * step4), and the following loop adds measured to it.
            int sum = ~key4 & scaled | ~scaled & key4;
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes4[index4] = codec.transform(sum);
            index4 = (index4 & 1) + (index4 | 1);
        }
        StringBuilder builder4 = builder3.append(new String(codes4, 0, index4)).append(this.active);

        int seed7 = MersenneRandom.nextInt();
        // FileUtils2 decodes the label that sits between the active flag and the debug flag.
        StringBuilder builder5 = builder4.append(FileUtils2.decodeString("",
                (short) ((seed7 | 0xfffffc33) & (~seed7 | ~-973))));
        boolean isDebug = this.debug;

        int seed8 = SeedProvider.getSeedInt();
        short key5 = (short) ((seed8 | 0x1d14) & (~seed8 | ~7444));
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[index5 % ShortTable.table.length];
            // The carry loop doubles key5. shifted then adds the index, and mask xors that with
            // the table entry.
            int sum = key5;
            int carry = key5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + index5;
            int mask = ~shifted & tableValue | ~tableValue & shifted;
            // (mask & measured) + (mask | measured) equals mask + measured.
            codes5[index5] = codec.transform((mask & measured) + (mask | measured));
            index5 = (index5 & 1) + (index5 | 1);
        }
        // The builder, the debug flag and the last decoded string are handed to j_2.o, and its
        // result is returned.
        return com.launchdarkly.sdk.android.j_2.o(builder5, isDebug, new String(codes5, 0, index5));
    }
}
