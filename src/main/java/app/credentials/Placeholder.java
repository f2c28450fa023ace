/*
 * Field-free ValueBase singleton whose instances all compare equal and hash to one constant;
 * toString returns IntegrityChecker.decodeString applied to a literal and two shorts from
 * SlotStore seeds.
 */
package app.credentials;

import app.reflect2.IntegrityChecker;
import app.reflect2.SlotStore;

public final class Placeholder extends ValueBase {
	public static final Placeholder INSTANCE = new Placeholder();

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Placeholder)) {
			return false;
		}
		final Placeholder that = (Placeholder) o;
		return true;
	}

	@Override
	public final int hashCode() {
		return -136076301;
	}

	@Override
	public final String toString() {
		final short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffc265);
		final int seed = SlotStore.getIntHashSeed();
		// ~-26968 is 0x6957, so the second short is ~(seed ^ 0x6957).
		return IntegrityChecker.decodeString("", key, (short) (~-26968 & seed | ~seed & ~0x6957));
	}
}
