/*
 * A value of six strings. Equality compares all six in order. The hash folds them with null fields
 * counted as zero, except the second, which must be set. The text form interleaves the fields with
 * fragments decoded inline or by helper decoders.
 */
package app.model23;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class Credentials extends Value {

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;

    /**
     * The parameters map one-to-one onto fields of the same names, in order.
     */
    public Credentials(final String first, final String second,
                       final String third, final String fourth,
                       final String fifth, final String sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Credentials))
            return false;

        final Credentials p = (Credentials) other;

        // The fields are compared first to sixth through t70.k_2.m0, and the check stops at the
        // first mismatch.
        if (!t70.k_2.m0(this.first, p.first))
            return false;

        if (!t70.k_2.m0(this.second, p.second))
            return false;

        if (!t70.k_2.m0(this.third, p.third))
            return false;

        if (!t70.k_2.m0(this.fourth, p.fourth))
            return false;

        if (!t70.k_2.m0(this.fifth, p.fifth))
            return false;

        if (!t70.k_2.m0(this.sixth, p.sixth))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // A null field adds 0, so null and an empty-hash string fold the same way.
        _hashCode = 31 * _hashCode + (first == null ? 0 : first.hashCode());

        // second has no null guard, unlike the other five. With all fields null except second =
        // "b" (hash 98), the result is 98, then 98 * 31^4 = 90505058.
        _hashCode = 31 * _hashCode + second.hashCode();

        _hashCode = 31 * _hashCode + (third == null ? 0 : third.hashCode());

        _hashCode = 31 * _hashCode + (fourth == null ? 0 : fourth.hashCode());

        _hashCode = 31 * _hashCode + (fifth == null ? 0 : fifth.hashCode());

        _hashCode = 31 * _hashCode + (sixth == null ? 0 : sixth.hashCode());

        return _hashCode;
    }

    @Override
    public String toString() {
        // Each literal fragment is decoded character by character with its own key
        short key = (short) (SeedProvider.getSeedInt() ^ 0xf);
        // key and shift are reused by the later loops; each loop sets its own values before it
        // runs.
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x38a3);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // First fragment: each code drops by key + index and then by shift.
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + index) - shift);
            index++;
        }
        // After first, the fragments come from CheckUtils and from ReflectiveUtils, keyed by
        // SeedProvider and MersenneRandom, with second and third between them.
        StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(first)
                .append(CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x240e)))
                .append(second)
                .append(ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffcd4b)))
                .append(third);

        key = (short) (PcgRandom.getInt() ^ 0xffff9a48);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Second fragment: each code gains key XOR index, with the key from PcgRandom.
            chars[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
            index++;
        }
        // A fragment from ByteStreams separates fourth and fifth.
        builder.append(new String(chars, 0, index)).append(fourth)
                .append(ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff919e)))
                .append(fifth);

        key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe621);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Third fragment: the key counts twice, so each code gains 2 * key + index.
            chars[index] = codec.fromCode(key + key + index + codec.toCode(ch));
            index++;
        }
        builder.append(new String(chars, 0, index));

        key = (short) (SeedSourceF.getSeed() ^ 0xffffb8b4);
        shift = (short) (SeedSourceF.getSeed() ^ 0xffffdada);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Fourth fragment: the * binds first, so each code drops by (index * shift) XOR key.
            chars[index] = codec.fromCode(codec.toCode(ch) - (index * shift ^ key));
            index++;
        }
        // sixth is appended before the fourth fragment, which closes the text.
        return builder.append(sixth).append(new String(chars, 0, index)).toString();
    }
}
