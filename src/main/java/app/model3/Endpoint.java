/*
 * Immutable value holding scheme, host, path and query strings. The constructor passes scheme and
 * path to Objects2.validate with labels decoded at runtime, then stores all four fields. equals
 * and hashCode both cover all four fields, so two endpoints built from the same strings behave as
 * the same map key. toString interleaves the fields with separator fragments that are decoded
 * character by character each time it is called.
 */
package app.model3;

import app.compose.screens.StringTables;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringCipher;
import app.util3.Objects2;

public final class Endpoint {

	public final String scheme;
	public final String host;
	public final String path;
	public final String query;

	public Endpoint(String scheme, String host, String path, String query) {
		// decode the parameter name used by the null check
		short base = (short) (RandomSource.nextInt2() ^ 0xffffe61c);
		short offset = (short) (RandomSource.nextInt2() ^ 0xffff91e6);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Each code point is shifted by base + index + offset, so consecutive characters get
			// consecutive shifts; codes is sized to the source length, which bounds index.
			codes[index] = codec.fromCode(base + index + codec.toCode(ch) + offset);
			index++;
		}
		// Only scheme and path go through validate here; host and query are stored as given with
		// no check in this constructor.
		Objects2.validate(scheme, new String(codes, 0, index));
		Objects2.validate(path, NetProbe.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffffc3f1)));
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
		if (!(obj instanceof Endpoint)) {
			return false;
		}
		Endpoint other = (Endpoint) obj;
		return Objects2.equal(scheme, other.scheme)
				&& Objects2.equal(host, other.host)
				&& Objects2.equal(path, other.path)
				&& Objects2.equal(query, other.query);
	}

	@Override
	public int hashCode() {
		// scheme is dereferenced without a null guard, while a null host or query contributes 0;
		// e.g. with host null, h becomes scheme.hashCode() * 961 before path is mixed in.
		int h = scheme.hashCode() * 31;
		h = (h + (host == null ? 0 : host.hashCode())) * 31;
		// path and the running hash go to StringTables.hashMixString with multiplier 31; query's
		// hash is then added last without a further multiply.
		h = StringTables.hashMixString(path, h, 31);
		return h + (query == null ? 0 : query.hashCode());
	}

	@Override
	public String toString() {
		short prefixSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffffb02c);
		int[] prefixCodes = new int["".length()];
		CharCursor prefixCursor = new CharCursor("");
		int prefixLength = 0;
		while (prefixCursor.hasNext()) {
			int ch = prefixCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short key = ShortTable.keys[prefixLength % ShortTable.keys.length];
			// Prefix decoding subtracts, from each code, the ShortTable.keys entry for that
			// position (cycling through the table) XORed with prefixSeed + position.
			prefixCodes[prefixLength] = codec.fromCode(code - (key ^ (prefixSeed + prefixLength)));
			prefixLength++;
		}
		StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(scheme);

		short hostStart = (short) (RandomSource.nextInt2() ^ 0xffffec99);
		short hostShift = (short) (RandomSource.nextInt2() ^ 0xffff89ef);
		int[] hostCodes = new int["".length()];
		CharCursor hostCursor = new CharCursor("");
		int hostLength = 0;
		while (hostCursor.hasNext()) {
			int ch = hostCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Host separator decoding lowers each code by hostStart + position and then raises it
			// by hostShift.
			hostCodes[hostLength] = codec.fromCode(code - (hostStart + hostLength) + hostShift);
			hostLength++;
		}
		builder.append(new String(hostCodes, 0, hostLength))
				.append(host)
				.append(ByteOps.decode("", (short) (SeedSourceD.getSeed() ^ 0xfffffc6a), (short) (SeedSourceD.getSeed() ^ 0xfffffbd7)))
				.append(path);

		short querySeed = (short) (MersenneRandom.nextInt() ^ 0xffff88af);
		short queryStep = (short) (MersenneRandom.nextInt() ^ 0xffffd31b);
		int[] queryCodes = new int["".length()];
		CharCursor queryCursor = new CharCursor("");
		int queryLength = 0;
		while (queryCursor.hasNext()) {
			int ch = queryCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short key = ShortTable.keys[queryLength % ShortTable.keys.length];
			// Query separator decoding adds the cycling ShortTable key XOR (2*querySeed +
			// position*queryStep); e.g. position 2 uses keys[2 % keys.length] XOR (2*querySeed +
			// 2*queryStep).
			queryCodes[queryLength] = codec.fromCode((key ^ (querySeed + querySeed + queryLength * queryStep)) + code);
			queryLength++;
		}
		builder.append(new String(queryCodes, 0, queryLength));
		// The builder, query and a StringCipher-decoded suffix are handed to
		// androidx.activity.b_2.n, and its result is returned as the text.
		return androidx.activity.b_2.n(builder, query, StringCipher.decode("", (short) (SeedProvider.getSeedInt() ^ 0x7ce5)));
	}
}
