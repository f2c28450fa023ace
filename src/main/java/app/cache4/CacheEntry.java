/*
 * Pairs a CachedResponse with the time it was stored. Equality and hashing cover both fields, so
 * two entries match only when the timestamp and the response content match. toString joins
 * helper-produced labels with the two field values.
 */
package app.cache4;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class CacheEntry {
	public final long timestamp;
	public final CachedResponse response;

	public CacheEntry(long timestamp, CachedResponse response) {
		this.timestamp = timestamp;
		this.response = response;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheEntry)) return false;
		CacheEntry c1 = (CacheEntry) other;
		if (timestamp != c1.timestamp) return false;
		if (!Objects2.equal(response, c1.response)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Follows the usual 31-multiplier pattern: the timestamp hash is multiplied by 31, then
		// the response hash is added.
		int result = Long.hashCode(timestamp) * 31;
		result = result + response.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
				(short) (KeySource.seed() ^ 0xffffc6ad))).append(timestamp);
		builder.append(LibraryLocator.decryptString("",
				(short) (SlotStore.seed() ^ 0xffffb295))).append(response);

		short s = (short) (PcgRandom.seed() ^ 0xfffffdb6);
		short s1 = (short) (PcgRandom.seed() ^ 0xffffd07b);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Each character code is measured, reduced by the index-dependent term (i * s1) ^ s
			// built from two seed-derived shorts, and mapped back through the same codec; i counts
			// the filled slots used for the String.
			codes[i] = codec.transform(codec.measure(ch) - ((i * s1) ^ s));
			i++;
		}
		return builder.append(new String(codes, 0, i)).toString();
	}
}
