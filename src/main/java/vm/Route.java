/*
 * Groups a name, version, Endpoint and list of items. The constructor stores them without checks.
 * equals compares the four fields in order through Objects2.areEqual, and hashCode folds their
 * hashes with multiplier 31 using bitwise addition. toString builds a string with StringBuilder,
 * appending in turn a literal-derived prefix and the name, another piece and the version, a
 * ShiftDecoder piece and the endpoint's toString, and a PairDecoder piece. It then joins the items
 * through StringTables.joinList.
 */
package vm;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import app.reflect2.MersenneRandom;
import codec.PairDecoder;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import codec.ShiftDecoder;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Route {
    public final String name;
    public final String version;
    public final Endpoint endpoint;
    /**
     * Kept by reference, like the endpoint, so changes through the caller's ArrayList show in
     * equals and hashCode.
     */
    public final List items;

    /**
     * null is accepted for every field. hashCode tolerates a null name or version but throws
     * NullPointerException on a null endpoint or items.
     */
    public Route(String name, String version, Endpoint endpoint, ArrayList items) {
        this.name = name;
        this.version = version;
        this.endpoint = endpoint;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        String str = route.name;
        if (!Objects2.areEqual(this.name, str)) {
            return false;
        }
        if (!Objects2.areEqual(this.version, route.version)) {
            return false;
        }
        if (!Objects2.areEqual(this.endpoint, route.endpoint)) {
            return false;
        }
        if (!Objects2.areEqual(this.items, route.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name or version counts as 0. With a null name and a version hash of 7, sum is (0
        // + 7) * 31 = 217.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.version;
        int sum = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        int hashCode2 = this.endpoint.hashCode();
        // addition by carry propagation
        while (sum != 0) {
            int partial = hashCode2 ^ sum;
            sum = (hashCode2 & sum) << 1;
            hashCode2 = partial;
        }
        // The endpoint sum above and the (a&b)+(a|b) identity below give ((name*31 + version)*31 +
        // endpoint)*31 + items.
        int shifted = hashCode2 * 31;
        int hashCode3 = this.items.hashCode();
        return (hashCode3 & shifted) + (hashCode3 | shifted);
    }

    @Override
    public final String toString() {
        // key and offset come from two successive SeedProvider calls, XORed with 0x52d0 and
        // 0x3497.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x52d0);
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x3497);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            // The two carry loops give sum = key + index + measure(ch), and the code is sum −
            // offset. For example, key 4, index 1, measure 20 and offset 3 give 22.
            int sum = key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = charCodec.transform(sum - offset);
            // Equal to index + 1 via (a&1)+(a|1) = a+1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.name);
        int seed = SeedProvider.getSeedInt();
        // Using 26695 = 0x6847, key2 is the seed XORed with 0x6847. step comes from a further
        // SeedProvider call.
        short key2 = (short) ((seed | 0x6847) & (~seed | ~26695));
        short step = (short) (SeedProvider.getSeedInt() ^ 0x29bf);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            short tableValue = ShortTable.table[index2 % ShortTable.table.length];
            // mask = 2*key2 + index2*step. mixed is the table entry XOR mask, and the code is
            // mixed plus measure(ch).
            int mask = (key2 & key2) + (key2 | key2) + index2 * step;
            int mixed = (tableValue | mask) & (~tableValue | ~mask);
            codes2[index2] = charCodec.transform((mixed & code) + (mixed | code));
            index2++;
        }
        StringBuilder sb2 = sb.append(new String(codes2, 0, index2)).append(this.version);
        int seed2 = KeySeed.getSeed();
        // append(Object) goes through String.valueOf, so the endpoint contributes its own toString
        // text, and a null endpoint appends "null".
        StringBuilder sb3 = sb2.append(ShiftDecoder.decode("",
                (short) ((seed2 | 0xffffab5b) & (~seed2 | ~-21669)))).append(this.endpoint);
        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffb93b);
        int seed3 = MersenneRandom.nextInt();
        StringBuilder sb4 = sb3.append(PairDecoder.decode("", key3,
                (short) (~-22260 & seed3 | ~seed3 & ~0x56f3)));
        List list = this.items;
        short key4 = (short) (SeedSource.getSeed() ^ 0xfffff4b1);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            // After both carry loops, sum is 3*key4, so each code is measure(ch) − (3*key4 +
            // index3). For example, key4 2 and index3 1 subtract 7.
            int sum = key4;
            int addend = key4;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int addend2 = key4;
            while (addend2 != 0) {
                int partial = sum ^ addend2;
                addend2 = (sum & addend2) << 1;
                sum = partial;
            }
            codes3[index3] = charCodec.transform(code - (sum + index3));
            index3++;
        }
        // The builder, the item list and the text built above go to joinList, whose result is
        // returned.
        return StringTables.joinList(sb4, list, new String(codes3, 0, index3));
    }
}
