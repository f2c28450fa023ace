/*
 * Descriptor pairing a key and a value, both typed Section, with an isKey flag. equals compares
 * the three fields in turn, and hashCode combines them in the same order. toString builds a
 * decoded prefix, the key, a decoded separator, the value and decoded text. It then passes the
 * builder, isKey and a decoded suffix to j_2.o.
 */
package app.consent;

import com.launchdarkly.sdk.android.j_2;

import app.clause.Anchor2;
import app.clause.Section;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import common.ObjectHelpers;

public final class Pair2 extends Descriptor {
    public Pair2(final Anchor2 key, final Anchor2 value, final boolean isKey) {
        this.key = key;
        this.value = value;
        this.isKey = isKey;
    }

    // The key and value has public access.
    public final Section key;
    public final Section value;
    public final boolean isKey;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair2)) return false;

        final Pair2 other = (Pair2) o;
        if (!Objects2.equal(this.key, other.key)) return false;
        if (!Objects2.equal(this.value, other.value)) return false;
        if (this.isKey != other.isKey) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts at the key's hash times 31, folds in value through
        // ObjectHelpers.combineHash with factor 31, then adds 1 when isKey is true.
        int hash = this.key.hashCode() * 31;
        hash = ObjectHelpers.combineHash(this.value, hash, 31);
        hash = hash + (this.isKey ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        int seed = SeedSourceD.nextValue();
        // Since ~-23176 is 0x5a87, key1 is ~(seed ^ 0x5a87) truncated to short.
        short key1 = (short) (~-23176 & seed | ~seed & ~0x5a87);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.toCode(code);
            // Unlike the second loop below, this one adds key1 ^ index to each code rather than
            // subtracting.
            chars[index] = codec.fromCode((key1 ^ index) + decoded);
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(key)
                .append(ByteStreams.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffda8d))).append(value);
        int seed1 = MersenneRandom.nextInt();
        builder.append(LibraryLocator.decode("", (short) (~-14433 & seed1 | ~seed1 & ~0x3860)));
        int seed2 = SeedSourceF.nextSeed();
        short key2 = (short) (~-24563 & seed2 | ~seed2 & ~0x5ff2);
        int seed3 = SeedSourceF.nextSeed();
        short step = (short) (~-32326 & seed3 | ~seed3 & ~0x7e45);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            // Java binds * tighter than ^, so the subtrahend is (index1 * step) ^ key2; at index 0
            // it is just key2.
            chars1[index1] = codec.fromCode(codec.toCode(code) - (index1 * step ^ key2));
            index1++;
        }
        return j_2.o(builder, isKey, new String(chars1, 0, index1));
    }
}
