/*
 * Immutable Base key identified by a required name. Equality and hash use only the name, and
 * toString wraps the name between decoded text through a helper call.
 */
package app.balance;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.remote.Base;

public final class TagKey extends Base {

	public final String name;

	public TagKey(String name) {
		super();
		// The null-check message is decoded on every construction, before the check itself runs.
		int seed = SeedSourceF.getSeed();
		short base = (short) ~(seed ^ 0x4173);
		short step = (short) (SeedSourceF.getSeed() ^ 0xffff8d5c);
		// decode the obfuscated null-check message
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			// Adds base XOR index*step to each code point, so position 0 adds base itself.
			codes[index] = codec.encode(codec.decode(ch) + (base ^ (index * step)));
			index++;
		}
		Objects2.requireNonNull(name, new String(codes, 0, index));
		this.name = name;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TagKey)) return false;
		TagKey other = (TagKey) obj;
		if (!Objects2.equal(this.name, other.name)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The constructor check keeps name non-null, so no null guard is needed.
		return this.name.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb749)));
		String name = this.name;
		short base = (short) (PcgRandom.getInt() ^ 0xffffbcaf);
		// decode the obfuscated suffix
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.decode(ch);
			// ShortTable entries repeat every TABLE.length characters, and each is XORed with
			// 2*base + index.
			short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
			int shift = base + base + index;
			codes[index] = codec.encode((shift ^ key) + value);
			index++;
		}
		return androidx.activity.b_2.n(builder, name, new String(codes, 0, index));
	}
}
