/*
 * Wraps one Listing behind the Keyed interface, with equality and hashing delegated to it.
 * toString places the listing's text between a fragment from ByteCodec.decodeString and a fragment
 * built by lowering each source character by an offset from SeedSourceF and the position.
 */
package app.features;

import app.api.Keyed;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class PageHolder implements Keyed {

	public final Listing page;

	public PageHolder(final Listing page) {
		this.page = page;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PageHolder)) return false;
		final PageHolder other = (PageHolder) obj;
		if (!Objects2.equal(page, other.page)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// A null page hashes to 0; otherwise the holder shares the listing's hash.
		return this.page == null ? 0 : this.page.hashCode();
	}

	@Override
	public final String toString() {
		final int seed = PcgRandom.getInt();
		// The first short equals seed XOR 0xffffee4a, since ~-4534 is that constant's complement;
		// the second takes a fresh PcgRandom value.
		final StringBuilder builder = new StringBuilder(ByteCodec.decodeString("", (short) ((seed | 0xffffee4a) & (~seed | ~-4534)), (short) (PcgRandom.getInt() ^ 0xffff99a4))).append(this.page);
		final int seed1 = SeedSourceF.seedValue();
		// Reduces to seed1 XOR 0xffff89c9, because ~-30263 complements that constant.
		final short mask = (short) ((seed1 | 0xffff89c9) & (~seed1 | ~-30263));
		// Decodes an obfuscated string fragment
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			// With mask 2, index 1 and a value of 100, the subtracted offset is 7, so toChar
			// receives 93.
			codes[index] = charCodec.toChar(code - (mask + mask + mask + index));
			index++;
		}
		return builder.append(new String(codes, 0, index)).toString();
	}
}
