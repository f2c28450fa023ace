/*
 * Field-free singleton subtype of ClientRegistry: all instances compare equal and share one fixed
 * hash, and toString builds its text from a literal and two shorts derived from RandomSource
 * values.
 */
package app.credentials;

import app.reflect2.ByteOps;
import app.reflect2.RandomSource;

public final class Footer extends ClientRegistry {
	public static final Footer INSTANCE = new Footer();

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Footer)) {
			return false;
		}
		final Footer other = (Footer) o;
		return true;
	}

	@Override
	public final int hashCode() {
		return 748048310;
	}

	@Override
	public final String toString() {
		final short key = (short) (RandomSource.nextInt2() ^ 0xffff8362);
		final int seed = RandomSource.nextInt2();
		// -17959 is the same int as 0xffffb9d9, so (s | C) & (~s | ~C) here reduces to seed ^
		// 0xffffb9d9, cut to a short.
		return ByteOps.decodeChars("", key, (short) ((seed | 0xffffb9d9) & (~seed | ~-17959)));
	}
}
