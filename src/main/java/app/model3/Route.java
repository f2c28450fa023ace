/*
 * Immutable route value with scheme, host, path and query strings; unlike Endpoint, only scheme
 * passes through Objects2.validate. equals compares all four fields, hashCode folds them with
 * multiplier 31, and toString places the fields between fragments decoded at call time by several
 * helper classes.
 */
package app.model3;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Route {

	public final String scheme;
	public final String host;
	public final String path;
	public final String query;

	public Route(String scheme, String host, String path, String query) {
		// decode the parameter name used by the null check
		short base = (short) (MersenneRandom.nextInt() ^ 0xffffda3c);
		short offset = (short) (MersenneRandom.nextInt() ^ 0xffff98c5);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Here the shift is subtracted: each code loses base + index + offset.
			codes[index] = codec.fromCode(codec.toCode(ch) - (base + index) - offset);
			index++;
		}
		// host, path and query are stored without any check, although hashCode later dereferences
		// query directly.
		Objects2.validate(scheme, new String(codes, 0, index));
		this.scheme = scheme;
		this.host = host;
		this.path = path;
		this.query = query;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Route)) {
			return false;
		}
		Route other = (Route) obj;
		return Objects2.equal(scheme, other.scheme)
				&& Objects2.equal(host, other.host)
				&& Objects2.equal(path, other.path)
				&& Objects2.equal(query, other.query);
	}

	@Override
	public int hashCode() {
		// Unlike Endpoint, host is mixed through StringTables.hashMixString, and query.hashCode()
		// is called without a null guard, so a null query makes hashCode throw
		// NullPointerException.
		int h = scheme.hashCode() * 31;
		h = StringTables.hashMixString(host, h, 31);
		h = StringTables.hashMixString(path, h, 31);
		return query.hashCode() + h;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(CheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffe737)))
				.append(scheme)
				.append(ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffebe8)))
				.append(host)
				.append(NetProbe.decode("", (short) (RandomSource2.nextInt() ^ 0xffffd57a)))
				.append(path)
				.append(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe3ec)));
		short seed = (short) (PcgRandom.getInt() ^ 0xffffa966);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// The trailing fragment adds 2*seed + position to each code.
			codes[index] = codec.fromCode(seed + seed + index + code);
			index++;
		}
		// The builder, query and the decoded trailing fragment go to androidx.activity.b_2.n,
		// whose result is returned.
		return androidx.activity.b_2.n(builder, query, new String(codes, 0, index));
	}
}
