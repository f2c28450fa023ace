/*
 * Parcelable wrapper around a list of Credentials. equals and hashCode use the list's own
 * versions, and toString appends the list after a label. writeToParcel writes the element count
 * and then each credential's fields in list order.
 */
package app.model37;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import java.util.List;

import app.support.DataClassHelpers;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ItemList implements Parcelable {

    public static final Creator<ItemList> CREATOR = new o_2(13);

    /**
     * The caller's list reference is kept as is, so later changes made through that reference show
     * up here.
     */
    public final List items;

    public ItemList(List<Credentials> credentialsList) {
        this.items = credentialsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemList)) return false;
        ItemList other = (ItemList) o;
        // areEqual gets the two lists directly, so element order counts exactly as List.equals
        // defines it.
        return Objects2.areEqual(this.items, other.items);
    }

    @Override
    public int hashCode() {
        // A null list throws NullPointerException here, although equals goes through areEqual.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        // Decodes an obfuscated string literal.
        short key = (short) (SeedSourceD.seed() ^ 0xffffae6e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is raised by twice the key plus its position; for example key 1 at
            // position 2 adds 4.
            codes[length] = codec.fromValue(codec.toValue(ch) + (key + key + length));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, length));
        List items = this.items;
        short first = (short) (SeedSourceF.seed() ^ 0xffffa969);
        int seed = SeedSourceF.seed();
        return DataClassHelpers.appendTail(builder, items,
                IntegrityChecker.decode("", first, (short) (seed ^ ~0x1542)));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Decodes an obfuscated string literal.
        int seed = MersenneRandom.seed();
        short offset = (short) (seed ^ ~0x7912);
        short factor = (short) (MersenneRandom.seed() ^ 0xffffbaca);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // The mask for each position is XORed with position times factor plus offset, so the
            // shift grows with the position.
            codes[length] = codec.fromValue(codec.toValue(ch) - (mask ^ (length * factor + offset)));
            length++;
        }
        Objects2.requireParameter(dest, new String(codes, 0, length));

        List items = this.items;
        // The count comes first so a reader knows how many credential records follow.
        dest.writeInt(items.size());
        // Each element is cast to Credentials, so a list holding anything else fails partway
        // through and leaves a partial parcel.
        for (Credentials credentials : (List<Credentials>) items) {
            credentials.writeToParcel(dest, flags);
        }
    }
}
