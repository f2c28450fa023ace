/*
 * Holds an immutable profile contact-info record compared by value: equals and hashCode use all
 * five fields, and a static copy rebuilds it with chosen fields kept from an existing record.
 * toString prints each field after a label decoded at run time from a masked string with a
 * seed-derived key. source is handled as required: copy null-checks it and hashCode calls it
 * directly, while title, state and subtitle tolerate null.
 */
package app.screens3;

import app.dispatch3.BalanceHeader;

import annotation.values.AccountRef;

import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.strings.DualKeyDecoder;
import app.strings.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.strings.TextDecoder;

public final class ProfileContactInfo {
    public final BalanceHeader source;
    public final boolean expanded;
    public final String title;
    public final AccountRef state;
    public final String subtitle;

    /**
     * Parameter order is state, source, title, subtitle, expanded, which differs from both the
     * field order and the order used by copy.
     */
    public ProfileContactInfo(AccountRef state, BalanceHeader source, String title, String subtitle, boolean expanded) {
        this.source = source;
        this.expanded = expanded;
        this.title = title;
        this.state = state;
        this.subtitle = subtitle;
    }

    /**
     * Copies {@code info}, taking the field from {@code info} wherever its bit is set in {@code mask}.
     */
    public static ProfileContactInfo copy(ProfileContactInfo info, BalanceHeader source, boolean expanded, String title,
            AccountRef state, String subtitle, int mask) {
        // Bits 1, 2, 4, 8 and 16 select source, expanded, title, state and subtitle from info;
        // mask 5 keeps info's source and title and takes the given expanded, state and subtitle.
        BalanceHeader newSource = (mask & 1) != 0 ? info.source : source;
        boolean newExpanded = (mask & 2) != 0 ? info.expanded : expanded;
        String newTitle = (mask & 4) != 0 ? info.title : title;
        AccountRef newState = (mask & 8) != 0 ? info.state : state;
        String newSubtitle = (mask & 16) != 0 ? info.subtitle : subtitle;
        int seed = SeedSourceD.seed();
        // The null check runs on the merged source, so a null source argument passes when bit 1
        // takes a non-null one from info.
        Objects2.checkNotNullParameter(newSource, LabelDecoder.decode("", (short) ((seed | 0xffffe15e) & (~seed | ~-7842))));
        return new ProfileContactInfo(newState, newSource, newTitle, newSubtitle, newExpanded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ProfileContactInfo)) {
            return false;
        }
        ProfileContactInfo that = (ProfileContactInfo) other;
        if (!Objects2.areEqual(source, that.source)) {
            return false;
        }
        if (expanded != that.expanded) {
            return false;
        }
        if (!Objects2.areEqual(title, that.title)) {
            return false;
        }
        if (!Objects2.areEqual(state, that.state)) {
            return false;
        }
        if (!Objects2.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31 over the same fields as equals; with expanded true and the
        // other three null, the result is (31h+1)*31^3, where h is source's hash.
        int result = source.hashCode() * 31;
        result = (result + (expanded ? 1 : 0)) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        return result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        // Each label is stored masked and decoded on use.
        int seed = SeedProvider.seed();
        // This key form equals seed XOR 0x7582 cut to 16 bits; each character then shifts down by
        // key XOR index.
        short key = (short) (~30082 & seed | ~seed & 0x7582);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[index] = codec.toChar(codec.toCode(ch) - (key ^ index));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(source);

        short expandedKey = (short) (SeedSourceD.seed() ^ 0xffffc265);
        int[] expandedChars = new int["".length()];
        CharCursor expandedCursor = new CharCursor("");
        int expandedIndex = 0;
        while (expandedCursor.hasNext()) {
            int ch = expandedCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The expanded label shifts characters up, not down, by key XOR index.
            expandedChars[expandedIndex] = codec.toChar((expandedKey ^ expandedIndex) + codec.toCode(ch));
            expandedIndex++;
        }
        builder.append(new String(expandedChars, 0, expandedIndex)).append(expanded);

        int titleSeed = SlotStore.seed();
        // This key form equals the complement of seed XOR 0x1149, not a plain XOR.
        builder.append(TextDecoder.decode("", (short) (~-4426 & titleSeed | ~titleSeed & ~0x1149)))
                .append(title);

        short stateKey = (short) (MersenneRandom.seed() ^ 0xffff96aa);
        int[] stateChars = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateIndex = 0;
        while (stateCursor.hasNext()) {
            int ch = stateCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is twice the key plus the index, added.
            stateChars[stateIndex] = codec.toChar(codec.toCode(ch) + stateKey + stateKey + stateIndex);
            stateIndex++;
        }
        builder.append(new String(stateChars, 0, stateIndex)).append(state);

        int baseSeed = RandomSource.seed();
        short baseKey = (short) ((baseSeed | 0xffffb8cc) & (~baseSeed | ~-18228));
        int stepSeed = RandomSource.seed();
        short stepKey = (short) ((stepSeed | 0xffffd4d5) & (~stepSeed | ~-11051));
        int[] subtitleChars = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleIndex = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds first: the shift is (index*stepKey) XOR baseKey, so index 0
            // shifts by baseKey alone.
            subtitleChars[subtitleIndex] = codec.toChar(codec.toCode(ch) - (subtitleIndex * stepKey ^ baseKey));
            subtitleIndex++;
        }
        // Only the subtitle label is appended here.
        builder.append(new String(subtitleChars, 0, subtitleIndex));

        int suffixSeed = SeedSourceF.seed();
        // The first suffix key, like the title key, is the complement of seed XOR 0x5de4; the
        // builder, the subtitle value and the suffix all go to this final call.
        return androidx.activity.b_2.n(builder, subtitle,
                DualKeyDecoder.decode("", (short) (~-24037 & suffixSeed | ~suffixSeed & ~0x5de4),
                        (short) (SeedSourceF.seed() ^ 0xffffe0eb)));
    }
}
