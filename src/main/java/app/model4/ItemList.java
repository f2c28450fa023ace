/*
 * Holds an immutable named list of items plus a boolean flag, with value equality over all three
 * fields. The constructor rejects a null name but takes the list as given. equals and hashCode
 * read the same three fields in the same order, so equal lists hash alike. toString builds its
 * field labels at run time by shifting each character of a source string through CharCodec by a
 * mask and its position.
 */
package app.model4;

import com.google.android.gms.internal.measurement.k3_2;
import com.launchdarkly.sdk.android.j_2;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.reflect2.ByteStreams;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ItemList extends k3_2 {
    public final String name;
    public final List items;
    public final boolean flag;

    public ItemList(
            ArrayList items,
            String name,
            boolean flag
    ) {
        // A null name fails here, before any field is set; the message text comes from
        // CheckUtils.decode with a mask drawn from SlotStore.
        Objects2.checkNotNull(name, CheckUtils.decode("", (short) (SlotStore.get() ^ -29719)));
        super();
        this.name = name;
        this.items = items;
        this.flag = flag;
    }

    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof ItemList)) return false;
        ItemList other = (ItemList) obj;
        String ownName = this.name;
        String otherName = other.name;

        if (!Objects2.equal( ownName,otherName)) {
            return false;
        }


        if (!Objects2.equal(this.items,other.items)) {
            return false;
        }

        return this.flag == other.flag;
    }

    public int hashCode() {

        // Seeds the hash with the name's hash times 31; name is non-null here because the
        // constructor checks it, and StringTables.hashList then folds the items into that seed
        // with multiplier 31.
        int result = this.name.hashCode() * 31;
        result = StringTables.hashList(this.items, result, 31);
        int flagValue = this.flag ? 1 : 0;

        // The flag adds 1 or 0, so two lists that differ only in flag hash to values one apart.
        return result + flagValue;
    }

    public String toString() {
        // the labels are decoded at run time
        short mask = (short) (RandomSource2.get() ^ -23943);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is mapped to a code by its CharCodec, shifted down by the position
            // XOR the mask, and mapped back; length both indexes the output and counts the
            // characters kept.
            decoded[length] = codec.charOf(codec.codeOf(ch) - (length ^ mask));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(decoded, 0, length)).append(this.name);

        mask = (short) (SlotStore.get() ^ 0xffffcd86);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf((mask ^ length) + codec.codeOf(ch));
            length++;
        }
        builder.append(new String(decoded, 0, length)).append(this.items)
                .append(ByteStreams.decode("", (short) (SeedSourceF.get() ^ 0xffff86be)));

        mask = (short) (SeedSourceD.get() ^ 0xfffff5cf);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf(mask + mask + length + codec.codeOf(ch));
            length++;
        }
        // The builder, the flag and a closing label decoded the same way are handed to j_2.o,
        // whose returned String is the result.
        return j_2.o(builder, this.flag, new String(decoded, 0, length));
    }
}
