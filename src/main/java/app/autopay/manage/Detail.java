/*
 * Holds a header and two text specs as a settle action with value semantics. equals and hashCode
 * both read all three fields. toString places generated label text around the header, title and
 * subtitle, in that order. The labels are rebuilt from the seed sources on every toString call, so
 * no text is kept between calls.
 */
package app.autopay.manage;

import app.account5.FormatHelper;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Detail extends SettleAction {
    public final BalanceHeader header;
    public final TextSpecBase title;
    public final TextSpecBase subtitle;

    /**
     * The parameters are declared as LabeledConfig and Section but are stored in the BalanceHeader
     * and TextSpecBase fields, so those parameter types are assignable to the field types.
     */
    public Detail(LabeledConfig header, Section title, Section subtitle) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Detail)) {
            return false;
        }
        Detail other = (Detail) o;
        BalanceHeader otherHeader = other.header;
        if (!Objects2.equal(this.header, otherHeader)) {
            return false;
        }
        if (!Objects2.equal(title, other.title)) {
            return false;
        }
        if (!Objects2.equal(subtitle, other.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // header and subtitle are dereferenced directly, so hashCode needs both to be non-null.
        // title goes through FormatHelper.mixHash with the running hash and multiplier 31, and
        // subtitle's hash is added last.
        int hash = header.hashCode() * 31;
        int mixed = FormatHelper.mixHash(title, hash, 31);
        return subtitle.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (((seed = RandomSource2.nextInt()) | 0xffffc753) & (~seed | ~-14509)),
                (short) (RandomSource2.nextInt() ^ 0xffff8105))).append(header);
        int seed1 = RandomSource.nextInt2();
        // The key is seed1 XORed with a constant, written in the form (a | b) & (~a | ~b), which
        // equals a ^ b.
        short keyA = (short) ((seed1 | 0xffffd332) & (~seed1 | ~-11470));
        short keyB = (short) (RandomSource.nextInt2() ^ 0xfffff833);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int mixed = count * keyB ^ keyA;
            // (mixed & measured) + (mixed | measured) equals mixed + measured, so each output code
            // is the measured code plus (count * keyB ^ keyA).
            chars[count] = codec.transform((mixed & measured) + (mixed | measured));
            // (count & 1) + (count | 1) equals count + 1; for count 2 it gives 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        return builder.append(new String(chars, 0, count)).append(title)
                .append(FileUtils2.decodeString("", (short) (SlotStore.getHashSeed() ^ 0xffffaf32)))
                .append(this.subtitle).append(SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb292))).toString();
    }
}
