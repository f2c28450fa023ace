/*
 * Parcelable titled list of card records. The constructor checks only the title for null and
 * stores items as given. equals and hashCode combine title and list, and toString wraps them in
 * run-time-decoded labels. writeToParcel writes the title, the item count and then each record
 * through CardRecord's own writeToParcel, so reading back needs the same sequence.
 */
package cardmodels;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import com.google.android.material.datepicker.o_2;

import java.util.ArrayList;
import java.util.List;

public final class CardRecordBundle implements Parcelable {

    /**
     * Parcel reader under the CREATOR name Android requires for Parcelable classes.
     */
    public static final Parcelable.Creator<CardRecordBundle> CREATOR = new o_2(6);
    public final List items;
    public final String title;

    public CardRecordBundle(String title, ArrayList items) {
        int seed = SeedProvider.getSeedInt();
        short key = (short) (~11924 & seed | ~seed & 0x2e94);
        // Decode the parameter label for the title check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            // Each label code becomes 2*key + i + code.
            codes[i] = codec.charOf(key + key + i + codec.codeOf(ch));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(title, new String(codes, 0, i));
        this.title = title;
        this.items = items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardRecordBundle)) return false;

        CardRecordBundle that = (CardRecordBundle) other;

        if (!Objects2.areEqual(this.title, that.title)) return false;
        if (!Objects2.areEqual(this.items, that.items)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // title and items are dereferenced directly, so both must be non-null here. Example: title
        // hash 2 and items hash 3 give 2*31 + 3 = 65.
        int result = this.title.hashCode() * 31;
        result = result + this.items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed;
        // Output order is decoded prefix, title, items label, items list, then closing label.
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("",
                (short) (~-7886 & (seed = SeedSourceF.getValue()) | ~seed & ~0x1ecd),
                (short) (SeedSourceF.getValue() ^ 0xffff973c))).append(this.title);
        int seed1 = MersenneRandom.nextInt();
        short key = (short) ((seed1 | 0xffffbc7f) & (~seed1 | ~-17281));
        int seed2 = MersenneRandom.nextInt();
        short key1 = (short) (~-8178 & seed2 | ~seed2 & ~0x1ff1);
        // Decode the items label.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // The carry loop adds key to i*key1; each code then has (mask XOR offset) subtracted
            // from it, with the mask cycling through ShortTable by index.
            int offset = i * key1;
            int carry = key;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            codes[i] = codec.charOf(code - ((mask | offset) & (~mask | ~offset)));
            i++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(this.items);
        int seed3 = SlotStore.getIntHashSeed();
        short key2 = (short) ((seed3 | 0xffffb9f6) & (~seed3 | ~-17930));
        int seed4 = SlotStore.getIntHashSeed();
        short key3 = (short) ((seed4 | 0xfffffd24) & (~seed4 | ~-732));
        // Decode the closing label.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            // Multiplication binds tighter than XOR, so this adds (j*key3) XOR key2 to each code.
            codes1[j] = codec.charOf((j * key3 ^ key2) + codec.codeOf(ch));
            j++;
        }
        return builder1.append(new String(codes1, 0, j)).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(dest, FileUtils2.decodeString("",
                (short) (~-24446 & seed | ~seed & ~0x5f7d)));
        dest.writeString(this.title);
        List list = this.items;
        // The count comes before the records so a reader knows how many to read. Each element is
        // cast to CardRecord, so items must be non-null and hold only CardRecord instances.
        dest.writeInt(list.size());
        for (CardRecord cardRecord : (List<CardRecord>) list) {
            cardRecord.writeToParcel(dest, flags);
        }
    }
}
