/*
 * Pairs a list of items with a header section, giving value equality over both fields, a hash
 * combined from both, and a text form. toString joins a decoded prefix, the items, a decoded
 * separator, the header and a decoded suffix. Each label is built by a per-character loop whose
 * key comes from a seed source.
 */
package app.contactus.ui;

import java.util.List;

import app.clause.Section;
import app.clause.TextSpecBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import kotlin.jvm.internal.Intrinsics;

public final class ItemGroup {
    public final List items;
    public final TextSpecBase header;

    /**
     * The Section is stored as its TextSpecBase supertype. Neither argument is checked, but
     * hashCode dereferences both, so both must be non-null.
     */
    public ItemGroup(Section section, List list) {
        this.items = list;
        this.header = section;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. Items are
        // compared first, and any mismatch returns false.
        if (!Intrinsics.areEqual(this.items, itemGroup.items) || !Intrinsics.areEqual(this.header, itemGroup.header)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Items are weighted by 31 before the header is added. For example, an items hash of 2 and
        // a header hash of 5 give 2*31+5 = 67.
        return (this.items.hashCode() * 31) + this.header.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ -9593))).append(this.items);
        // The labels are stored encoded and decoded character by character.
        short key = (short) (RandomSource2.nextInt() ^ -8585);
        // The array is sized to the encoded length, and n counts the characters actually read, so
        // only the first n slots become the String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is decoded, lowered by its position XOR key, and re-encoded. At
            // position 3 the shift is 3 ^ key.
            codes[n] = codec.encode(codec.decode(ch) - (n ^ key));
            n++;
        }
        StringBuilder stringBuilder2 = stringBuilder.append(new String(codes, 0, n)).append(this.header);
        short key2 = (short) (SeedSourceD.seedValue() ^ -16502);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // This loop adds position XOR key2 instead of subtracting it, so the two labels follow
            // opposite shift rules.
            codes2[n2] = codec.encode((n2 ^ key2) + codec.decode(ch));
            n2++;
        }
        return stringBuilder2.append(new String(codes2, 0, n2)).toString();
    }
}
