/*
 * Immutable record of three strings, name, value and target, that the constructor null-checks one
 * at a time before storing them. Each check gets a message rebuilt at run time: a seed-derived key
 * is mixed into every code point of a source string, and the result goes to
 * Objects2.checkNotNullParameter. equals and hashCode depend only on the three fields. toString
 * interleaves the fields with separators rebuilt in the same way.
 */
package app.cards.activation;

import app.core3.AbstractRecord;
import decoding.BitMixer;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import decoding.CodePointCursor;
import decoding.EntropySource;
import decoding.NoiseSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ActionItem extends AbstractRecord {
    public final String name;
    public final String value;
    public final String target;

    public ActionItem(String name, String value, String target) {
        // decodes the messages for the null checks
        int seed = RandomSource2.seed();
        // (seed | C) & (~seed | ~C) equals seed XOR C, and -8414 is the same value as the
        // constant, so the key is the seed XORed with it and then cut to a short.
        short key = (short) ((seed | 0xffffdf22) & (~seed | ~-8414));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // (key & length) + (key | length) equals key + length; for key 3 and length 5 it is 1
            // + 7 = 8.
            int shifted = (key & length) + (key | length);
            // The (a | b) & (~a | ~b) form is a XOR b, so each code point drops by the table entry
            // XOR (key + index); the % keeps the table index inside ShortTable.VALUES for any
            // length.
            codes[length] = mixer.encode(offset - ((tableKey | shifted) & (~tableKey | ~shifted)));
            // This loop adds 1 to length bit by bit: XOR gives the sum without carries, and AND
            // shifted left gives the carries, repeated until none remain. length is both the next
            // write slot and the count passed to new String.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Objects2.checkNotNullParameter(name, new String(codes, 0, length));
        int seed1 = EntropySource.seed();
        short key1 = (short) ((seed1 | 0xffffb86d) & (~seed1 | ~-18323));
        short key2 = (short) (EntropySource.seed() ^ 0xfffffef0);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            // The same carry loop computes key1 + length1, so the amount subtracted grows by one
            // per position.
            int shift = key1;
            int carry = length1;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int decoded = offset - shift;
            // Adds key2 back through the carry loop, so each code point ends as offset - key1 -
            // index + key2.
            int addend = key2;
            while (addend != 0) {
                int sum = decoded ^ addend;
                addend = (decoded & addend) << 1;
                decoded = sum;
            }
            codes1[length1] = mixer.encode(decoded);
            int increment = 1;
            while (increment != 0) {
                int sum = length1 ^ increment;
                increment = (length1 & increment) << 1;
                length1 = sum;
            }
        }
        Objects2.checkNotNullParameter(value, new String(codes1, 0, length1));
        int seed2 = RandomSource2.seed();
        int seed3 = RandomSource2.seed();
        // This message comes from ByteOps.decode rather than an inline loop, with two keys taken
        // from separate seeds.
        Objects2.checkNotNullParameter(target,
                ByteOps.decode("", (short) ((seed2 | 0xffffdcb9) & (~seed2 | ~-9031)),
                (short) ((seed3 | 0xffffb722) & (~seed3 | ~-18654))));
        this.name = name;
        this.value = value;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionItem)) return false;
        ActionItem item = (ActionItem) other;
        if (!Objects2.areEqual(this.name, item.name)) return false;
        if (!Objects2.areEqual(this.value, item.value)) return false;
        if (!Objects2.areEqual(this.target, item.target)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name and target directly, so it relies on the constructor's non-null
        // checks; the name hash is scaled by 31 before StringTables.combine folds in value.
        int result = this.name.hashCode();
        result = result * 31;
        result = StringTables.combine(this.value, result, 31);
        result = this.target.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ByteStreams.decodePair("",
                (short) (NoiseSource.seed() ^ 0xffff8cee), (short) (((seed = NoiseSource.seed()) | 0xffffd333) & (~seed | ~-11469))));
        builder.append(name);
        int seed1 = EntropySource.seed();
        // ~-20465 is 0x4ff0, so the key is the bitwise complement of seed1 XOR 0x4ff0.
        short key = (short) (~-20465 & seed1 | ~seed1 & ~0x4ff0);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            codes[length] = mixer.encode(mixer.decode(codePoint) - ((key & length) + (key | length)));
            // (length & 1) + (length | 1) equals length + 1; for length 4 it is 0 + 5.
            length = (length & 1) + (length | 1);
        }
        builder.append(new String(codes, 0, length));
        builder.append(value);
        short key1 = (short) (NoiseSource.seed() ^ 0xffffbf32);
        short key2 = (short) (NoiseSource.seed() ^ 0xffffc5f4);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            codes1[length1] = mixer.encode(mixer.decode(codePoint) - (key1 + length1) - key2);
            length1 = (length1 & 1) + (length1 | 1);
        }
        builder.append(new String(codes1, 0, length1));
        String target = this.target;
        int seed2 = EntropySource.seed();
        short key3 = (short) ((seed2 | 0xffff94de) & (~seed2 | ~-27426));
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            // Adding key3 to itself through the carry loop gives 2 * key3, so the subtraction
            // below removes 3 * key3 plus the index; for key3 4 at index 2 that is 14.
            int doubled = key3;
            int carry = key3;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            codes2[length2] = mixer.encode(offset - ((doubled & key3) + (doubled | key3) + length2));
            length2 = (length2 & 1) + (length2 | 1);
        }
        // The builder, target and rebuilt closing text go to androidx.activity.b_2.n, and its
        // result is what toString returns.
        return androidx.activity.b_2.n(builder, target, new String(codes2, 0, length2));
    }


}
