/*
 * Immutable value holding a list of items, an optional selected anchor, an expanded flag and an
 * optional account preference, with a shared EMPTY instance. copy builds a changed instance field
 * by field. equals and hashCode cover all four fields.
 */
package app.model43;

import java.util.List;

import app.clause.Anchor2;
import collections.EmptyItems;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoder.MaskDecoder;
import decoder.MaskSource;
import decoder.SaltSource;
import decoder.SeedSource;
import decoder.ShiftSource;
import decoder.StringDecoder;
import app.util3.Objects2;
import annotation.values.AccountRef;

public final class Detail {
    /**
     * Shared default: an empty item list, no selection, not expanded and no preference.
     */
    public static final Detail EMPTY = new Detail(EmptyItems.INSTANCE, (Anchor2) null, false, (AccountRef) null);
    /**
     * Must be non-null: hashCode calls items.hashCode() without a null check, and copy rejects
     * null once it has chosen its value.
     */
    public final List items;
    public final Anchor2 selected;
    public final boolean expanded;
    public final AccountRef userPreference;

    public Detail(List items, Anchor2 selected, boolean expanded, AccountRef userPreference) {
        this.items = items;
        this.selected = selected;
        this.expanded = expanded;
        this.userPreference = userPreference;
    }

    /**
     * Copies {@code detail}; each set bit of {@code mask} (1, 2, 4, 8) keeps the matching
     * field of {@code detail} instead of the given value.
     */
    public static Detail copy(Detail detail, List items, Anchor2 selected, boolean expanded, AccountRef userPreference, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps detail's items and expanded flag, while selected
        // and userPreference come from the arguments; mask 0 takes every argument.
        if ((mask & 1) != 0) {
            items = detail.items;
        }
        Anchor2 newSelected = (mask & 2) != 0 ? detail.selected : selected;
        boolean newExpanded = (mask & 4) != 0 ? detail.expanded : expanded;
        AccountRef newPreference = (mask & 8) != 0 ? detail.userPreference : userPreference;
        // The check runs after masking, so a null items argument is rejected only when bit 1 is
        // clear.
        Objects2.checkNotNull(items, StringDecoder.decode("", (short) (SeedSource.key() ^ 0xffffce3b)));
        return new Detail(items, newSelected, newExpanded, newPreference);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Detail)) return false;
        Detail detail = (Detail) other;
        // expanded is compared directly, and the other three fields use null-aware equality.
        return Objects2.areEqual(this.items, detail.items) && Objects2.areEqual(this.selected, detail.selected) && this.expanded == detail.expanded && Objects2.areEqual(this.userPreference, detail.userPreference);
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier fold, with null fields adding 0. Example: items hash h,
        // selected null, expanded true and preference null give ((h*31 + 0)*31 + 1)*31 + 0.
        int result = this.items.hashCode();
        result = result * 31 + (this.selected == null ? 0 : this.selected.hashCode());
        result = result * 31 + (this.expanded ? 1 : 0);
        result = result * 31 + (this.userPreference == null ? 0 : this.userPreference.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text is built from five pieces decoded at call time, interleaved with items,
        // selected, expanded and userPreference in that order.
        int saltKey = SaltSource.key();
        short firstBase = (short) (~-989 & saltKey | ~saltKey & ~0x3dc);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // Each code point is shifted by firstBase plus its position.
            firstCodes[firstIndex] = codec.charOf(firstBase + firstIndex + code);
            firstIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(firstCodes, 0, firstIndex)).append(this.items);

        int maskKey = MaskSource.key();
        short secondBase = (short) ((maskKey | 0xffffcbf3) & (~maskKey | ~-13325));
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // In this piece the base is added twice before the position.
            secondCodes[secondIndex] = codec.charOf(secondBase + secondBase + secondIndex + code);
            secondIndex++;
        }
        builder = builder.append(new String(secondCodes, 0, secondIndex)).append(this.selected);

        short thirdMask = (short) (ShiftSource.key() ^ 0x3656);
        int shiftKey = ShiftSource.key();
        short thirdStep = (short) (~21542 & shiftKey | ~shiftKey & 0x5426);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The offset is the position times thirdStep, XORed with thirdMask, and it is
            // subtracted rather than added.
            thirdCodes[thirdIndex] = codec.charOf(codec.codeOf(ch) - (thirdIndex * thirdStep ^ thirdMask));
            thirdIndex++;
        }
        builder = builder.append(new String(thirdCodes, 0, thirdIndex)).append(this.expanded);

        int firstMaskKey = MaskSource.key();
        int secondMaskKey = MaskSource.key();
        builder = builder.append(MaskDecoder.decode("",
                (short) (~-17641 & firstMaskKey | ~firstMaskKey & ~0x44e8),
                (short) (~-28143 & secondMaskKey | ~secondMaskKey & ~0x6dee))).append(this.userPreference);

        int lastKey = MaskSource.key();
        short lastBase = (short) (~-23287 & lastKey | ~lastKey & ~0x5af6);
        short lastStep = (short) (MaskSource.key() ^ 0xffffb939);
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastIndex = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // For the closing piece the offset is the position times lastStep, XORed with
            // lastBase.
            lastCodes[lastIndex] = codec.charOf((lastIndex * lastStep ^ lastBase) + code);
            lastIndex++;
        }
        return builder.append(new String(lastCodes, 0, lastIndex)).toString();
    }
}
