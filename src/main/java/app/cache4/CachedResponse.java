/*
 * Holds a snapshot of a response for the cache: its header list, status code and an optional okio
 * Buffer body. The constructor rejects a null header list. equals and hashCode cover all three
 * fields, with a null body allowed, and toString joins decoded labels with the field values.
 */
package app.cache4;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import okio.Buffer;

public final class CachedResponse {
	public final List headers;
	public final int code;
	public final Buffer body;

	public CachedResponse(List headers, int code, Buffer body) {
		// decodes the parameter name for the null check
		short s = (short) (KeySource.seed() ^ 0xffffcaaf);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			codes[i] = codec.transform(codec.measure(ch) - (s + i));
			i++;
		}
		// Only headers is checked here; code may be any int, and body may be null, in which case
		// hashCode adds 0 for it.
		Objects2.requireNonNull(headers, new String(codes, 0, i));
		this.headers = headers;
		this.code = code;
		this.body = body;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CachedResponse)) return false;
		CachedResponse c0 = (CachedResponse) other;
		if (!Objects2.equal(headers, c0.headers)) return false;
		if (code != c0.code) return false;
		if (!Objects2.equal(body, c0.body)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = headers.hashCode() * 31;
		// Folds the status code into the running hash through StringTables.hashMixInt, with 31
		// passed as the multiplier argument, before the body hash is added.
		result = StringTables.hashMixInt(code, result, 31);
		result = result + (body == null ? 0 : body.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder(ByteCodec.decodeString("", (short) (KeySource.seed() ^ 0xffff98ad),
				(short) (KeySource.seed() ^ 0xffffdffe))).append(headers);
		builder.append(CheckUtils.decodeString("", (short) (SlotStore.seed() ^ 0xffff80a8))).append(code);

		short s = (short) (KeySource.seed() ^ 0xffffdfb8);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Uses the same per-character scheme as the constructor, but the offset is the seed
			// short XORed with the index instead of added to it.
			codes[i] = codec.transform(codec.measure(ch) - (s ^ i));
			i++;
		}
		builder.append(new String(codes, 0, i)).append(body);

		short s1 = (short) (RandomSource2.seed() ^ 0xffffcbd9);
		codes = new int["".length()];
		cursor = new CharCursor("");
		i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// In this loop the index term is added to the measured code rather than subtracted, so
			// the two label loops shift in opposite directions.
			codes[i] = codec.transform((s1 ^ i) + codec.measure(ch));
			i++;
		}
		return builder.append(new String(codes, 0, i)).toString();
	}
}
