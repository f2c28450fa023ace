/*
 * Card2 is an immutable record of eight public fields with value-based equality, a masked copy
 * helper, and a text form. copy builds a new instance from arguments or from an existing card,
 * then null-checks primaryLabel, items, title and subtitle before constructing. equals and
 * hashCode both cover every field. toString appends each field in declaration order of the
 * constructor, separated by text produced at call time from helper decoders. It then passes the
 * builder, the enabled flag and a closing piece to an external helper that returns the final
 * string.
 */
package app.flow20;

import java.util.List;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.compose.screens.StringTables;
import app.core2.Descriptor;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Card2 {

    public final AccountRef extras;
    public final boolean enabled;
    public final Anchor2 primaryLabel;
    public final Descriptor primaryKey;
    public final Anchor2 subtitle;
    public final List items;
    public final Anchor2 title;
    public final Descriptor secondaryKey;

    public Card2(
            Descriptor primaryKey,
            Anchor2 primaryLabel,
            Descriptor secondaryKey,
            List items,
            Anchor2 title,
            Anchor2 subtitle,
            AccountRef extras,
            boolean enabled) {

        this.primaryKey = primaryKey;
        this.primaryLabel = primaryLabel;
        this.secondaryKey = secondaryKey;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.extras = extras;
        this.enabled = enabled;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16, 32, 64 and 128 map to primaryKey, primaryLabel, secondaryKey,
     * items, title, subtitle, extras and enabled in that order. For example, mask 9 (1 + 8) keeps
     * self.primaryKey and self.items and takes the other six from the arguments. Only
     * primaryLabel, items, title and subtitle are null-checked afterwards; primaryKey,
     * secondaryKey and extras may end up null.
     */
    public static Card2 copy(
            Card2 self,
            Descriptor primaryKey,
            Anchor2 primaryLabel,
            Descriptor secondaryKey,
            List items,
            Anchor2 title,
            Anchor2 subtitle,
            AccountRef extras,
            boolean enabled,
            int mask) {

        // each set bit in mask takes that field from self instead of the argument
        if ((mask & 1) != 0) primaryKey = self.primaryKey;
        if ((mask & 2) != 0) primaryLabel = self.primaryLabel;
        if ((mask & 4) != 0) secondaryKey = self.secondaryKey;
        if ((mask & 8) != 0) items = self.items;
        if ((mask & 16) != 0) title = self.title;
        if ((mask & 32) != 0) subtitle = self.subtitle;
        if ((mask & 64) != 0) extras = self.extras;
        if ((mask & 128) != 0) enabled = self.enabled;

        int r = PcgRandom.getInt();
        // Because -6147 has the same bits as 0xffffe7fd, (r | K) & (~r | ~K) is just r ^ K. The
        // message argument is computed on every call, even when the check passes.
        Objects2.checkNotNull(primaryLabel, IntegrityChecker.decodeString("", (short)((r | 0xffffe7fd) & (~r | ~-6147)), (short)(PcgRandom.getInt() ^ 0xffffc616)));
        int key1 = RandomSource.nextInt2();
        short key2 = (short)((key1 | 0xffffb0c2) & (~key1 | ~-20286));
        short key3 = (short)(RandomSource.nextInt2() ^ 0xffffc69e);
        // decodes an obfuscated string
        int len = "".length();
        // buf is sized from the source length, so each input character fills at most one slot.
        int[] buf = new int[len];
        CharCursor c2 = new CharCursor("");
        int idx = 0;
        while (c2.hasNext()) {
            int ch = c2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int m = codec.measure(ch);
            short tab = ShortTable.table[idx % ShortTable.table.length];
            // The carry loop below adds key2 to idx * key3 without the + operator. For example, 5
            // + 3 runs as (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), giving 8.
            int shifted = idx * key3;
            int x = key2;
            while (x != 0) {
                int tmp = shifted ^ x;
                x = (shifted & x) << 1;
                shifted = tmp;
            }
            // This expression is shifted XOR tab. The table index wraps modulo its length, so any
            // input length is accepted.
            int decoded = (~shifted & tab) | (~tab & shifted);
            int v3 = codec.transform(m - decoded);
            buf[idx] = v3;
            // Adds 1 to idx with the same carry loop. idx is therefore both the write position and
            // the count of characters produced.
            int y = 1;
            while (y != 0) {
                int tmp = idx ^ y;
                y = (idx & y) << 1;
                idx = tmp;
            }
        }
        // Only the first idx entries become the string, matching the number of characters read.
        String raw = new String(buf, 0, idx);
        Objects2.checkNotNull(items, raw);

        int r2 = RandomSource2.nextInt();
        short key4 = (short)(r2 ^ 0xffff9f04);
        short key5 = (short)(RandomSource2.nextInt() ^ 0xffff8aba);
        String decTitle = CheckUtils.decodeWithKeys("", key4, key5);
        Objects2.checkNotNull(title, decTitle);

        int r3 = SeedSourceF.getSeed();
        // (r3 & K) | (~r3 & ~K) equals ~(r3 ^ K), the complement of the XOR used in the other key
        // steps.
        Objects2.checkNotNull(subtitle, FileUtils2.decodeString("", (short)((r3 & 18070) | (~r3 & ~0x4696))));

        // The constructor stores references as given, so the items list is shared with whichever
        // source supplied it.
        return new Card2(primaryKey, primaryLabel, secondaryKey, items, title, subtitle, extras, enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Card2)) return false;
        Card2 that = (Card2) other;

        if (!Objects2.areEqual(primaryKey, that.primaryKey)) return false;
        if (!Objects2.areEqual(primaryLabel, that.primaryLabel)) return false;
        if (!Objects2.areEqual(secondaryKey, that.secondaryKey)) return false;
        if (!Objects2.areEqual(items, that.items)) return false;
        if (!Objects2.areEqual(title, that.title)) return false;
        if (!Objects2.areEqual(subtitle, that.subtitle)) return false;
        if (!Objects2.areEqual(extras, that.extras)) return false;

        return enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // It covers the same eight fields as equals. Adding a field to one means adding it to the
        // other, or equal cards could hash differently.
        int result = 0;

        int h = this.primaryKey == null ? 0 : this.primaryKey.hashCode();
        result = h * 31;
        result = StringTables.hashMixHashable(this.primaryLabel, result, 31);

        // adds h2 to result
        int h2 = this.secondaryKey == null ? 0 : this.secondaryKey.hashCode();
        while (h2 != 0) {
            int tmp = result ^ h2;
            h2 = (result & h2) << 1;
            result = tmp;
        }

        // Here result is multiplied by 31 before the items list is mixed in.
        result = StringTables.hashMixList(this.items, result * 31, 31);
        result = StringTables.hashMixHashable(this.title, result, 31);
        result = StringTables.hashMixHashable(this.subtitle, result, 31);

        // adds h4 to result
        int h4 = this.extras == null ? 0 : this.extras.hashCode();
        while (h4 != 0) {
            int tmp = result ^ h4;
            h4 = (result & h4) << 1;
            result = tmp;
        }

        int eb = this.enabled ? 1 : 0;
        eb = eb != 0 ? 1 : 0;
        // enabled contributes 1 or 0 after a final multiply by 31.
        result = result * 31 + eb;

        return result;
    }

    @Override
    public final String toString() {
        // Each separator comes from a different decoder, keyed from a different seed or random
        // source, and is appended just before its field.
        int k0 = SeedProvider.getSeedInt();
        StringBuilder b = new StringBuilder(SignatureUtils.decodeString("", (short)((k0 | 0x4ecf) & (~k0 | ~20175))));
        b.append(this.primaryKey);

        int kA = MersenneRandom.nextInt();
        // Same XOR identity as in copy: -15969 has the same bits as 0xffffc19f, so t1 is kA ^ K.
        short t1 = (short)((kA | 0xffffc19f) & (~kA | ~-15969));
        short t2 = (short)(MersenneRandom.nextInt() ^ 0xfffff2c4);
        String s2 = ArchiveUtils.decodeString("", t1, t2);
        b.append(s2);
        b.append(this.primaryLabel);

        int kB = MersenneRandom.nextInt();
        String s3 = NetProbe.decodeShifted("", (short)((kB & 10857) | (~kB & ~0x2A69)));
        b.append(s3);
        b.append(this.secondaryKey);

        int kC = SlotStore.getIntHashSeed();
        String s4 = ProbeUtil.decodeString("", (short)((kC & 17911) | (~kC & ~0x45F7)));
        b.append(s4);
        b.append(this.items);

        int kD = PcgRandom.getInt();
        short u1 = (short)((kD & 13887) | (~kD & ~0x363F));
        int kE = PcgRandom.getInt();
        short u2 = (short)((kE & 6929) | (~kE & ~0x1B11));
        String s5 = SignatureUtils.decodeWith("", u1, u2);
        b.append(s5);
        b.append(this.title);

        int kF = MersenneRandom.nextInt();
        short v1 = (short)((kF & 12220) | (~kF & ~0x2FBC));
        int kG = MersenneRandom.nextInt();
        short v2 = (short)((kG & 5399) | (~kG & ~0x1517));
        String s6 = ByteOps.decodeChars("", v1, v2);
        b.append(s6);
        b.append(this.subtitle);

        int kH = SeedSourceD.getSeed();
        short w1 = (short)((kH & 14145) | (~kH & ~0x3741));
        int kI = SeedSourceD.getSeed();
        short w2 = (short)((kI | 0xffffb4ed) & (~kI | ~-19219));
        // decodes an obfuscated string
        int len = "".length();
        int[] arr = new int[len];
        CharCursor c2 = new CharCursor("");
        int i = 0;
        while (c2.hasNext()) {
            int cp = c2.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int m = codec.measure(cp);
            short slot = ShortTable.table[i % ShortTable.table.length];
            // This loop adds w1 to itself, so x ends as 2 * w1.
            int y = w1;
            int x = w1;
            while (y != 0) {
                int tmp = x ^ y;
                y = (x & y) << 1;
                x = tmp;
            }
            int z = i * w2;
            // (x & z) + (x | z) equals x + z, so sum is 2 * w1 + i * w2. It is then XORed with the
            // table slot.
            int sum = (x & z) + (x | z);
            int v = (sum & ~slot) | (slot & ~sum);
            // Unlike the loop in copy, this one adds the measured value m instead of subtracting
            // the key from it.
            int transformed = codec.transform(v + m);
            arr[i] = transformed;
            i++;
        }
        String s7 = new String(arr, 0, i);
        b.append(s7);
        b.append(this.extras);

        int kJ = MersenneRandom.nextInt();
        short p2 = (short)((kJ | 0xffff8651) & (~kJ | ~-31151));
        // decodes an obfuscated string
        String p3 = "";
        int len2 = p3.length();
        int[] buf2 = new int[len2];
        CharCursor c3 = new CharCursor(p3);
        int j = 0;
        while (c3.hasNext()) {
            int cp2 = c3.nextChar();
            CharCodec codec2 = CharCodec.forCode(cp2);
            int m2 = codec2.measure(cp2);
            int x2 = p2;
            int y2 = j;
            while (y2 != 0) {
                int tmp2 = x2 ^ y2;
                y2 = (x2 & y2) << 1;
                x2 = tmp2;
            }
            // x2 is p2 + j from the carry loop, so recovered is m2 - (p2 + j).
            int recovered = m2 - x2;
            int tr2 = codec2.transform(recovered);
            buf2[j] = tr2;
            int z2 = 1;
            while (z2 != 0) {
                int tmp2 = j ^ z2;
                z2 = (j & z2) << 1;
                j = tmp2;
            }
        }
        String s8 = new String(buf2, 0, j);
        b.append(s8);

        int rA = RandomSource2.nextInt();
        short pA = (short)((rA | 0xffffa266) & (~rA | ~-23962));
        int rB = RandomSource2.nextInt();
        short pB = (short)((rB | 0xffff9702) & (~rB | ~-26878));
        String close = ByteCodec.decodeString("", pA, pB);

        // The builder, the enabled flag and the closing text go to the helper, which returns the
        // final string; enabled is not appended here.
        return com.launchdarkly.sdk.android.j_2.o(b, this.enabled, close);
    }
}
