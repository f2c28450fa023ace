/*
 * MenuItemHolder subtype wrapping one FontEntry, compared and hashed by it alone; toString returns
 * prefix + child + suffix, where each affix is computed one code point at a time by shifting
 * character codes with seed-derived keys and the position.
 */
package app.credentials;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Labeled extends MenuItemHolder {
	public final FontEntry child;

	public Labeled(final FontEntry child) {
		this.child = child;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Labeled)) {
			return false;
		}
		final Labeled other = (Labeled) o;
		if (!Objects2.equal(child, other.child)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.child.hashCode();
	}

	@Override
	public final String toString() {
		final int seed = SeedProvider.getSeedInt();
		// 27899 is 0x6cfb, so key is seed ^ 0x6cfb in short form.
		final short key = (short) (~27899 & seed | ~seed & 0x6cfb);
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			final int code = codec.measure(ch);
			// index % length reuses the ShortTable entries cyclically, so every position gets a
			// mask however long the string is.
			final short mask = ShortTable.values[index % ShortTable.values.length];
			int sum = key;
			int carry = index;
			while (carry != 0) {
				final int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			// Subtracts mask XOR (key + index); with key 10, index 2 and mask 1 it subtracts 12 ^
			// 1 = 13 from the character code.
			codes[index] = codec.transform(code - (mask ^ sum));
			// Increments index by carry addition; index is both the position term and the next
			// free slot in codes.
			int one = 1;
			while (one != 0) {
				final int next = index ^ one;
				one = (index & one) << 1;
				index = next;
			}
		}
		final String prefix = new String(codes, 0, index);
		final StringBuilder builder = new StringBuilder(prefix).append(this.child);
		final short key2 = (short) (SeedSourceD.next() ^ 0xffff8f8c);
		final int seed2 = SeedSourceD.next();
		// ~-32604 is 0x7f5b, so step2 is ~(seed2 ^ 0x7f5b) cut to a short.
		final short step2 = (short) (~-32604 & seed2 | ~seed2 & ~0x7f5b);
		final int[] codes2 = new int["".length()];
		final CharCursor cursor2 = new CharCursor("");
		int index2 = 0;
		while (cursor2.hasNext()) {
			final int ch = cursor2.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			final int code = codec.measure(ch);
			int sum = key2;
			int carry = index2;
			while (carry != 0) {
				final int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			// Each suffix code point is the character code minus (key2 + index2) plus step2.
			codes2[index2] = codec.transform(code - sum + step2);
			int one = 1;
			while (one != 0) {
				final int next = index2 ^ one;
				one = (index2 & one) << 1;
				index2 = next;
			}
		}
		return builder.append(new String(codes2, 0, index2)).toString();
	}
}
