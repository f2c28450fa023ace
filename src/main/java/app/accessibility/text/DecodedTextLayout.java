/*
 * Holds an immutable record of an AccountRef anchor, ConnectionOptions layout, a list of items and
 * a Duration style. The constructor requires items to be non-null and always leaves anchor null.
 * equals and hashCode cover the same four fields, so they stay consistent. toString appends each
 * field after a text piece that is worked out at run time, either by a decoder call or by a
 * per-character loop keyed from SeedSource, MaskSource, KeySource or OffsetSource.
 */
package app.accessibility.text;

import app.key.Duration;
import app.key.SimpleDuration;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.reflect2.TextUnscrambler;

import annotation.values.AccountRef;

import app.paging.ConnectionOptions;

import app.util3.Objects2;

import lists.ItemList;

import java.util.List;

import app.compose.screens.StringTables;

public final class DecodedTextLayout {
    /**
     * The constructor always sets this to null. equals and hashCode still include it, and hashCode
     * counts a null anchor as 0.
     */
    public final AccountRef anchor;

	public final ConnectionOptions layout;

	public final List items;

	public final Duration style;

	public DecodedTextLayout(ConnectionOptions layout, ItemList items, SimpleDuration style) {
		// Both shorts passed to TextUnscrambler are derived from SeedSource values, so the
		// null-check message is built on every construction.
		short first = (short) (SeedSource.value() ^ 0xffff9093);
		int seed = SeedSource.value();
		// Only items is checked here. hashCode also calls layout.hashCode() and style.hashCode(),
		// so it needs both of those to be non-null.
		Objects2.requireNonNull(items,
				TextUnscrambler.decode("", first,
				(short) ((seed | 0xffffc0bd) & (~seed | ~-16195))));
		anchor = null;

		this.layout = layout;
		// The ItemList is stored as given in the raw List field, and equals compares it through
		// that list's own equality.
		this.items = items;
		this.style = style;
	}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DecodedTextLayout)) {
            return false;
        }
        DecodedTextLayout that = (DecodedTextLayout) o;
        return Objects2.equalsNullSafe(this.anchor, that.anchor)
                && Objects2.equalsNullSafe(this.layout, that.layout)
                && Objects2.equalsNullSafe(this.items, that.items)
                && Objects2.equalsNullSafe(this.style, that.style);
    }

    @Override
    public final int hashCode() {
        // Hashing folds the fields with multiplier 31. With a null anchor and a layout hash of 2,
        // the seed passed to hashMixList is (0 + 2) * 31 = 62, and style's hash is added to
        // whatever that call returns.
        int result = (anchor == null ? 0 : anchor.hashCode()) * 31;
        result = StringTables.hashMixList(items, (result + layout.hashCode()) * 31, 31);
        return result + style.hashCode();
    }

    @Override
    public final String toString() {
        // The builder starts with a decoded prefix and is then followed by anchor, which
        // StringBuilder writes as "null" when it is null.
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) (MaskSource.value() ^ 0xffffcbd3))).append(anchor);

        int seed = SeedSource.value();
        short shift = (short) (~-15570 & seed | ~seed & ~0x3cd1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Each character becomes its code minus (the table entry at this index XOR (shift +
        // index)). The inner loop adds shift and length using XOR and carry; for shift 3 and index
        // 2, sum passes 3→1→5 and ends at 5.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
            int sum = shift;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[length] = codec.charOf(code - (tableValue ^ sum));
            // (a & 1) + (a | 1) equals a + 1 for any a, because a + b = (a & b) + (a | b). For
            // example, 2 gives 0 + 3 = 3 and 3 gives 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, length)).append(layout);

        short base = (short) (MaskSource.value() ^ 0xffffaccf);
        int mask = MaskSource.value();
        short offset = (short) (~-27687 & mask | ~mask & ~0x6c26);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Each output code is the input code minus (base + index) plus offset. The carry loop
            // below then adds 1 to length1.
            chars1[length1] = codec.charOf(codec.codeOf(ch) - (base + length1) + offset);
            int carry = 1;
            while (carry != 0) {
                int partial = length1 ^ carry;
                carry = (length1 & carry) << 1;
                length1 = partial;
            }
        }
        StringBuilder builder2 = builder1.append(new String(chars1, 0, length1)).append(items);

        int key = KeySource.value();
        short add = (short) (~-7758 & key | ~key & ~0x1e4d);
        int key1 = KeySource.value();
        short subtract = (short) ((key1 | 0xffff9937) & (~key1 | ~-26313));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // (add & length2) + (add | length2) equals add + length2, so each character is shifted
            // up by add + index and then down by subtract.
            int shifted = (add & length2) + (add | length2);
            chars2[length2] = codec.charOf((shifted & code) + (shifted | code) - subtract);
            length2++;
        }
        StringBuilder builder3 = builder2.append(new String(chars2, 0, length2)).append(style);

        int offsetValue = OffsetSource.value();
        short step = (short) ((offsetValue | 0x5dcb) & (~offsetValue | ~24011));
        short factor = (short) (OffsetSource.value() ^ 0x439d);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.VALUES[length3 % ShortTable.VALUES.length];
            // stepped is 2 * step + index * factor. mixed is then the table entry XOR stepped,
            // because (a | b) & (~a | ~b) is a ^ b.
            int stepped = step + step + length3 * factor;
            int mixed = (tableValue | stepped) & (~tableValue | ~stepped);
            // This adds the character's code to mixed by XOR and carry. The emitted code is
            // therefore code + (table entry XOR stepped).
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            chars3[length3] = codec.charOf(mixed);
            int carry = 1;
            while (carry != 0) {
                int partial = length3 ^ carry;
                carry = (length3 & carry) << 1;
                length3 = partial;
            }
        }
        // The last computed piece closes the string, with no field after it.
        return builder3.append(new String(chars3, 0, length3)).toString();
    }
}
