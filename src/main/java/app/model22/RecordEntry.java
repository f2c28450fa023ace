/*
 * Holds eight display fields: three texts plus a footer, a badge, a nullable Boolean flag, an
 * account event and a card fulfillment value. It gives value-based equality, hashing and text.
 * equals compares the strings and the Boolean with a null-aware helper and the other three fields
 * by identity. hashCode folds all eight fields in declaration order. toString puts a separator
 * before each field, and each separator is decoded at call time from its own keyed loop over
 * seeded sources.
 */
package app.model22;

import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class RecordEntry {

    public final String title;
    public final String subtitle;
    /**
     * kind is compared by identity in equals, so two distinct instances never match even if they
     * are otherwise alike.
     */
    public final Badge2 kind;

    public final String label;
    /**
     * This is boxed, so it can be null, and both hashCode and toString handle the null case.
     */
    public final Boolean enabled;
    public final AccountEvent mode;

    public final CardFulfillment level;
    public final String footer;

    public RecordEntry(String title, String subtitle, Badge2 kind, String label, Boolean enabled, AccountEvent mode, CardFulfillment level, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.mode = mode;
        this.level = level;
        this.footer = footer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordEntry)) return false;

        RecordEntry entry = (RecordEntry) o;

        if (!Objects2.equalOrNull(title, entry.title)) return false;
        if (!Objects2.equalOrNull(subtitle, entry.subtitle)) return false;
        // kind, mode and level match only when both sides are the same object or both are null.
        if (kind != entry.kind) return false;
        if (!Objects2.equalOrNull(label, entry.label)) return false;
        if (!Objects2.equalOrNull(enabled, entry.enabled)) return false;
        if (mode != entry.mode) return false;
        if (level != entry.level) return false;
        return Objects2.equalOrNull(footer, entry.footer);
    }

    @Override
    public final int hashCode() {
        // The fold starts with title's hash times 31, or 0 when title is null. subtitle, the
        // running result and 31 then go to StringTables.hashMixString.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = StringTables.hashMixString(subtitle, result, 31);
        // kind's hash is added without a further multiply by 31. Changing this step changes every
        // hash value already computed.
        result = result + (kind != null ? kind.hashCode() : 0);
        // Each remaining field applies result = 31 * result + hash, counting null as 0. For
        // example, result 2 and a label hash of 5 give 67.
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (footer != null ? footer.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        int len1 = RandomSource.nextInt2();
        // The key equals ~(len1 ^ 31006) in 16 bits, and it decodes the text placed before title.
        short len2 = (short) ((~len1 | 31006) & (-31007 | len1));
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", len2)).append(title);

        int len3 = SeedSourceF.nextInt();
        short len4 = (short) ((~len3 | 20267) & (-20268 | len3));
        int length = "".length();
        int[] decoded = new int[length];
        CharCursor it = new CharCursor("");
        int cntr = 0;
        while (it.hasNext()) {
            int g = it.nextChar();
            CharCodec codec = CharCodec.forCode(g);
            int size = codec.measure(g);
            short b = ShortTable.table[cntr % ShortTable.table.length];
            // sum = len4 + cntr, added with a carry loop
            int sum = len4;
            int carry = cntr;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // ~sum & b | ~b & sum is b XOR sum, so the value is size - (b ^ sum). For example,
            // size 9, b 3 and sum 1 give 9 - 2 = 7.
            decoded[cntr] = codec.transform(size - (~sum & b | ~b & sum));
            int step = 1;
            while (step != 0) {
                int next = cntr ^ step;
                step = (cntr & step) << 1;
                cntr = next;
            }
        }
        sb.append(new String(decoded, 0, cntr)).append(subtitle);

        int len5 = SlotStore.getIntHashSeed();
        int len6 = SlotStore.getIntHashSeed();
        // Two hash-seed draws become the keys for the separator placed before kind.
        sb.append(SignatureUtils.decodeWith("", (short) ((~len5 | 7276) & (-7277 | len5)), (short) ((~len6 | 10415) & (-10416 | len6))));

        sb.append(kind);

        int len7 = RandomSource.nextInt2();
        short x = (short) ((~len7 | 11930) & (-11931 | len7));
        short x0 = (short) (RandomSource.nextInt2() ^ -9349);
        int length1 = "".length();
        int[] decoded1 = new int[length1];
        CharCursor it1 = new CharCursor("");
        int cntr1 = 0;
        while (it1.hasNext()) {
            int ch = it1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The value is x + index + size - x0. For example, x 5, index 1, size 2 and x0 4 give
            // 4.
            decoded1[cntr1] = codec.transform(x + cntr1 + codec.measure(ch) - x0);
            // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) = a + b.
            cntr1 = (cntr1 & 1) + (cntr1 | 1);
        }
        sb.append(new String(decoded1, 0, cntr1)).append(label);

        int len8 = MersenneRandom.nextInt();
        short x1 = (short) ((~len8 | 2949) & (-2950 | len8));
        int len9 = MersenneRandom.nextInt();
        short len10 = (short) ((~len9 | 6669) & (-6670 | len9));
        int length2 = "".length();
        int[] decoded2 = new int[length2];
        CharCursor it2 = new CharCursor("");
        int cntr2 = 0;
        while (it2.hasNext()) {
            int ch = it2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int size1 = codec.measure(ch);
            short shift = ShortTable.table[cntr2 % ShortTable.table.length];
            int twice = x1 + x1;
            int product = cntr2 * len10;
            // This is 2*x1 + cntr2*len10, added through (p & q) + (p | q). For example, x1 1,
            // cntr2 2 and len10 3 give 8.
            int sum = (twice & product) + (twice | product);
            // The sum is XORed with the table entry, and the next line adds the size using the
            // same identity.
            int mixed = (shift | sum) & (~shift | ~sum);
            decoded2[cntr2] = codec.transform((mixed & size1) + (mixed | size1));
            int step = 1;
            while (step != 0) {
                int next = cntr2 ^ step;
                step = (cntr2 & step) << 1;
                cntr2 = next;
            }
        }
        sb.append(new String(decoded2, 0, cntr2)).append(enabled);

        int len11 = RandomSource.nextInt2();
        short x2 = (short) ((~len11 | 27651) & (-27652 | len11));
        int length3 = "".length();
        int[] decoded3 = new int[length3];
        CharCursor it3 = new CharCursor("");
        int cntr3 = 0;
        while (it3.hasNext()) {
            int ch = it3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The value is size minus (x2 + index). For example, size 6, x2 2 and index 1 give 3.
            decoded3[cntr3] = codec.transform(codec.measure(ch) - (x2 + cntr3));
            cntr3 = (cntr3 & 1) + (cntr3 | 1);
        }
        sb.append(new String(decoded3, 0, cntr3)).append(mode);

        int len12 = SlotStore.getIntHashSeed();
        // c equals ~(len12 ^ 29665), while c2 is a plain XOR of a second draw.
        short c = (short) ((~len12 | 29665) & (-29666 | len12));
        int len13 = SlotStore.getIntHashSeed();
        short c2 = (short) (len13 ^ -28946);
        int length4 = "".length();
        int[] decoded4 = new int[length4];
        CharCursor it4 = new CharCursor("");
        int cntr4 = 0;
        while (it4.hasNext()) {
            int ch = it4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The value is size - (c + index) - c2, evaluated left to right.
            decoded4[cntr4] = codec.transform(codec.measure(ch) - (c + cntr4) - c2);
            int step = 1;
            while (step != 0) {
                int next = cntr4 ^ step;
                step = (cntr4 & step) << 1;
                cntr4 = next;
            }
        }
        // level is followed by a suffix from CheckUtils keyed by a Mersenne draw.
        sb.append(new String(decoded4, 0, cntr4)).append(level)
                .append(CheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ -21689)));

        // footer is the last field, and a decoded piece closes the text after it.
        sb.append(footer)
                .append(ReflectiveUtils.decodeString("", (short) (SeedSourceF.nextInt() ^ -11089)));

        return sb.toString();
    }
}
