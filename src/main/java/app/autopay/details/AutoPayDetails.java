/*
 * Holds one auto-pay entry's display data as an immutable value: name, description, an Endpoint
 * type, an options list, start and end dates, brand, footer and a selected flag. The constructor
 * first hands each reference argument to k_2.v0 with a label string it builds at run time, and
 * only then assigns the fields. equals and hashCode cover all nine fields. toString joins
 * per-field labels, built the same way, with the field values and passes the result through j_2.o.
 */
package app.autopay.details;

import com.launchdarkly.sdk.android.j_2;

import app.compose.screens.StringTables;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import stringcodec.FieldDecoder;
import stringcodec.KeyDecoder;
import stringcodec.KeyProvider;
import stringcodec.LabelDecoder;
import stringcodec.MaskProvider;
import stringcodec.MessageDecoder;
import stringcodec.NameDecoder;
import stringcodec.OffsetProvider;
import stringcodec.PhraseDecoder;
import stringcodec.SaltProvider;
import app.reflect2.SeedProvider;
import stringcodec.SeedSource;
import stringcodec.ShiftProvider;
import app.reflect2.ShortTable;
import stringcodec.SymbolDecoder;
import stringcodec.TextDecoder;
import stringcodec.TokenDecoder;
import stringcodec.WordDecoder;

import app.util3.k_2;

import app.tags.Endpoint;

public final class AutoPayDetails {
    public final String name;
    public final String description;
    public final Endpoint type;
    /**
     * Raw List with no element type; equality goes through k_2.m0 and hashing through
     * StringTables.hashList, so element types only matter to those helpers.
     */
    public final List options;
    public final String startDate;
    public final String endDate;
    public final String brand;
    public final String footer;
    /**
     * The only primitive field: it gets no k_2.v0 call in the constructor and is compared with ==
     * in equals.
     */
    public final boolean selected;

    /**
     * The eight reference parameters are passed to k_2.v0 in declaration order before any field is
     * written; selected is not passed.
     */
    public AutoPayDetails(String name, String description, Endpoint type, List options, String startDate, String endDate, String brand, String footer, boolean selected) {
        // Keys are derived at call time: (seed | C) & (~seed | ~C) equals seed ^ C, e.g. seed 0x0F
        // with C 0x05 gives 0x0F & ~0x05 = 0x0A = 0x0F ^ 0x05, then the short cast keeps the low
        // 16 bits.
        int seed = KeyProvider.get();
        int seed1 = KeyProvider.get();
        k_2.v0(name,
                LabelDecoder.decode("", (short) ((seed | 0xffff9a8c) & (~seed | ~-25972)),
                (short) ((seed1 | 0xffffff45) & (~seed1 | ~-187))));
        int seed2 = ShiftProvider.get();
        short key = (short) ((seed2 | 0xffffa8a8) & (~seed2 | ~-22360));
        int seed3 = ShiftProvider.get();
        // ~M & seed3 | ~seed3 & ~N is another XOR of seed3 with a fixed mask, cut to 16 bits by
        // the cast.
        short step = (short) (~-10833 & seed3 | ~seed3 & ~0x2a50);
        // codes is sized by the source's char count while index counts code points written, so new
        // String(codes, 0, index) takes only the filled prefix.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            // The table is read cyclically: with a 4-entry table, index 5 reads entry 1.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int doubled = key + key;
            int scaled = index * step;
            // (a & b) + (a | b) equals a + b, since the AND holds the bits counted twice and the
            // OR the rest; for 6 and 3 that is 2 + 7 = 9, so sum is 2*key + index*step.
            int sum = (doubled & scaled) + (doubled | scaled);
            // ~sum & t | ~t & sum is sum ^ tableValue.
            int mixed = ~sum & tableValue | ~tableValue & sum;
            // Adds mixed to the code by the same AND/OR identity and maps back through the codec
            // that read the character.
            codes[index] = codec.fromInt((mixed & code) + (mixed | code));
            index++;
        }
        k_2.v0(description, new String(codes, 0, index));
        int seed4 = OffsetProvider.get();
        short key1 = (short) ((seed4 | 0xffffdb83) & (~seed4 | ~-9341));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key1 + index1, so the shift grows by one per position.
            codes1[index1] = codec.fromInt(codec.toInt(ch) - ((key1 & index1) + (key1 | index1)));
            index1++;
        }
        k_2.v0(type, new String(codes1, 0, index1));
        int seed5 = MaskProvider.get();
        k_2.v0(options,
                TextDecoder.decode("", (short) ((seed5 | 0xffffbb4a) & (~seed5 | ~-17590)),
                (short) (MaskProvider.get() ^ 0xfffffe01)));
        short key2 = (short) (SeedProvider.get() ^ 0x4d73);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            // (k & k) + (k | k) is k + k, so shift starts at 3*key2; key2 2 gives 6.
            int shift = (key2 & key2) + (key2 | key2) + key2;
            int carry = index2;
            // Ripple-carry addition of index2: XOR is the sum without carries, AND shifted left is
            // the carries, repeated until none remain. For 6 plus 3: 5 carry 4, then 1 carry 8,
            // then 9 carry 0.
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            codes2[index2] = codec.fromInt(code - shift);
            // (i & 1) + (i | 1) is i + 1, the same step as index2++.
            index2 = (index2 & 1) + (index2 | 1);
        }
        k_2.v0(startDate, new String(codes2, 0, index2));
        int seed6 = SeedProvider.get();
        k_2.v0(endDate, NameDecoder.decode("", (short) (~8798 & seed6 | ~seed6 & 0x225e)));
        short key3 = (short) (SaltProvider.get() ^ 0xffff9083);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            // Equals index3 ^ key3, which is then added to the code.
            int mixed = ~index3 & key3 | ~key3 & index3;
            codes3[index3] = codec.fromInt((mixed & code) + (mixed | code));
            index3++;
        }
        k_2.v0(brand, new String(codes3, 0, index3));
        int seed7 = OffsetProvider.get();
        k_2.v0(footer, TokenDecoder.decode("", (short) ((seed7 | 0xffffd574) & (~seed7 | ~-10892))));
        // Fields are set only after every k_2.v0 call returns; if one throws, construction fails
        // and no object exists.
        this.name = name;
        this.description = description;
        this.type = type;
        this.options = options;
        this.startDate = startDate;
        this.endDate = endDate;
        this.brand = brand;
        this.footer = footer;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof AutoPayDetails)) {
            return false;
        }
        AutoPayDetails autoPayDetails = (AutoPayDetails) other;
        // type is compared by reference, the other seven references through k_2.m0; || stops at
        // the first mismatch.
        if (!k_2.m0(this.name, autoPayDetails.name) || !k_2.m0(this.description, autoPayDetails.description) || this.type != autoPayDetails.type || !k_2.m0(this.options, autoPayDetails.options) || !k_2.m0(this.startDate, autoPayDetails.startDate) || !k_2.m0(this.endDate, autoPayDetails.endDate) || !k_2.m0(this.brand, autoPayDetails.brand) || !k_2.m0(this.footer, autoPayDetails.footer)) {
            return false;
        }
        return this.selected == autoPayDetails.selected;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain folded innermost first: name, description, type, options,
        // startDate, endDate, brand, footer. name.hashCode() and type.hashCode() are called
        // directly, so a null in either throws NullPointerException.
        int result = StringTables.hashString(this.footer, StringTables.hashString(this.brand, StringTables.hashString(this.endDate, StringTables.hashString(this.startDate, StringTables.hashList(this.options, (this.type.hashCode() + StringTables.hashString(this.description, this.name.hashCode() * 31, 31)) * 31, 31), 31), 31), 31), 31);
        // flag is 1 for true and 0 for false.
        int flag = this.selected ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // (r & f) + (r | f) is r + f, so a selected entry hashes one higher: result 40 gives 41.
        return (result & flag) + (result | flag);
    }

    @Override
    public final String toString() {
        int seed = KeyProvider.get();
        short key = (short) ((seed | 0xfffff8a0) & (~seed | ~-1888));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            int doubled = key + key;
            // sum starts as 2*key + index, and the carry loop below adds code, leaving code +
            // 2*key + index.
            int sum = (doubled & index) + (doubled | index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromInt(sum);
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(this.name);
        int seed1 = MaskProvider.get();
        int seed2 = MaskProvider.get();
        sb.append(FieldDecoder.decode("", (short) (~-8794 & seed1 | ~seed1 & ~0x2259),
                (short) ((seed2 | 0xffffb7c6) & (~seed2 | ~-18490))));
        sb.append(this.description);
        sb.append(SymbolDecoder.decode("", (short) (OffsetProvider.get() ^ 0xffffc182),
                (short) (OffsetProvider.get() ^ 0xffff99b5)));
        sb.append(this.type);
        short key1 = (short) (SeedSource.get() ^ 0xfffffd8b);
        int seed3 = SeedSource.get();
        short step = (short) (~-17755 & seed3 | ~seed3 & ~0x455a);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            int scaled = index1 * step;
            // ~k & s | ~s & k is key1 ^ scaled, which is added to the code.
            codes1[index1] = codec.fromInt((~key1 & scaled | ~scaled & key1) + code);
            index1 = (index1 & 1) + (index1 | 1);
        }
        sb.append(new String(codes1, 0, index1));
        sb.append(this.options);
        int seed4 = ShiftProvider.get();
        sb.append(MessageDecoder.decode("", (short) ((seed4 | 0xffffba74) & (~seed4 | ~-17804))));
        sb.append(this.startDate);
        int seed5 = KeyProvider.get();
        sb.append(WordDecoder.decode("", (short) (~-29516 & seed5 | ~seed5 & ~0x734b)));
        sb.append(this.endDate);
        int seed6 = ShiftProvider.get();
        int seed7 = ShiftProvider.get();
        sb.append(PhraseDecoder.decode("", (short) (~-23183 & seed6 | ~seed6 & ~0x5a8e),
                (short) (~-451 & seed7 | ~seed7 & ~0x1c2)));
        sb.append(this.brand);
        int seed8 = KeyProvider.get();
        sb.append(KeyDecoder.decode("", (short) ((seed8 | 0xffffb0ab) & (~seed8 | ~-20309))));
        sb.append(this.footer);
        int seed9 = KeyProvider.get();
        short key2 = (short) (~-27676 & seed9 | ~seed9 & ~0x6c1b);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            short tableValue = ShortTable.values[index2 % ShortTable.values.length];
            int sum = key2 + index2;
            // Subtracts (key2 + index2) ^ tableValue; the write uses index2 before the increment
            // below.
            codes2[index2] = codec.fromInt(code - (~sum & tableValue | ~tableValue & sum));
            int carry = 1;
            // Adds one to index2 by carries: from 3, 3^1=2 carry 2, 2^2=0 carry 4, 0^4=4 carry 0.
            while (carry != 0) {
                int partial = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = partial;
            }
        }
        sb.append(new String(codes2, 0, index2));
        // Read into a local before the last label is built, then passed to j_2.o.
        boolean selected = this.selected;
        int seed10 = SeedProvider.get();
        short key3 = (short) (~11465 & seed10 | ~seed10 & 0x2cc9);
        int seed11 = SeedProvider.get();
        short offset = (short) ((seed11 | 0x3c74) & (~seed11 | ~15476));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            int shift = key3;
            int carry = index3;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            int diff = code - shift;
            // Gives code - (key3 + index3) + offset, the add done by the AND/OR identity.
            codes3[index3] = codec.fromInt((diff & offset) + (diff | offset));
            int increment = 1;
            while (increment != 0) {
                int partial = index3 ^ increment;
                increment = (index3 & increment) << 1;
                index3 = partial;
            }
        }
        return j_2.o(sb, selected, new String(codes3, 0, index3));
    }
}
