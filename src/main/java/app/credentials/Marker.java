/*
 * Field-free MenuItemHolder singleton: all instances compare equal and hash to one constant, and
 * toString builds its text from a literal by shifting each character code down by a seed-dependent
 * amount that grows with position.
 */
package app.credentials;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class Marker extends MenuItemHolder {
	public static final Marker INSTANCE = new Marker();

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Marker)) {
			return false;
		}
		final Marker that = (Marker) o;
		return true;
	}

	@Override
	public final int hashCode() {
		return -597439569;
	}

	@Override
	public final String toString() {
		final int seed = MersenneRandom.nextInt();
		// -8237 equals 0xffffdfd3, so key is seed ^ 0xffffdfd3 in short form.
		final short key = (short) ((seed | 0xffffdfd3) & (~seed | ~-8237));
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			final int code = codec.measure(ch);
			int sum = key;
			int carry = key;
			// The first loop doubles key and the second adds index, so each character loses 2*key
			// + index; key 4 at index 1 subtracts 9.
			while (carry != 0) {
				final int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			int carry2 = index;
			while (carry2 != 0) {
				final int next = sum ^ carry2;
				carry2 = (sum & carry2) << 1;
				sum = next;
			}
			codes[index] = codec.transform(code - sum);
			// index + 1 by carry addition
			int one = 1;
			while (one != 0) {
				final int next = index ^ one;
				one = (index & one) << 1;
				index = next;
			}
		}
		return new String(codes, 0, index);
	}
}
