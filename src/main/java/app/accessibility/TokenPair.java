/*
 * Pairs a Descriptor token with an Anchor2 owner. equals checks the token first, then the owner,
 * and hashCode is the token hash times 31 plus the owner hash. toString writes a prefix, the
 * token, a middle separator, the owner and a closing separator. Each separator is built per
 * character from RandomSource2 or PcgRandom keys.
 */
package app.accessibility;

import app.clause.Anchor2;
import app.clause.Section;
import app.core2.Descriptor;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TokenPair {

    public final Descriptor token;

    public final Anchor2 owner;

    /**
     * Accepts IndexedEntry and Section, stored as Descriptor and Anchor2, so each must be
     * assignable to its field type.
     */
    public TokenPair(Section owner, IndexedEntry token) {
        this.token = token;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenPair)) {
            return false;
        } else {
            TokenPair pair = (TokenPair) other;
            Descriptor otherToken = pair.token;
            if (!Objects2.areEqual(this.token, otherToken)) {
                return false;
            } else {
                return Objects2.areEqual(this.owner, pair.owner);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both hashCode calls throw NullPointerException if their field is null.
        int carry = this.token.hashCode() * 31;
        int sum = this.owner.hashCode();
        // Adds both hashes through a carry loop.
        while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
        }
        return sum;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // The key is the complement of seed XOR 0x26ab, cut to 16 bits.
        short key = (short) (~-9900 & seed | ~seed & ~0x26ab);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // ^ binds looser than +, so the amount subtracted is the table entry XOR (key +
            // index), with the table indexed modulo its length.
            codes[index] = codec.transform(codec.measure(ch) - (ShortTable.table[index % ShortTable.table.length] ^ key + index));
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.token);
        int seed1 = PcgRandom.getInt();
        // key1 is seed1 XOR 0xfffff92c and key2 the complement of seed2 XOR 0x12e8, each 16 bits
        // from its own PcgRandom value.
        short key1 = (short) ((seed1 | 0xfffff92c) & (~seed1 | ~-1748));
        int seed2 = PcgRandom.getInt();
        short key2 = (short) (~-4841 & seed2 | ~seed2 & ~0x12e8);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point drops by key1 + index1, and the loop below adds key2 back.
            int sum = codec.measure(ch) - (key1 + index1);
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes1[index1] = codec.transform(sum);
            index1 = (index1 & 1) + (index1 | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes1, 0, index1)).append(this.owner);
        int seed3 = PcgRandom.getInt();
        // key3 is seed3 XOR 0xffffc93f; key4 is a further PcgRandom value XOR 0xffffaec0.
        short key3 = (short) ((seed3 | 0xffffc93f) & (~seed3 | ~-14017));
        short key4 = (short) (PcgRandom.getInt() ^ 0xffffaec0);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key3 & index2) + (key3 | index2) is key3 + index2, so each result is code + key3 +
            // index2 - key4.
            codes2[index2] = codec.transform((key3 & index2) + (key3 | index2) + codec.measure(ch) - key4);
            index2++;
        }
        return builder1.append(new String(codes2, 0, index2)).toString();
    }
}
