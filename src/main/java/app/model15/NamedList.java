/*
 * NamedList pairs a name with a list of items. The constructor passes the name to
 * Objects2.checkNotNull with a decoded message, and stores the list reference as given. equals
 * compares both fields, and hashCode adds the list hash to the name hash times 31. toString
 * decodes its labels from fresh random keys and places them around the name and the items.
 */
package app.model15;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SpanSet;
import app.util3.Objects2;

public final class NamedList extends BaseMarker {
    public final String name;
    public final List<?> items;

    /**
     * Only the reference to arrayList is stored, so later changes made through that reference show
     * up in items and in what equals and hashCode see.
     */
    public NamedList(String str, ArrayList arrayList) {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc5aa);
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(str, IntegrityChecker.decodeString("", key, (short) (~-4577 & seed | ~seed & ~0x11e0)));
        this.name = str;
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedList)) {
            return false;
        }
        NamedList namedList = (NamedList) obj;
        String str = namedList.name;
        String str2 = this.name;
        // Returns true only when both name and items match under Objects2.equal.
        return (!Objects2.equal(str2, str) || !Objects2.equal(this.items, namedList.items)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The result is name.hashCode() * 31 + items.hashCode(), with the addition done by the
        // carry loop below. For a name hash of 2 and a list hash of 1 this gives 62 + 1 = 63.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = this.items.hashCode();
        while (hashCode != 0) {
            int i = hashCode2 ^ hashCode;
            hashCode = (hashCode2 & hashCode) << 1;
            hashCode2 = i;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short offset = (short) (~-6779 & seed | ~seed & ~0x1a7a);
        int seed1 = RandomSource2.nextInt();
        short step = (short) ((seed1 | 0xffffd5a5) & (~seed1 | ~-10843));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Since + binds tighter than ^, each position subtracts the table entry XORed with (i
            // * step + offset).
            codes[i] = codec.transform(codec.measure(codePoint) - (ShortTable.table[i % ShortTable.table.length] ^ i * step + offset));
            i = (i & 1) + (i | 1);
        }
        StringBuilder sbAppend = new StringBuilder(new String(codes, 0, i)).append(this.name);
        int seed2 = RandomSource2.nextInt();
        // mask is seed2 XOR 0xf1df cut to 16 bits. Each code is added to (j * factor) XOR mask, so
        // the key varies with position.
        short mask = (short) ((seed2 | 0xfffff1df) & (~seed2 | ~-3617));
        short factor = (short) (RandomSource2.nextInt() ^ 0xffffdef6);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int addend = codec.measure(codePoint);
            int product = j * factor;
            int sum = (product | mask) & (~product | ~mask);
            // addition carried out bit by bit
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[j] = codec.transform(sum);
            j++;
        }
        StringBuilder sbAppend2 = sbAppend.append(new String(codes2, 0, j)).append(this.items);
        int seed3 = PcgRandom.nextInt();
        // The items are appended through StringBuilder.append(Object), which uses the list's own
        // toString, and the closing label follows them.
        return sbAppend2.append(SpanSet.decodeString("", (short) ((seed3 | 0xffffc77b) & (~seed3 | ~-14469)))).toString();
    }
}
