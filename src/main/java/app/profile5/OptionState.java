/*
 * Immutable state for one profile option: a source header, an expanded flag, a label, an icon and
 * a subtitle. copy$default builds a changed copy: it takes a field from the original wherever that
 * field's bit is set in the mask, and it requires a non-null source. equals and hashCode cover all
 * five fields. toString lists them between labels decoded from seed-derived keys.
 */
package app.profile5;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldLabelDecoder;
import app.reflect2.FieldNameDecoder;
import app.reflect2.FieldSuffixDecoder;
import app.reflect2.Hasher;
import app.reflect2.OffsetSource;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class OptionState {
    public final BalanceHeader source;
    public final boolean expanded;
    public final String label;
    public final AccountRef icon;
    public final String subtitle;

    /**
     * Parameters come in a different order from the fields; copy$default passes them as icon,
     * source, label, subtitle, expanded to match.
     */
    public OptionState(final AccountRef icon, final BalanceHeader source, final String label, final String subtitle, final boolean expanded) {
        this.source = source;
        this.expanded = expanded;
        this.label = label;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    /**
     * Bit 0x1 keeps source, 0x2 expanded, 0x4 label, 0x8 icon and 0x10 subtitle from optionState;
     * for n = 0x5, source and label are copied over and the other passed values are used.
     */
    public static OptionState copy$default(final OptionState optionState, BalanceHeader source, boolean expanded, String label, AccountRef icon, String subtitle, final int n) {
        if ((n & 0x1) != 0x0) {
            source = optionState.source;
        }
        if ((n & 0x2) != 0x0) {
            expanded = optionState.expanded;
        }
        if ((n & 0x4) != 0x0) {
            label = optionState.label;
        }
        if ((n & 0x8) != 0x0) {
            icon = optionState.icon;
        }
        if ((n & 0x10) != 0x0) {
            subtitle = optionState.subtitle;
        }
        final short base = (short)(PcgRandom.getInt() ^ 0xffffc060);
        // decodes the null-check message one character at a time
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            int offset = base;
            int carry = base;
            while (carry != 0) {
                final int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The carry loop doubles base and total adds base again, so each code point drops by 3
            // * base + i; base = 2 and i = 1 give 7.
            final int total = (offset & base) + (offset | base);
            codes[i] = codec.fromValue(value - ((total & i) + (total | i)));
            int one = 1;
            while (one != 0) {
                final int sum = i ^ one;
                one = (i & one) << 1;
                i = sum;
            }
        }
        // Throws here, before construction, when source is still null after the mask is applied;
        // the other fields may stay null.
        Objects2.requireNonNull((Object)source, new String(codes, 0, i));
        return new OptionState(icon, source, label, subtitle, expanded);
    }

    @Override
    public final boolean equals(final Object o) {
        if ((Object)this != o) {
            if (o instanceof OptionState) {
                final OptionState optionState = (OptionState)o;
                if (!Objects2.areEqual((Object)this.source, (Object)optionState.source)) {
                    return false;
                }
                if (this.expanded != optionState.expanded) {
                    return false;
                }
                if (!Objects2.areEqual((Object)this.label, (Object)optionState.label)) {
                    return false;
                }
                if (!Objects2.areEqual((Object)this.icon, (Object)optionState.icon)) {
                    return false;
                }
                if (!Objects2.areEqual((Object)this.subtitle, (Object)optionState.subtitle)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if source is null; copy$default rejects a null source, but the constructor does
        // not check it.
        final int hashCode = this.source.hashCode() * 31;
        int expanded = this.expanded ? 1 : 0;
        if (expanded != 0) {
            expanded = 1;
        }
        // expanded contributes 1 or 0; the sum (a & b) + (a | b) is hashCode + expanded, taken
        // before the next multiply by 31.
        int n1 = ((hashCode & expanded) + (hashCode | expanded)) * 31;
        int n2 = 0;
        final String label = this.label;
        int n3;
        if (label == null) {
            n3 = 0;
        }
        else {
            n3 = label.hashCode();
        }
        // addition done with xor and carry
        while (n3 != 0) {
            final int sum = n1 ^ n3;
            n3 = (n1 & n3) << 1;
            n1 = sum;
        }
        final AccountRef icon = this.icon;
        // A null icon or subtitle contributes 0, as a null label does.
        final int n4 = (n1 * 31 + (icon == null ? 0 : icon.hashCode())) * 31;
        final String subtitle = this.subtitle;
        if (subtitle != null) {
            n2 = subtitle.hashCode();
        }
        // Adds the subtitle hash to n4, wrapping on overflow.
        return (n4 & n2) + (n4 | n2);
    }

    @Override
    public final String toString() {
        final int seed = PcgRandom.getInt();
        // -2413 is 0xFFFFF693, so base is seed XOR that constant.
        final short base = (short)((seed | 0xfffff693) & (~seed | ~-2413));
        // decodes the prefix one character at a time
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Each code point drops by base ^ i; base = 6 at i = 3 gives 5.
            codes[i] = codec.fromValue(codec.toValue(ch) - (base ^ i));
            i++;
        }
        final String prefix = new String(codes, 0, i);
        final StringBuilder builder = new StringBuilder(prefix).append((Object)this.source);
        final int seed1 = OffsetSource.nextInt();
        // ~-29176 is 0x71F7, so key is the complement of seed1 XOR 0x71F7.
        final short key = (short)(~-29176 & seed1 | ~seed1 & ~0x71f7);
        // decodes the next field label one character at a time
        final int[] codes1 = new int["".length()];
        final CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            final int ch = cursor1.next();
            final CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Starts from key ^ i and adds the code point in the carry loop; key = 8, i = 2 and
            // value 3 give 10 + 3 = 13.
            int total = (key | i1) & (~key | ~i1);
            while (value != 0) {
                final int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            codes1[i1] = codec.fromValue(total);
            i1++;
        }
        final StringBuilder builder1 = builder.append(new String(codes1, 0, i1)).append(this.expanded);
        final int seed2 = SeedSourceD.nextInt();
        // Both label keys are a seed XOR a constant: 0xFFFFB3D8 here and 0xFFFFADC3 for the next
        // label.
        final StringBuilder builder2 = builder1.append(FieldLabelDecoder.decode("",
                (short)((seed2 | 0xffffb3d8) & (~seed2 | ~-19496)))).append(this.label);
        final int seed3 = SeedSourceD.nextInt();
        final StringBuilder builder3 = builder2.append(FieldNameDecoder.decode("",
                (short)((seed3 | 0xffffadc3) & (~seed3 | ~-21053)))).append((Object)this.icon);
        final short first = (short)(SeedProvider.getSeedInt() ^ 0x6358);
        final int seed4 = SeedProvider.getSeedInt();
        // The first key is a separate seed XOR 0x6358 and the second is seed4 XOR 0x220D; the
        // trailing text uses two separate PcgRandom values.
        return androidx.activity.b_2.n(builder3.append(FieldSuffixDecoder.decodeWithKeys("", first,
                (short)((seed4 | 0x220d) & (~seed4 | ~8717)))), this.subtitle,
                Hasher.decodeWithKeys("", (short)(PcgRandom.getInt() ^ 0xffffc49a), (short)(PcgRandom.getInt() ^ 0xffffe8e4)));
    }
}
