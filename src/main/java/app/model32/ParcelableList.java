/*
 * Wraps a list of TextBundle entries so it can cross an Android Parcel and act as a value that can
 * be compared, hashed and printed. writeToParcel writes the entry count and then each entry's own
 * parcel form, so a reader must take a count and then that many bundles in the same order.
 * Equality and hashing both follow the wrapped list. toString puts the list between two text
 * segments that are decoded when the method runs.
 */
package app.model32;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;

import app.reflect2.ShortTable;

import app.reflect2.CharCursor;

import app.reflect2.SeedSourceD;

import app.reflect2.MersenneRandom;

import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ParcelableList implements Parcelable {

    /**
     * Holds the caller's list itself, not a copy. Later changes made through the caller's
     * reference show up in equals, hashCode, toString and the parcel.
     */
    public final List items;

    public ParcelableList(ArrayList items) {
        this.items = items;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParcelableList)) return false;
        ParcelableList that = (ParcelableList) other;
        // Equality depends only on the wrapped lists, which are compared through
        // Objects2.equalsSafe.
        return Objects2.equalsSafe(items, that.items);
    }

    @Override
    public int hashCode() {
        // Uses List.hashCode, which is built from the elements in order, so it follows the list's
        // contents. A null list would throw NullPointerException here.
        return items.hashCode();
    }

    @Override
    public String toString() {
        // Text segments are decoded at runtime.
        int prefixSeed = SeedSourceD.next();
        // (m & s) | (~s & ~m) keeps only the bits where the seed and the fixed mask agree, so the
        // key is their XNOR cut to 16 bits.
        short prefixKey = (short) (~-15762 & prefixSeed | ~prefixSeed & ~0x3d91);
        short prefixStep = (short) (SeedSourceD.next() ^ 0xffffaf33);
        // The output array is sized to the source text, and each decoded code point fills one
        // slot.
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short mask = ShortTable.table[prefixIndex % ShortTable.table.length];
            int doubled = prefixKey + prefixKey;
            int offset = prefixIndex * prefixStep;
            // (a & b) + (a | b) equals a + b; for 6 and 3 that is 2 + 7 = 9. The next line's (m |
            // x) & (~m | ~x) is m XOR x, which mixes in the table entry for this position.
            int sum = (doubled & offset) + (doubled | offset);
            int mixed = (mask | sum) & (~mask | ~sum);
            prefixCodes[prefixIndex] = codec.transform((mixed & value) + (mixed | value));
            int increment = 1;
            // Adds one to the index with a carry loop. From 3: partial 2, carry 2; then partial 0,
            // carry 4; then 4, carry 0. The final index is the decoded length passed to new
            // String.
            while (increment != 0) {
                int partial = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        StringBuilder builder = new StringBuilder(prefix);
        List items = this.items;
        int suffixSeed = MersenneRandom.next();
        short suffixKey = (short) ((suffixSeed | 0xffffa2db) & (~suffixSeed | ~-23845));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int sum = suffixKey;
            int carry = suffixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop leaves suffixKey + suffixIndex in sum, and that total is taken from
            // each measured code before transform.
            suffixCodes[suffixIndex] = codec.transform(value - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = suffixIndex ^ increment;
                increment = (suffixIndex & increment) << 1;
                suffixIndex = partial;
            }
        }
        // StringTables.appendAndClose receives the prefixed builder, the list and the decoded
        // suffix, and its result is returned.
        return StringTables.appendAndClose(builder, items, new String(suffixCodes, 0, suffixIndex));
    }

    public void writeToParcel(Parcel dest, int flags) {
        int parcelSeed = RandomSource2.next();
        short parcelKey = (short) ((parcelSeed | 0xffffa4d5) & (~parcelSeed | ~-23339));
        int parcelStepSeed = RandomSource2.next();
        short parcelStep = (short) (~-239 & parcelStepSeed | ~parcelStepSeed & ~0xee);
        int[] parcelCodes = new int["".length()];
        CharCursor parcelCursor = new CharCursor("");
        int parcelIndex = 0;
        while (parcelCursor.hasNext()) {
            int codePoint = parcelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int sum = parcelKey;
            int carry = parcelIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            parcelCodes[parcelIndex] = codec.transform(value - sum - parcelStep);
            parcelIndex = (parcelIndex & 1) + (parcelIndex | 1);
        }
        // dest goes to Objects2.validate with a decoded message before anything is written.
        Objects2.validate(dest, new String(parcelCodes, 0, parcelIndex));
        List items = this.items;
        // The count comes first so a reader knows how many bundles follow. An empty list writes
        // just 0.
        dest.writeInt(items.size());
        // Each element is cast to TextBundle. Any other element type throws ClassCastException
        // partway through, after the count has been written.
        for (TextBundle bundle : (List<TextBundle>) items) {
            bundle.writeToParcel(dest, flags);
        }
    }

    /**
     * Android rebuilds instances from parcels through this static CREATOR field. Here it is built
     * as o_2(11); TextBundle uses o_2(10).
     */
    public static final Creator<ParcelableList> CREATOR =
        new o_2(11);

}
