/*
 * Wraps one Artwork in a ClientRegistry subtype. Equality, hash and text all come from that
 * reference alone, so two wrappers around equal artwork can stand in for each other as keys.
 */
package app.balance;

import app.util3.Objects2;
import app.reflect.type.Artwork;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;

public final class HandleRef extends ClientRegistry {

	public final Artwork ref;

	public HandleRef(Artwork ref) {
		super();
		this.ref = ref;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof HandleRef)) return false;
		HandleRef other = (HandleRef) obj;
		if (!Objects2.equal(this.ref, other.ref)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Requires a non-null ref and throws NullPointerException otherwise, although equals
		// accepts a null ref through Objects2.equal.
		return this.ref.hashCode();
	}

	@Override
	public final String toString() {
		// The text is a decoded prefix, then the ref, then a decoded suffix. The keys are drawn
		// from PcgRandom and RandomSource2 on each call.
		StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString(
			"",
			(short) ~(PcgRandom.getInt() ^ 0x5f45),
			(short) ~(PcgRandom.getInt() ^ 0x7430)
		)).append(this.ref);
		return builder.append(NetProbe.decodeShifted("", (short) ~(RandomSource2.nextInt() ^ 0x5780))).toString();
	}
}
