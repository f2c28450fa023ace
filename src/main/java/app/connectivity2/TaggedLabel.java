/*
 * Immutable triple of a BalanceHeader source, an optional label and an optional AccountRef owner,
 * with value equality over all three. copyWith builds a new instance and takes each field either
 * from an existing instance or from its arguments, as chosen by a bit mask. toString interleaves
 * the three fields with prefixes and rebuilt character runs.
 */
package app.connectivity2;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.compose.screens.StringTables;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TaggedLabel {
    /**
     * DEFAULT has a null owner and label, and its source comes from a static m_2.a() call.
     */
    public static final TaggedLabel DEFAULT = new TaggedLabel(null, com.launchdarkly.sdk.m_2.a(), null);

    public final BalanceHeader source;
    public final String label;
    public final AccountRef owner;

    /**
     * The parameter order (owner, source, label) differs from the field order, so check positions
     * when calling.
     */
    public TaggedLabel(AccountRef owner, BalanceHeader source, String label) {
        this.source = source;
        this.label = label;
        this.owner = owner;
    }

    /**
     * A set bit in setMask keeps the old value: 0x1 for source, 0x2 for label, 0x4 for owner. For
     * example, setMask 0x5 keeps the old source and owner and takes label from the argument.
     */
    public static TaggedLabel copyWith(TaggedLabel old, BalanceHeader source, String label, AccountRef owner, int setMask) {
        if ((setMask & 0x1) != 0) {
            source = old.source;
        }
        String labelFinal = (setMask & 0x2) != 0 ? old.label : label;
        AccountRef ownerFinal = (setMask & 0x4) != 0 ? old.owner : owner;
        // getClass() dereferences old, so a null old throws NullPointerException here even when no
        // mask bit is set.
        old.getClass();
        // Before the new instance is built, source is passed to Objects2.checkNotNull along with a
        // message from SignatureUtils.decodePair.
        Objects2.checkNotNull(source, SignatureUtils.decodePair("",
                (short) (SeedSourceF.seed() ^ 0xffff995b), (short) (SeedSourceF.seed() ^ 0xffffac38)));
        return new TaggedLabel(ownerFinal, source, labelFinal);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaggedLabel)) return false;

        TaggedLabel other = (TaggedLabel) o;

        if (!Objects2.areEqual(source, other.source)) return false;
        if (!Objects2.areEqual(label, other.label)) return false;
        if (!Objects2.areEqual(owner, other.owner)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Only source is required to be non-null here; a null label or owner contributes 0. For
        // example, source 2, label 3 and owner 5 give (2 * 31 + 3) * 31 + 5 = 2020.
        int sourceHash = source.hashCode();
        int labelHash = label == null ? 0 : label.hashCode();
        int partial = (sourceHash * 31 + labelHash) * 31;
        int ownerHash = owner == null ? 0 : owner.hashCode();
        return partial + ownerHash;
    }

    @Override
    public final String toString() {
        short shift = (short) (MersenneRandom.seed() ^ 0xfffff267);
        short offset = (short) (MersenneRandom.seed() ^ 0xffffbd96);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Each code point moves by shift - offset + index. For example, with shift 6 and
            // offset 2 the character at index 1 gains 5.
            codes[index] = codec.write(shift + index + value - offset);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(source);
        builder.append(ByteStreams.decodePair("", (short) (PcgRandom.seed() ^ 0xffffdcac),
                (short) (PcgRandom.seed() ^ 0xffff9431))).append(label);
        short key = (short) (SeedProvider.seed() ^ 0x7e56);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Each code point is lowered by key plus its position, so the character at index 3
            // drops by key + 3.
            labelCodes[labelIndex] = codec.write(value - (key + labelIndex));
            labelIndex++;
        }
        builder.append(new String(labelCodes, 0, labelIndex));
        AccountRef owner = this.owner;
        // The owner and a final suffix from ByteCodec.decodePair are handed, together with the
        // builder, to StringTables.appendObjectAndString.
        return StringTables.appendObjectAndString(builder, owner, ByteCodec.decodePair("",
                (short) (PcgRandom.seed() ^ 0xffff939b), (short) (PcgRandom.seed() ^ 0xffff813b)));
    }
}
