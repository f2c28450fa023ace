/*
 * Immutable value bundling a balance header, an account reference, a profile and an anchor. It
 * adds a masked copy helper, field-wise equality and hashing, and a labelled text form. Only base
 * is required, by both copy and hashCode; the other three fields may be null.
 */
package app.milarel;

import app.dispatch3.BalanceHeader;

import app.account5.FormatHelper;
import annotation.values.AccountRef;
import app.clause.Anchor2;
import model2.Profile;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Settings2 {
    /**
     * Required: copy rejects a null base, and hashCode dereferences it.
     */
    public final BalanceHeader base;

    public final AccountRef label;

    public final Profile owner;

    public final Anchor2 handle;

    public Settings2(final BalanceHeader base, final AccountRef label, final Profile owner, final Anchor2 handle) {
        this.base = base;
        this.label = label;
        this.owner = owner;
        this.handle = handle;
    }

    /**
     * Builds a changed copy. Each set bit of $mask keeps that field from $this and ignores the
     * matching argument: bit 1 is base, 2 is label, 4 is owner and 8 is handle. For example, $mask
     * 5 keeps base and owner from $this and takes label and handle from the arguments.
     */
    public static Settings2 copy(final Settings2 $this, BalanceHeader base, final AccountRef label, final Profile owner, final Anchor2 handle, int $mask) {
        // $mask + 1 - (1 | $mask) equals $mask & 1, because a + b - (a | b) is a & b; the same
        // form tests bit 8 for handle. For example, with $mask 3: 3 + 1 - 3 = 1, so base is kept.
        if (($mask + 1 - (1 | $mask)) != 0) {
            base = $this.base;
        }
        final AccountRef part2 = (($mask & 2) != 0) ? $this.label : label;
        final Profile part3 = (($mask & 4) != 0) ? $this.owner : owner;
        final Anchor2 part4 = (($mask + 8 - (8 | $mask)) != 0) ? $this.handle : handle;
        final short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffd04e);
        final int seed = SlotStore.getIntHashSeed();
        // Only base is checked, and only after the mask is applied, so a null base argument is
        // accepted when bit 1 keeps the current base.
        Objects2.checkParameterNotNull(base, ByteCodec.decodeString("", key, (short) (~-22743 & seed | ~seed & ~0x58d6)));
        return new Settings2(base, part2, part3, part4);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Settings2)) return false;
        final var that = (Settings2) other;
        if (!Objects2.areEqual(this.base, that.base)) return false;
        if (!Objects2.areEqual(this.label, that.label)) return false;
        if (!Objects2.areEqual(this.owner, that.owner)) return false;
        if (!Objects2.areEqual(this.handle, that.handle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order; a null label, owner or handle
        // contributes 0.
        int hash = this.base.hashCode() * 31;
        AccountRef label = this.label;
        hash += label == null ? 0 : label.hashCode();
        hash *= 31;
        Profile owner = this.owner;
        hash = (hash + (owner == null ? 0 : owner.hashCode())) * 31;
        Anchor2 handle = this.handle;
        return hash + (handle == null ? 0 : handle.hashCode());
    }

    @Override
    public final String toString() {
        // The prefix offset is three times key plus the position.
        final short key = (short) (MersenneRandom.nextInt() ^ 0xffff9b5b);
        // Decode the encrypted literals.
        final int[] decoded = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            decoded[index] = codec.toChar(codec.toInt(ch) - (key + key + key + index));
            index++;
        }
        // Fields appear in declaration order, each preceded by its own decoded label from a
        // different helper and seed source.
        final StringBuilder builder = new StringBuilder(new String(decoded, 0, index)).append(this.base)
                .append(ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffff9abe))).append(this.label)
                .append(NetProbe.decodeText("", (short) (SeedSourceF.nextValue() ^ 0xffffc27d))).append(this.owner);
        final int seed = PcgRandom.getInt();
        final StringBuilder builder1 = builder.append(ByteStreams.decodeString("", (short) ((seed | 0xfffff306) & (~seed | ~-3322))));
        final short key2 = (short) (RandomSource.nextInt2() ^ 0xffffb18f);
        final int[] decoded2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            final int ch = cursor2.next();
            final CharCodec codec = CharCodec.of(ch);
            // This loop adds rather than subtracts: entry i becomes ch + 2 * key2 + i.
            decoded2[index2] = codec.toChar(key2 + key2 + index2 + codec.toInt(ch));
            index2++;
        }
        // The helper appends the handle and the final suffix and returns the text.
        return FormatHelper.appendWithHandle(builder1, this.handle, new String(decoded2, 0, index2));
    }
}
