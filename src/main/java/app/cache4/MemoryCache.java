/*
 * Stores CacheEntry values in a map keyed by URL, stamping each entry with the realtime clock when
 * it is inserted. All access to the map synchronizes on the MemoryCache instance, and
 * ResponseCache takes the same monitor when it prunes or reads entries.
 */
package app.cache4;

import java.util.LinkedHashMap;
import java.util.Map;

import app.crypto2.TimeProvider;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class MemoryCache implements ConnectionMetadata {
	public final oa0.a_2 clock;
	public final Map entries;

	public MemoryCache(LinkedHashMap entries) {
		this.clock = TimeProvider.REALTIME_CLOCK;
		this.entries = entries;
	}

	public final void put(String url, CachedResponse response) {
		// decodes the parameter name for the null check
		short s1 = (short) (SeedSourceD.getSeedBits() ^ 0xfffff05c);
		short s2 = (short) (SeedSourceD.getSeedBits() ^ 0xffffea2b);
		int[] codes = new int[",'<".length()];
		CharCursor cursor = new CharCursor(",'<");
		int i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			codes[i] = codec.transform(codec.measure(ch) - (s1 + i) - s2);
			i++;
		}
		Objects2.requireNonNull(url, new String(codes, 0, i));
		synchronized (this) {
			// Storing under an existing URL replaces its entry, so the timestamp reflects the
			// latest put for that URL.
			entries.put(url, new CacheEntry(((Number) clock.invoke()).longValue(), response));
		}
	}
}
