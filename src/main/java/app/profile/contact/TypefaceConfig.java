/*
 * Immutable typeface description: family, style, raw item list, source anchor, and bold and italic
 * flags. The constructor stores its arguments without checks. The static copy builds a variant in
 * which each bit of a mask decides whether a field is kept or replaced, then passes family, items
 * and source to Objects2.requireNonNull. equals compares all six fields in declaration order,
 * hashCode folds them with multiplier 31, and toString joins them with label pieces rebuilt from
 * literals and seeded keys on each call.
 */
package app.profile.contact;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.dispatch3.BalanceHeader;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

import java.util.List;

import com.launchdarkly.sdk.android.j_2;

public final class TypefaceConfig {

    /**
     * Typed as BalanceHeader, so it accepts NamedFamily, SansFamily or any FontFamilyBase
     * singleton.
     */
    public final BalanceHeader family;
    public final AccountRef style;
    public final List items;
    public final Anchor2 source;
    public final boolean bold;
    public final boolean italic;

    public TypefaceConfig(BalanceHeader family, AccountRef style, List items, Anchor2 source, boolean bold, boolean italic) {
        this.family = family;
        this.style = style;
        this.items = items;
        this.source = source;
        this.bold = bold;
        this.italic = italic;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 keep family, style, items, source, bold and italic. For a cleared
     * bit, style, items, bold and italic take the new arguments, while family and source become
     * null. For example, mask 13 (1 + 4 + 8) keeps family, items and source and takes newStyle,
     * newBold and newItalic. Mask 63 keeps all six.
     */
    public static TypefaceConfig copy(TypefaceConfig typefaceConfig, AccountRef newStyle, List newItems, boolean newBold, boolean newItalic, int mask) {
        final BalanceHeader family = (mask & 1) != 0 ? typefaceConfig.family : null;
        final AccountRef style = (mask & 2) != 0 ? typefaceConfig.style : newStyle;
        final List items = (mask & 4) != 0 ? typefaceConfig.items : newItems;
        final Anchor2 source2 = (mask & 8) != 0 ? typefaceConfig.source : null;
        final boolean bold = (mask & 16) != 0 ? typefaceConfig.bold : newBold;
        final boolean italic = (mask & 32) != 0 ? typefaceConfig.italic : newItalic;
        final short s = (short) (MersenneRandom.nextInt() ^ 0xffffdc82);
        // Runtime decoding of the first null-check message.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // ~i & s | ~s & i is i XOR s, so each code point loses i ^ s.
                codes[i] = codec.fromValue(codec.toValue(ch) - (~i & s | ~s & i));
                i++;
        }
        // A mask without bit 1 sends a null family here. The same holds for source below when bit
        // 8 is clear.
        Objects2.requireNonNull(family, new String(codes, 0, i));
        final int seed = PcgRandom.getInt();
        // style is not checked, so a copy may carry a null style. hashCode and equals both allow
        // for that.
        Objects2.requireNonNull(items, NetProbe.decodeText("", (short) ((seed | 0xffffdc95) & (~seed | ~-9067))));
        final int seed2 = PcgRandom.getInt();
        Objects2.requireNonNull(source2, ByteStreams.decodeString("", (short) (~-10204 & seed2 | ~seed2 & ~0x27db)));
        return new TypefaceConfig(family, style, items, source2, bold, italic);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypefaceConfig)) return false;
        // Each pair of fields goes through equalsNullSafe, and the first mismatch returns false
        // before the flags are compared.
        final BalanceHeader family                                                        = this.family;
        final BalanceHeader family2                                                                           = ((TypefaceConfig) o).family;
        if (!Objects2.equalsNullSafe(family, family2))
            return false;
        final AccountRef style                                                 = this.style;
        final AccountRef style2                                             = ((TypefaceConfig) o).style;
        if (!Objects2.equalsNullSafe(style, style2))
            return false;
        final List items                                          = this.items;
        final List items2                                                              = ((TypefaceConfig) o).items;
        if (!Objects2.equalsNullSafe(items, items2))
            return false;
        final Anchor2 source                                                           = this.source;
        final Anchor2 source2                                                                              = ((TypefaceConfig) o).source;
        if (!Objects2.equalsNullSafe(source, source2))
            return false;
        if (this.bold !=  ((TypefaceConfig) o).bold)
            return false;
        return this.italic == ((TypefaceConfig) o).italic;
    }

    @Override public final int hashCode() {
        // family is dereferenced without a null check, unlike style on the next lines.
        int result                                   = this.family.hashCode() * 31;
        final AccountRef style                = this.style;
        result                                       = (result + (style == null ? 0 : style.hashCode())) * 31;
        // Items and source are mixed in through StringTables helpers that take the running result
        // and the multiplier 31.
        result                                       = StringTables.hashMixList(this.items, result, 31);
        result                                       = StringTables.hashMixHashable(this.source, result, 31);
        result                                       = (result + (this.bold ? 1 : 0)) * 31;
        // The italic term is added last without a further multiply, which ends the 31-based chain.
        return result + (this.italic ? 1 : 0);
    }

    @Override public final String toString() {
        final int seed = PcgRandom.getInt();
        final StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (~-15581 & seed | ~seed & ~0x3cdc))).append(this.family);
        final int seed2 = SeedProvider.getSeedInt();
        final short key = (short) (~21897 & seed2 | ~seed2 & 0x5589);
        final int seed3 = SeedProvider.getSeedInt();
        // Both key and step are a seed XOR a constant: ~21897 is the complement of 0x5589 and
        // ~1293 is the complement of 0x50d.
        final short step = (short) (~1293 & seed3 | ~seed3 & 0x50d);
        // Runtime string decoding with a per-index key.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                final int product = i * step;
                // (product | key) & (~product | ~key) is product XOR key. For example, i = 2, step
                // = 3 and key = 5 give 6 ^ 5 = 3, which is subtracted.
                codes[i] = codec.fromValue(codec.toValue(ch) - ((product | key) & (~product | ~key)));
                i++;
        }
        // The pieces alternate label then field: family, style, items, source and bold each follow
        // their own decoded label.
        final StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(this.style)
                .append(AppBootstrap.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0xffffaa90),
                (short) (RandomSource2.nextInt() ^ 0xffffed4a))).append(this.items);
        final int seed4 = MersenneRandom.nextInt();
        final int seed5 = MersenneRandom.nextInt();
        final StringBuilder builder2 = builder1.append(CheckUtils.decodeWithKeys("",
                (short) (~-32082 & seed4 | ~seed4 & ~0x7d51), (short) ((seed5 | 0xffffb3c4) & (~seed5 | ~-19516)))).append(this.source);
        final int seed6 = PcgRandom.getInt();
        final StringBuilder builder3 = builder2.append(FileUtils2.decodeString("",
                (short) ((seed6 | 0xffffbe00) & (~seed6 | ~-16896)))).append(this.bold);
        final int seed7 = RandomSource2.nextInt();
        final short key2 = (short) (~-25075 & seed7 | ~seed7 & ~0x61f2);
        // Runtime string decoding mixed with the shared key table.
        final int[] codes2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
                final int ch = cursor2.next();
                final CharCodec codec = CharCodec.of(ch);
                // The position wraps over ShortTable.KEYS with modulo, so longer text reuses table
                // entries.
                final short tableKey = ShortTable.KEYS[j % ShortTable.KEYS.length];
                // The offset is (2 * key2 + j) XOR the table entry. For example, key2 = 1, j = 0
                // and entry 6 give 2 ^ 6 = 4, which is added.
                final int mixed = (key2 + key2 + j) ^ tableKey;
                codes2[j] = codec.fromValue(mixed + codec.toValue(ch));
                j++;
        }
        final StringBuilder builder4 = builder3.append(new String(codes2, 0, j));
        final boolean italic = this.italic;
        final int seed8 = MersenneRandom.nextInt();
        final int seed9 = MersenneRandom.nextInt();
        // The italic flag and a last decoded piece go to j_2.o with the builder. Its result is the
        // returned text.
        return j_2.o(builder4, italic,
                ArchiveUtils.decodeString("", (short) (~-31735 & seed8 | ~seed8 & ~0x7bf6), (short) (~-30508 & seed9 | ~seed9 & ~0x772b)));
    }
}
