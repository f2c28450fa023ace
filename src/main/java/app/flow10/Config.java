/*
 * Describes one immutable display entry made of a title, subtitle, icon, footer, a visibility flag
 * and an optional action. copy builds a modified instance by picking each field from the source or
 * from its arguments according to a bit mask, then passes title, subtitle, icon and footer through
 * Objects2.checkNotNull before constructing the result. equals and hashCode cover all six fields,
 * and toString prints each one after its own label.
 */
package app.flow10;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.message.IndexedEntry;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.EnumValue;
import app.reflect2.Glyph;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Config {
    public final Anchor2 title;
    public final Anchor2 subtitle;
    public final IndexedEntry icon;
    public final Anchor2 footer;
    public final boolean visible;
    /**
     * The only field that hashCode treats as possibly null.
     */
    public final AccountRef action;

    public Config(Anchor2 title, Anchor2 subtitle, IndexedEntry icon, Anchor2 footer, boolean visible, AccountRef action) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.footer = footer;
        this.visible = visible;
        this.action = action;
    }

    /**
     * Bit 1 selects the title, 2 the subtitle, 4 the icon, 8 the footer, 16 the visibility and 32
     * the action of config; a clear bit takes the argument instead. For example, flags 63 copies
     * all six fields from config, while flags 3 keeps title and subtitle but takes visibility and
     * action from the arguments.
     */
    public static Config copy(Config config, Anchor2 title, Anchor2 subtitle, boolean visible, AccountRef action, int flags) {
        // set bits in flags take the field from config
        Anchor2 anchor2;
        if ((flags & 1) != 0) {
            anchor2 = config.title;
        } else {
            anchor2 = title;
        }
        if ((flags & 2) != 0) {
            subtitle = config.subtitle;
        }
        // Icon and footer have no arguments, so when bits 4 and 8 are clear they remain null going
        // into the null checks below.
        IndexedEntry iconEntry = null;
        if ((flags & 4) != 0) {
            iconEntry = config.icon;
        }
        Anchor2 footer = null;
        if ((flags & 8) != 0) {
            footer = config.footer;
        }
        if ((flags & 16) != 0) {
            visible = config.visible;
        }
        if ((flags & 32) != 0) {
            action = config.action;
        }
        // Dereferences config so that a null config fails here even when no flag bit caused it to
        // be read.
        config.getClass();
        // Builds the title check's message by shifting each code point down by the seed-derived
        // key XOR its index.
        int titleSeed = SeedSourceD.getSeed();
        short titleKey = (short) (~-17200 & titleSeed | ~titleSeed & ~0x432f);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            Glyph glyph = Glyph.of(ch);
            titleCodes[titleLength] = glyph.fromCode(glyph.toCode(ch) - (titleKey ^ titleLength));
            titleLength++;
        }
        // Title is checked first, so a missing title is reported before the other three fields.
        Objects2.checkNotNull(anchor2, new String(titleCodes, 0, titleLength));
        int subtitleSeed = SlotStore.getIntHashSeed();
        short subtitleKey = (short) (~-19070 & subtitleSeed | ~subtitleSeed & ~0x4a7d);
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleLength = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.next();
            Glyph glyph = Glyph.of(ch);
            // Unlike the title loop, the subtitle message adds the key XOR index instead of
            // subtracting it.
            subtitleCodes[subtitleLength] = glyph.fromCode((subtitleKey ^ subtitleLength) + glyph.toCode(ch));
            subtitleLength++;
        }
        Objects2.checkNotNull(subtitle, new String(subtitleCodes, 0, subtitleLength));
        int iconSeed = MersenneRandom.nextInt();
        Objects2.checkNotNull(iconEntry, ByteStreams.decodeString("", (short) (~-14551 & iconSeed | ~iconSeed & ~0x38d6)));
        int footerSeed = PcgRandom.getInt();
        Objects2.checkNotNull(footer, LibraryLocator.decryptString("", (short) (~-31610 & footerSeed | ~footerSeed & ~0x7b79)));
        // Visible and action pass through without checks, so action may be null in the result.
        return new Config(anchor2, subtitle, iconEntry, footer, visible, action);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Config)) return false;
        Config other = (Config) obj;
        if (!Objects2.areEqual(this.title, other.title)) return false;
        if (!Objects2.areEqual(this.subtitle, other.subtitle)) return false;
        if (!Objects2.areEqual(this.icon, other.icon)) return false;
        if (!Objects2.areEqual(this.footer, other.footer)) return false;
        // Visibility is a primitive and compared directly; the reference fields go through
        // Objects2.areEqual.
        if (this.visible != other.visible) return false;
        if (!Objects2.areEqual(this.action, other.action)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order title, subtitle, icon, footer, visible, action with
        // multiplier 31, visible adding 1 or 0; title and icon have hashCode called on them
        // directly, so they must be non-null here.
        int h1 = ((StringTables.hashMixHashable(this.footer, (this.icon.hashCode() + StringTables.hashMixHashable(this.subtitle, this.title.hashCode() * 31, 31)) * 31, 31) + (this.visible ? 1 : 0)) * 31);
        AccountRef a2 = this.action;
        // A null action contributes 0.
        return h1 + (a2 == null ? 0 : a2.hashCode());
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // Each field is appended after its own label, each label decoded with its own seed-derived
        // key, in declaration order.
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("", (short) (~-31834 & seed | ~seed & ~0x7c59), (short) (RandomSource2.nextInt() ^ 0xffffb026))).append(this.title);
        int subtitleSeed = SlotStore.getIntHashSeed();
        int subtitleSeed2 = SlotStore.getIntHashSeed();
        builder.append(AppBootstrap.decodeStringTable("", (short) (~-15933 & subtitleSeed | ~subtitleSeed & ~0x3e3c), (short) ((subtitleSeed2 | 0xffffd12e) & (~subtitleSeed2 | ~-11986))));
        builder.append(this.subtitle);
        int iconSeed = SlotStore.getIntHashSeed();
        int iconSeed2 = SlotStore.getIntHashSeed();
        builder.append(CheckUtils.decodeWithKeys("", (short) (~-3298 & iconSeed | ~iconSeed & ~0xce1), (short) ((iconSeed2 | 0xffffb716) & (~iconSeed2 | ~-18666))));
        builder.append(this.icon);
        int footerSeed = PcgRandom.getInt();
        short footerKey = (short) ((footerSeed | 0xffffec17) & (~footerSeed | ~-5097));
        int[] footerCodes = new int["".length()];
        CharCursor footerCursor = new CharCursor("");
        int footerLength = 0;
        while (footerCursor.hasNext()) {
            int ch = footerCursor.next();
            Glyph glyph = Glyph.of(ch);
            int code = glyph.toCode(ch);
            // The footer label adds three times the key plus the index to each code point.
            footerCodes[footerLength] = glyph.fromCode(footerKey + footerKey + footerKey + footerLength + code);
            footerLength++;
        }
        builder.append(new String(footerCodes, 0, footerLength)).append(this.footer);
        short visibleKey = (short) (SeedProvider.getSeedInt() ^ 0x373d);
        int[] visibleCodes = new int["".length()];
        CharCursor visibleCursor = new CharCursor("");
        int visibleLength = 0;
        while (visibleCursor.hasNext()) {
            int ch = visibleCursor.next();
            Glyph glyph = Glyph.of(ch);
            int code = glyph.toCode(ch);
            // The visibility label also mixes in an entry of ShortTable.values, cycling through
            // the table by index modulo its length.
            short mask = ShortTable.values[visibleLength % ShortTable.values.length];
            visibleCodes[visibleLength] = glyph.fromCode((mask ^ (visibleKey + visibleKey + visibleLength)) + code);
            visibleLength++;
        }
        StringBuilder append = builder.append(new String(visibleCodes, 0, visibleLength)).append(this.visible);
        int actionSeed = SeedSourceF.getSeed();
        int actionSeed2 = SeedSourceF.getSeed();
        StringBuilder append2 = append.append(EnumValue.decode("", (short) (~-3467 & actionSeed | ~actionSeed & ~0xd8a), (short) ((actionSeed2 | 0xffffdfa3) & (~actionSeed2 | ~-8285))));
        AccountRef r1 = this.action;
        int suffixSeed = SeedProvider.getSeedInt();
        // Appends the action after its label, then a closing piece decoded with its own key.
        return StringTables.appendObjectAndString(append2, r1, TextDecoder.decodeLabel("", (short) (~6091 & suffixSeed | ~suffixSeed & 0x17cb)));
    }
}
