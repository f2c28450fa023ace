/*
 * Holds seven immutable values for a SettleAction: a BalanceHeader, four Anchor2 parts, a
 * ConfirmTransferDataHolder and an enabled flag, all set once by the constructor. equals and
 * hashCode read the same seven fields in the same order, so two instances that compare equal also
 * hash equal. toString builds a StringBuilder that alternates labels decoded at runtime with the
 * field values and hands the last step to an external helper.
 */
package app.billing.ui;

import app.clause.Anchor2;
import app.clause.Section;
import app.io2.LabeledConfig;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.Flags;
import app.reflect2.KeySource;
import app.reflect2.LineSplitter;
import app.reflect2.MaskedText;
import app.reflect2.PackedText;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ClientOptions extends SettleAction {
    public final BalanceHeader origin;
    public final Anchor2 title;
    public final Anchor2 subtitle;
    public final Anchor2 footer;
    public final Anchor2 header;
    public final ConfirmTransferDataHolder options;
    public final boolean enabled;

    /**
     * The LabeledConfig and Section arguments are stored in fields typed BalanceHeader and
     * Anchor2, so they are held through those supertypes; the references are kept as given, with
     * no null checks.
     */
    public ClientOptions(LabeledConfig metadata, Section sub, Section payment, Section shipping, Section access, ConfirmTransferDataHolder net, boolean available) {
        this.origin = metadata;
        this.title = sub;
        this.subtitle = payment;
        this.footer = shipping;
        this.header = access;
        this.options = net;
        this.enabled = available;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) is false; after that the first
        // field that differs under Objects2.areEqual ends the comparison, and the flag is compared
        // last with ==.
        if (!(other instanceof ClientOptions)) return false;
        ClientOptions that = (ClientOptions) other;
        BalanceHeader thisA = origin;
        BalanceHeader thatA = that.origin;
        if (!Objects2.areEqual(thisA, thatA)) return false;
        if (!Objects2.areEqual(title, that.title)) return false;
        if (!Objects2.areEqual(subtitle, that.subtitle)) return false;
        if (!Objects2.areEqual(footer, that.footer)) return false;
        if (!Objects2.areEqual(header, that.header)) return false;
        if (!Objects2.areEqual(options, that.options)) return false;
        boolean thisB = enabled;
        boolean thatB = that.enabled;
        return thisB == thatB;
    }

    @Override
    public int hashCode() {
        BalanceHeader tmp1 = origin;
        // origin and options are dereferenced directly, so hashCode throws NullPointerException
        // when either is null, while subtitle and footer count as 0 when null; each step
        // multiplies the running total by 31 before the next field is added.
        int hash = tmp1.hashCode() * 31;
        hash = StringTables.combineHash(title, hash, 31);
        Anchor2 d = subtitle;
        int hB = d != null ? d.hashCode() : 0;
        int tmp = hash + hB;
        hash = tmp * 31;
        Anchor2 d2 = footer;
        int hp = d2 != null ? d2.hashCode() : 0;
        tmp = hash + hp;
        hash = StringTables.combineHash(header, tmp * 31, 31);
        int hd = options.hashCode();
        tmp = hash + hd;
        hash = tmp * 31;
        // The flag is added unscaled, so two instances differing only in enabled have hashes
        // exactly 1 apart, for example h and h + 1.
        return hash + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        int seed;
        int seed1;
        StringBuilder appendable = new StringBuilder(MaskedText.decodeWithKeys("",
                (short) (((seed = KeySource.nextInt()) | 0xffffb032) & (~seed | ~-20430)),
                (short) (~-28442 & (seed1 = KeySource.nextInt()) | ~seed1 & ~0x6f19))).append(origin);
        // Field labels are decoded at runtime.
        int seed2 = SeedProvider.getSeedInt();
        // (seed2 | 0x38ed) & (~seed2 | ~14573) equals seed2 XOR 0x38ed, since 14573 is 0x38ed; the
        // cast cuts the result to 16 bits.
        short key = (short) ((seed2 | 0x38ed) & (~seed2 | ~14573));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // For each code point the codec measures a value, adds 3 * key plus the position (shift is
        // key + key + key, and (a & b) + (a | b) equals a + b), then transforms it back; index
        // advances by one because (index & 1) + (index | 1) is index + 1.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int shift = (key & key) + (key | key) + key;
            int offset = (shift & index) + (shift | index);
            codes[index] = codec.transform((offset & value) + (offset | value));
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder1 = appendable.append(new String(codes, 0, index)).append(title)
                .append(SignatureUtils.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffd514))).append(subtitle);
        int seed3 = SeedProvider.getSeedInt();
        StringBuilder builder2 = builder1.append(PackedText.decodeWithKeys("",
                (short) (~14379 & seed3 | ~seed3 & 0x382b), (short) (SeedProvider.getSeedInt() ^ 0x4f5d))).append(footer);
        int seed4 = Config.getValue();
        // ~-19888 is 0x4daf, so this is the bitwise complement of seed4 XOR 0x4daf, cut to 16
        // bits.
        short key1 = (short) (~-19888 & seed4 | ~seed4 & ~0x4daf);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the measured value is lowered by 2 * key1 plus the position, and the carry loop
            // that follows is a bitwise way of adding 1 to index1.
            codes1[index1] = codec.transform(codec.measure(ch) - (key1 + key1 + index1));
            int carry = 1;
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        StringBuilder builder3 = builder2.append(new String(codes1, 0, index1)).append(header);
        int seed5 = RandomSource.nextInt2();
        short key2 = (short) (~-25159 & seed5 | ~seed5 & ~0x6246);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The table is indexed modulo its length so positions past its end wrap around; (mask
            // | shift) & (~mask | ~shift) is mask XOR shift, and that XOR of the table entry with
            // key2 + index2 is subtracted from the measured value.
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            int shift = key2 + index2;
            codes2[index2] = codec.transform(value - ((mask | shift) & (~mask | ~shift)));
            index2++;
        }
        StringBuilder builder4 = builder3.append(new String(codes2, 0, index2)).append(options);
        int seed6 = Config.getValue();
        int seed7 = Config.getValue();
        StringBuilder builder5 = builder4.append(SignatureUtils.decodeWithKeys("",
                (short) (~-6011 & seed6 | ~seed6 & ~0x177a), (short) ((seed7 | 0xffff8228) & (~seed7 | ~-32216))));
        boolean enabled = this.enabled;
        int seed8 = Flags.nextInt();
        int seed9 = Flags.nextInt();
        // The enabled flag and the last decoded text are passed with the builder to an external
        // helper, and the String it returns is the result of toString.
        return com.launchdarkly.sdk.android.j_2.o(builder5, enabled,
                LineSplitter.decodeString("", (short) (~-12388 & seed8 | ~seed8 & ~0x3063), (short) (~-11118 & seed9 | ~seed9 & ~0x2b6d)));
    }
}
