/*
 * Holds a method's name, descriptor and an arity count as an immutable value. The constructor
 * checks the name and descriptor against null before storing anything, and equality and hashing
 * cover all three fields. toString lays out the arity, then the name, then the descriptor,
 * separated by pieces of text built at run time from seeded keys.
 */
package app.mapping2;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class MethodSignature {
    public final int arity;
    public final String descriptor;
    public final String name;

    /**
     * Name and descriptor are each checked with their own text before any field is set. The size
     * argument is stored as arity with no range check.
     */
    public MethodSignature(String name, int size, String descriptor) {
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(
                name,
                CheckUtils.decodeWithKeys(
                        "",
                        (short) (~-5415 & seed | ~seed & ~0x1526),
                        (short) (MersenneRandom.nextInt() ^ 0xffffd837))
        );
        int seed1 = SeedSourceD.getSeedValue();
        Objects2.checkNotNull(
                descriptor,
                FileUtils2.decodeString("", (short) ((seed1 | 0xfffffc48) & (~seed1 | ~-952)))
        );
        this.arity = size;
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodSignature)) {
            return false;
        }
        MethodSignature other = (MethodSignature) obj;
        // Tests arity, then name, then descriptor, and returns false at the first mismatch.
        if (this.arity != other.arity) {
            return false;
        }
        if (!Objects2.equalsValue(this.name, other.name)) {
            return false;
        }
        return Objects2.equalsValue(this.descriptor, other.descriptor);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode gives the arity itself, so arity 2 becomes 62 before the name is mixed
        // in. The descriptor's hash is then added, so a null descriptor would throw here.
        int result = Integer.hashCode(this.arity);
        result = StringTables.hashMixString(this.name, result * 31, 31);
        return result + this.descriptor.hashCode();
    }

    @Override
    public String toString() {
        // Each prefix code point gets mixed XOR tableKey added to it. Here mixed is 2*key + index,
        // and tableKey cycles through ShortTable.keys by position. The inner carry loop only adds
        // 1 to index.
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xfffff248) & (~seed | ~-3512));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.get(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.keys[index % ShortTable.keys.length];
            int doubled = (key & key) + (key | key);
            int mixed = (doubled & index) + (doubled | index);
            codes[index] = codec.fromValue((~mixed & tableKey | ~tableKey & mixed) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        StringBuilder append = new StringBuilder(prefix).append(this.arity);
        int seed1 = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        String suffix = ArchiveUtils.decodeString(
                "",
                (short) ((seed1 | 0xffffa9b3) & (~seed1 | ~-22093)),
                (short) (~-20318 & seed2 | ~seed2 & ~0x4f5d));
        StringBuilder append2 = append.append(suffix).append(this.name);
        int seed3 = MersenneRandom.nextInt();
        short key1 = (short) ((seed3 | 0xffff94a4) & (~seed3 | ~-27484));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        // The carry loop sets total to 2*key1, and each code point is lowered by total + index1.
        // For example, with key1 3, position 0 is lowered by 6 and position 1 by 7.
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.get(ch);
            int value = codec.toValue(ch);
            int total = key1;
            int carry = key1;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            codes1[index1] = codec.fromValue(value - ((total & index1) + (total | index1)));
            index1++;
        }
        StringBuilder append3 = append2.append(new String(codes1, 0, index1));
        String descriptor = this.descriptor;
        int seed4 = RandomSource.nextInt2();
        return androidx.activity.b_2.n(
                append3,
                descriptor,
                ProbeUtil.decodeString("\r", (short) ((seed4 | 0xffffbcdc) & (~seed4 | ~-17188))));
    }
}
