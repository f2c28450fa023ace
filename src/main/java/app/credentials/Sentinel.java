/*
 * Field-free Event2 singleton: all instances compare equal and share one hash, and toString builds
 * its text one code point at a time, shifting each character code by a SlotStore-seeded key and
 * its position.
 */
package app.credentials;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class Sentinel extends Event2 {
	public static final Sentinel INSTANCE = new Sentinel();

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Sentinel)) {
			return false;
		}
		final Sentinel that = (Sentinel) o;
		return true;
	}

	@Override
	public final int hashCode() {
		return -2129559566;
	}

	@Override
	public final String toString() {
		final short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe696);
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			final int code = codec.measure(ch);
			// (key & key) + (key | key) is 2*key, so shift is 3*key; the next line adds index and
			// code, so key 2, index 1, code 97 gives 104.
			final int shift = (key & key) + (key | key) + key;
			codes[index] = codec.transform((shift & index) + (shift | index) + code);
			// index + 1 by carry addition
			int carry = 1;
			while (carry != 0) {
				final int sum = index ^ carry;
				carry = (index & carry) << 1;
				index = sum;
			}
		}
		return new String(codes, 0, index);
	}
}
