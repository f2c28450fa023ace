/*
 * Wraps one Item behind the Keyed interface and delegates equality and hashing to it, so two
 * holders match when their items do. toString places the item's text between a fragment from
 * MimeHelper.decodeArray and one from ArchiveUtils.decodeString.
 */
package app.features;

import app.api.Keyed;
import app.reflect2.ArchiveUtils;
import decoding.MimeHelper;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class ItemHolder implements Keyed {

	public final Item item;

	public ItemHolder(final Item item) {
		this.item = item;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ItemHolder)) return false;
		final ItemHolder other = (ItemHolder) obj;
		if (!Objects2.equal(this.item, other.item)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// A null item hashes to 0; otherwise the holder hashes exactly as its item does.
		return this.item == null ? 0 : this.item.hashCode();
	}

	@Override
	public final String toString() {
		final int seed = RandomSource.nextInt2();
		// The mask equals seed XOR 0xffff9ff5, since ~-24587 is that constant's complement.
		final StringBuilder builder = new StringBuilder(MimeHelper.decodeArray("", (short) ((seed | 0xffff9ff5) & (~seed | ~-24587)))).append(this.item);
		final int seed1 = PcgRandom.getInt();
		// The first short is an XNOR of seed1 with 0x4fad, since ~-20398 equals 0x4fad.
		return builder.append(ArchiveUtils.decodeString("", (short) (~-20398 & seed1 | ~seed1 & ~0x4fad), (short) (PcgRandom.getInt() ^ 0xffff85eb))).toString();
	}
}
