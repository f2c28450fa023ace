/*
 * Pairs a nullable Boolean flag with a DeliveryChannel mode and compares and hashes instances by
 * both. toString interleaves three generated fragments with the flag and the mode, the last coming
 * from LibraryLocator.decryptString.
 */
package app.features;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import types.DeliveryChannel;
import app.util3.Objects2;

public final class Item {

	public final Boolean enabled;
	/**
	 * equals compares mode by reference, so only the same instance, or null on both sides,
	 * matches.
	 */
	public final DeliveryChannel mode;

	public Item(final Boolean enabled, final DeliveryChannel mode) {
		this.enabled = enabled;
		this.mode = mode;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Item)) return false;
		final Item other = (Item) obj;
		if (!Objects2.equal(this.enabled, other.enabled)) return false;
		if (this.mode != other.mode) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		// A null flag contributes 0; otherwise Boolean's own hash is used, then mode is folded in
		// with multiplier 31.
		int result = this.enabled == null ? 0 : this.enabled.hashCode();
		result = prime * result + (this.mode == null ? 0 : this.mode.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// Each loop decodes an obfuscated string fragment
		final short mask = (short) (PcgRandom.getInt() ^ 0xffff8140);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			// The position is XORed with the mask before the value is added: with mask 4, index 1
			// and a value of 100, toChar receives 105.
			codes[index] = charCodec.toChar((index ^ mask) + code);
			index++;
		}
		final StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.enabled);

		final int seed = SeedSourceF.seedValue();
		// Because ~-7912 is the complement of 0xffffe118, this reduces to seed XOR 0xffffe118, cut
		// to 16 bits.
		final short mask1 = (short) ((seed | 0xffffe118) & (~seed | ~-7912));
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			codes[index] = charCodec.toChar(mask1 + index + code);
			index++;
		}
		// The trailing fragment's mask comes from MersenneRandom XORed with a constant.
		return builder.append(new String(codes, 0, index)).append(this.mode)
				.append(LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffff95cf))).toString();
	}
}
