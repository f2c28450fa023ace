/*
 * Wraps one Section behind the Keyed interface, delegating equality and hashing to it. toString
 * places the section's text between a fragment from LibraryLocator.decryptString and one from
 * IntegrityChecker.decodeString, with masks derived from SeedSourceD and SlotStore values.
 */
package app.features;

import app.api.Keyed;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class SectionHolder implements Keyed {

	public final Section section;

	public SectionHolder(final Section section) {
		this.section = section;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SectionHolder)) return false;
		final SectionHolder other = (SectionHolder) obj;
		if (!Objects2.equal(section, other.section)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// A null section hashes to 0; otherwise the holder's hash matches its section's.
		return this.section == null ? 0 : this.section.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("", (short) (SeedSourceD.configValue() ^ 0xffffb68c))).append(this.section);
		final short mask = (short) (SlotStore.getIntHashSeed() ^ 0xffffd614);
		final int seed = SlotStore.getIntHashSeed();
		// Two separate getIntHashSeed calls feed the two shorts: the first is XORed with
		// 0xffffd614, the second is an XNOR with 0x69fe, since ~-27135 equals 0x69fe.
		return builder.append(IntegrityChecker.decodeString("", mask, (short) (~-27135 & seed | ~seed & ~0x69fe))).toString();
	}
}
