/*
 * Plain value holder tying an AbstractRecord, a raw List of entries and an AuthSession together,
 * with equals, hashCode and toString defined over those three fields in that order. The
 * constructor stores the references as given, with no checks. hashCode dereferences meta and
 * config directly, so both must be non-null before an instance is hashed. toString puts
 * runtime-built labels between the field values.
 */
package app.auth6;

import java.util.List;

import app.core3.AbstractRecord;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class RecordCollection {
    public final AbstractRecord meta;
    /**
     * The list is raw and untyped here. Equality goes through Objects2.areEqual and hashing
     * through StringTables.hashMixList.
     */
    public final List entries;
    public final AuthSession config;

    public RecordCollection(AbstractRecord meta, List entries, AuthSession config) {
        this.meta = meta;
        this.entries = entries;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordCollection)) {
            return false;
        }
        RecordCollection collection = (RecordCollection) other;
        // The fields are compared through Objects2.areEqual in declaration order, stopping at the
        // first mismatch.
        if (!Objects2.areEqual(this.meta, collection.meta) || !Objects2.areEqual(this.entries, collection.entries) || !Objects2.areEqual(this.config, collection.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int metaHash = this.meta.hashCode() * 31;
        int entriesHash = StringTables.hashMixList(this.entries, metaHash, 31);
        // The result is config's hash plus the mixed meta-and-entries hash, summed by the carry
        // loop. For example, config hash 5 and entries hash 3 give 8.
        int hashCode = this.config.hashCode();
        // Bitwise addition of the running hash.
        while (entriesHash != 0) {
            int sum = hashCode ^ entriesHash;
            entriesHash = (hashCode & entriesHash) << 1;
            hashCode = sum;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int prefixSeed;
        // The prefix label is keyed by a seed read inside the expression, XORed with a constant
        // through the ~c & s | ~s & ~c form.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWithKey("",
                (short) (~-10767 & (prefixSeed = RandomSource2.nextInt()) | ~prefixSeed & ~0x2a0e))).append(this.meta);
        int entriesLabelSeed = SeedSourceF.getSeed();
        short entriesLabelKey = (short) (~-18444 & entriesLabelSeed | ~entriesLabelSeed & ~0x480b);
        int entriesLabelSecondSeed = SeedSourceF.getSeed();
        short entriesLabelShift = (short) ((entriesLabelSecondSeed | 0xffffc675) & (~entriesLabelSecondSeed | ~-14731));
        int[] entriesLabelChars = new int["".length()];
        CharCursor entriesLabelCursor = new CharCursor("");
        int i = 0;
        while (entriesLabelCursor.hasNext()) {
            int code = entriesLabelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = entriesLabelKey;
            int indexAddend = i;
            while (indexAddend != 0) {
                int sum = offset ^ indexAddend;
                indexAddend = (offset & indexAddend) << 1;
                offset = sum;
            }
            // Each code point becomes key + index + measured + shift, with the index added bitwise
            // above and the shift bitwise below.
            int total = offset + measured;
            int addend = entriesLabelShift;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            entriesLabelChars[i] = codec.transform(total);
            i++;
        }
        StringBuilder withEntries = builder.append(new String(entriesLabelChars, 0, i)).append(this.entries);
        int configLabelSeed = SlotStore.getIntHashSeed();
        // The config label comes from a single-key decoder, whose key is the seed XORed with a
        // constant.
        StringBuilder withConfig = withEntries.append(NetProbe.decodeShifted("",
                (short) (~-16785 & configLabelSeed | ~configLabelSeed & ~0x4190))).append(this.config);
        short suffixKey = (short) (RandomSource.nextInt2() ^ 0xfffff522);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[suffixIndex % ShortTable.table.length];
            int offset = suffixKey + suffixIndex;
            // The code point is lowered by tableValue ^ (key + index), with the table entry
            // cycling with the index modulo its length.
            suffixChars[suffixIndex] = codec.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
            // (i & 1) + (i | 1) equals i + 1.
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        // The decoded suffix closes the text right after config.
        return withConfig.append(new String(suffixChars, 0, suffixIndex)).toString();
    }
}
