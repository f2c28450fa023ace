/*
 * Holds four TimeBounds values and returns one of them by the ordinal of a TrackStepKey in
 * endpointFor. The constructor passes each value, with a label built from a seed, through
 * Objects2.requireNonNull before storing it. equals, hashCode and toString cover all four fields
 * in the same order. Every inline label and separator follows one pattern: a seed from a static
 * source is mixed with a constant into a short key, and each code point of a source text is moved
 * by a key- and position-dependent amount through CharCodec. All fields are final, so an instance
 * does not change after construction.
 */
package app.geom;

import androidx.fragment.app.y_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class EndpointSet {

    /**
     * Returned by endpointFor for ordinal 0, and first in equals, hashCode and the toString
     * output.
     */
    public final TimeBounds primaryUrl;
    /**
     * Returned by endpointFor for ordinal 1.
     */
    public final TimeBounds secondaryUrl;
    /**
     * Returned by endpointFor for ordinal 2.
     */
    public final TimeBounds tertiaryUrl;
    /**
     * Returned by endpointFor for ordinal 3.
     */
    public final TimeBounds fallbackUrl;

    public EndpointSet(
            TimeBounds primaryUrl,
            TimeBounds secondaryUrl,
            TimeBounds tertiaryUrl,
            TimeBounds fallbackUrl
    ) {
        // Parameter names for the null checks are decoded at run time
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffcf41);
        // index counts the entries written, and only that many entries become the label at the
        // null check.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (key & key) + (key | key) equals key + key, so shift starts at three times the key;
            // for key 5 it is 15.
            int shift = (key & key) + (key | key) + key;
            int carry = index;
            // This carry loop adds index to shift without using +. For shift 15 and index 2 the
            // passes give 13 with carry 4, then 9 with carry 8, then 1 with carry 16, and end at
            // 17.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each code point is moved down by 3·key + index in the codec's value space and then
            // converted back.
            chars[index] = codec.fromValue(value - shift);
            int increment = 1;
            // This is the same carry loop with 1 as the addend, so index rises by exactly one per
            // code point; from 3 it passes through 2 and 0 and ends at 4.
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        Objects2.requireNonNull(primaryUrl, new String(chars, 0, index));
        // The label for secondaryUrl comes from ReflectiveUtils.decode with its own seed-derived
        // key instead of an inline loop.
        Objects2.requireNonNull(secondaryUrl, ReflectiveUtils.decode("", (short) (RandomSource2.nextInt() ^ 0xfffffc32)));
        int seed = SeedSourceF.getSeed();
        // a & s | ~s & ~a sets a bit wherever the seed and the constant agree, which is the
        // complement of their XOR.
        short key1 = (short) (~-17603 & seed | ~seed & ~0x44c2);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The shift here is key1 XOR index1, and (shift & value) + (shift | value) equals
            // shift + value, so each value moves up rather than down.
            int shift = key1 ^ index1;
            chars1[index1] = codec.fromValue((shift & value) + (shift | value));
            int increment = 1;
            while (increment != 0) {
                int sum = index1 ^ increment;
                increment = (index1 & increment) << 1;
                index1 = sum;
            }
        }
        Objects2.requireNonNull(tertiaryUrl, new String(chars1, 0, index1));
        int seed1 = SlotStore.getIntHashSeed();
        // (s | c) & (~s | ~c) is s XOR c, so this key is again the seed XOR a constant.
        Objects2.requireNonNull(fallbackUrl, ByteStreams.decode("", (short) ((seed1 | 0xffffb463) & (~seed1 | ~-19357))));
        // All four checks run before any field is written.
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
        this.tertiaryUrl = tertiaryUrl;
        this.fallbackUrl = fallbackUrl;
    }

    public final TimeBounds endpointFor(TrackStepKey kind) {
        Objects2.requireNonNull(kind, LibraryLocator.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff903)));
        // Dispatch uses the ordinal alone: 0 gives primaryUrl, 1 gives secondaryUrl, 2 gives
        // tertiaryUrl and 3 gives fallbackUrl. Any other ordinal reaches the throw below.
        int ordinal = kind.ordinal();
        TimeBounds endpoint;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new y_2(12);
                    }
                    endpoint = fallbackUrl;
                } else {
                    endpoint = tertiaryUrl;
                }
            } else {
                endpoint = secondaryUrl;
            }
        } else {
            endpoint = primaryUrl;
        }
        return endpoint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null. The fields are then compared in the same order that
        // hashCode folds them.
        if (!(o instanceof EndpointSet)) return false;
        EndpointSet that = (EndpointSet) o;
        return Objects2.isEqual(primaryUrl, that.primaryUrl) && Objects2.isEqual(secondaryUrl, that.secondaryUrl) && Objects2.isEqual(tertiaryUrl, that.tertiaryUrl) && Objects2.isEqual(fallbackUrl, that.fallbackUrl);
    }

    @Override
    public int hashCode() {
        // The fields are dereferenced directly, which relies on the constructor's checks. Each
        // step multiplies by 31 and adds the next hash; hashes 1, 2, 3 and 4 give
        // ((1·31+2)·31+3)·31+4 = 31810.
        int result = primaryUrl.hashCode();
        result = 31 * result + secondaryUrl.hashCode();
        result = 31 * result + tertiaryUrl.hashCode();
        result = 31 * result + fallbackUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output is a prefix, primaryUrl, a separator, secondaryUrl, a separator, tertiaryUrl,
        // a separator, fallbackUrl and a closing text, each text built from its own seed-derived
        // keys.
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-26544 & seed | ~seed & ~0x67af);
        int seed1 = SlotStore.getIntHashSeed();
        short step = (short) ((seed1 | 0xffffa9cc) & (~seed1 | ~-22068));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index * step;
            // offset is index·step, and the amount subtracted from each value is key XOR offset.
            chars[index] = codec.fromValue(value - (~key & offset | ~offset & key));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(primaryUrl);
        int seed2 = PcgRandom.getInt();
        short key1 = (short) ((seed2 | 0xffffd2b7) & (~seed2 | ~-11593));
        int seed3 = PcgRandom.getInt();
        short step1 = (short) (~-24356 & seed3 | ~seed3 & ~0x5f23);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // mask cycles through ShortTable.values by position. Because + binds tighter than ^,
            // the amount subtracted is mask XOR (offset + key1).
            short mask = ShortTable.values[index1 % ShortTable.values.length];
            int offset = index1 * step1;
            chars1[index1] = codec.fromValue(value - (mask ^ (offset & key1) + (offset | key1)));
            int increment = 1;
            while (increment != 0) {
                int sum = index1 ^ increment;
                increment = (index1 & increment) << 1;
                index1 = sum;
            }
        }
        StringBuilder builder1 = builder.append(new String(chars1, 0, index1)).append(secondaryUrl);
        int seed4 = SeedSourceD.getSeedValue();
        short key2 = (short) (~-30145 & seed4 | ~seed4 & ~0x75c0);
        int seed5 = SeedSourceD.getSeedValue();
        short step2 = (short) (~-28227 & seed5 | ~seed5 & ~0x6e42);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index2 * step2;
            // (offset | key2) & (~offset | ~key2) is offset XOR key2, and that amount is added to
            // the value.
            chars2[index2] = codec.fromValue(((offset | key2) & (~offset | ~key2)) + value);
            int increment = 1;
            while (increment != 0) {
                int sum = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = sum;
            }
        }
        // The separator between tertiaryUrl and fallbackUrl comes from FileUtils2.decode rather
        // than from an inline loop.
        StringBuilder builder2 = builder1.append(new String(chars2, 0, index2)).append(tertiaryUrl)
                .append(FileUtils2.decode("", (short) (SeedSourceF.getSeed() ^ 0xffffa26c))).append(fallbackUrl);
        int seed6 = PcgRandom.getInt();
        short key3 = (short) (~-18519 & seed6 | ~seed6 & ~0x4856);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short mask = ShortTable.values[index3 % ShortTable.values.length];
            // shift starts at 2·key3 and the carry loop adds index3, so the amount added to each
            // value is mask XOR (2·key3 + index3).
            int shift = (key3 & key3) + (key3 | key3);
            int carry = index3;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars3[index3] = codec.fromValue((mask ^ shift) + value);
            index3++;
        }
        // The closing text is appended last, after fallbackUrl.
        return builder2.append(new String(chars3, 0, index3)).toString();
    }
}
