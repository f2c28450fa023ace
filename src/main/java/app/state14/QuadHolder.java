/*
 * Holds four Token values as an immutable value and rejects null for each of them in the
 * constructor. equals and hashCode use all four tokens in the order first, second, third, fourth,
 * and toString lays them out between labels. Each null-check message and each label is built at
 * runtime. Some come from a helper decode call. Others come from a local loop that shifts every
 * character code by an amount derived from a key, a constant and the character's position.
 */
package app.state14;

import app.core4.Token;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

import com.launchdarkly.sdk.android.j_2;

public final class QuadHolder {
    public final Token first;

    public final Token second;

    public final Token third;

    public final Token fourth;

    public QuadHolder(Token first, Token second, Token third, Token fourth) {
        short key = (short) (MersenneRandom.key() ^ 0xfffffdfb);
        int key1 = MersenneRandom.key();
        // The four checks run in field order, one per argument, each with its own message.
        Objects2.checkNotNull(first, AppBootstrap.decodeKeyed("", key, (short) (~-2182 & key1 | ~key1 & ~0x885)));
        // decode the message for the second check
        short base = (short) (SeedProvider.key() ^ 0x4ab);
        short step = (short) (SeedProvider.key() ^ 0x54a3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int scaled = index * step;
            // mask is (index * step) XOR base, written as (a | b) & (~a | ~b). (mask & code) +
            // (mask | code) equals mask + code, so each character is raised by a
            // position-dependent amount. For example, base 1 and step 2 at index 3 give mask 7.
            int mask = (scaled | base) & (~scaled | ~base);
            codes[index] = codec.fromCode((mask & code) + (mask | code));
            index++;
        }
        Objects2.checkNotNull(second, new String(codes, 0, index));
        int key2 = PcgRandom.key();
        short shift = (short) (~-1578 & key2 | ~key2 & ~0x629);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (shift & shift) + (shift | shift) is 2 * shift, so sum starts at 3 * shift + index1.
            // The inner loop then adds the character code, and the second carry loop advances
            // index1 by 1.
            int doubled = (shift & shift) + (shift | shift);
            int sum = (doubled & shift) + (doubled | shift) + index1;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes1[index1] = codec.fromCode(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = partial;
            }
        }
        Objects2.checkNotNull(third, new String(codes1, 0, index1));
        int key3 = SeedSourceD.key();
        // fourth's message comes from SignatureUtils.decode, using one SeedSourceD key mixed with
        // a constant.
        Objects2.checkNotNull(fourth, SignatureUtils.decode("", (short) (~-32154 & key3 | ~key3 & ~0x7d99)));
        // Fields are assigned only after all four checks have run.
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuadHolder)) {
            return false;
        }
        QuadHolder r = (QuadHolder) o;
        if (!(Objects2.equalsSafe(this.first, r.first))) {
            return false;
        }
        if (!(Objects2.equalsSafe(this.second, r.second))) {
            return false;
        }
        if (!(Objects2.equalsSafe(this.third, r.third))) {
            return false;
        }
        if (!(Objects2.equalsSafe(this.fourth, r.fourth))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from first's hash times 31 and passes the running value to j_2.f together with
        // second, then third. fourth's hash is added last without a multiplier.
        int h = this.first.hashCode() * 31;
        int h1 = j_2.f(this.second, h, 31);
        int h2 = j_2.f(this.third, h1, 31);
        return this.fourth.hashCode() + h2;
    }

    @Override
    public final String toString() {
        // decode the leading label
        short base = (short) (RandomSource2.key() ^ 0xffff8e21);
        int key = RandomSource2.key();
        short offset = (short) ((key | 0xffffcfdb) & (~key | ~-12325));
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is raised by base, offset and its own index, so consecutive characters are
            // shifted by amounts one apart.
            codes[index] = codec.fromCode(base + index + codec.toCode(ch) + offset);
            index++;
        }
        String prefix = new String(codes, 0, index);
        // The label from NetProbe.decode separates first from second.
        StringBuilder sb = new StringBuilder(prefix).append(this.first)
                .append(NetProbe.decode("", (short) (SeedSourceD.key() ^ 0xffffe1e8))).append(this.second);
        int key1 = SeedSourceF.key();
        short shift = (short) ((key1 | 0xffffee7b) & (~key1 | ~-4485));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The table entry cycles with index1 modulo the table length, so with four entries,
            // index 5 uses entry 1. The code is reduced by that entry XOR (shift + index1). index1
            // then grows by 1, because (x & 1) + (x | 1) equals x + 1.
            short tableValue = ShortTable.values[index1 % ShortTable.values.length];
            int sum = shift;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes1[index1] = codec.fromCode(code - ((tableValue | sum) & (~tableValue | ~sum)));
            index1 = (index1 & 1) + (index1 | 1);
        }
        StringBuilder sb1 = sb.append(new String(codes1, 0, index1)).append(this.third);
        int key2 = SeedSourceD.key();
        short shift1 = (short) (~-27688 & key2 | ~key2 & ~0x6c27);
        int key3 = SeedSourceD.key();
        short offset1 = (short) (~-20896 & key3 | ~key3 & ~0x519f);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is reduced by shift1 + index2, and then offset1 is added by carry
            // propagation. For example, code 100 with shift1 3, index 2 and offset1 4 gives 99.
            int value = codec.toCode(ch) - ((shift1 & index2) + (shift1 | index2));
            int carry = offset1;
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            codes2[index2] = codec.fromCode(value);
            index2 = (index2 & 1) + (index2 | 1);
        }
        // fourth is followed by a closing label from ByteOps.decode, built from two RandomSource2
        // keys.
        return sb1.append(new String(codes2, 0, index2)).append(this.fourth)
                .append(ByteOps.decode("", (short) (RandomSource2.key() ^ 0xffff917f),
                        (short) (RandomSource2.key() ^ 0xffffce0c)))
                .toString();
    }
}
