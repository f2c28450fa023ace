/*
 * Wraps a single Endpoint as a ComponentHost, delegating equality and hashing to it and rendering
 * it between two fragments decoded at call time.
 */
package app.model3;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class EndpointRef extends ComponentHost {

	public final Endpoint endpoint;

	public EndpointRef(Endpoint endpoint) {
		this.endpoint = endpoint;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EndpointRef)) {
			return false;
		}
		EndpointRef other = (EndpointRef) obj;
		// Compares only the wrapped endpoints, using Objects2.equal.
		return Objects2.equal(endpoint, other.endpoint);
	}

	@Override
	public int hashCode() {
		// The constructor accepts endpoint unchecked, so a null endpoint makes this throw
		// NullPointerException.
		return endpoint.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.getSeed() ^ 0xffffc2e9), (short) (SeedSourceD.getSeed() ^ 0xffff8a99)))
				.append(endpoint);
		short seed = (short) (RandomSource.nextInt2() ^ 0xfffff506);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Suffix decoding subtracts seed + position from each code, e.g. the character at
			// position 3 loses seed + 3.
			codes[index] = codec.fromCode(code - (seed + index));
			index++;
		}
		return builder.append(new String(codes, 0, index)).toString();
	}
}
