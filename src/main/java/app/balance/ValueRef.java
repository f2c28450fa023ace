/*
 * Wraps an optional AccountRef in a ClientRegistry subtype. A null ref is allowed: it hashes to 0
 * and equals only another ValueRef whose ref is null. toString frames the ref between a decoded
 * prefix and suffix.
 */
package app.balance;

import annotation.values.AccountRef;
import app.util3.Objects2;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class ValueRef extends ClientRegistry {

	public final AccountRef ref;

	public ValueRef(AccountRef ref) {
		super();
		this.ref = ref;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ValueRef)) return false;
		ValueRef other = (ValueRef) obj;
		if (!Objects2.equal(this.ref, other.ref)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return this.ref == null ? 0 : this.ref.hashCode();
	}

	@Override
	public final String toString() {
		short base = (short) (SeedProvider.getSeedInt() ^ 0x3271);
		// decode the obfuscated prefix
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.decode(ch);
			// Each prefix code point has subtracted from it the rotating ShortTable entry XORed
			// with base + index.
			short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
			int shift = base + index;
			codes[index] = codec.encode(value - (key ^ shift));
			index++;
		}
		StringBuilder builder = new StringBuilder(new String(codes, 0, index));
		AccountRef ref = this.ref;
		short offset = (short) (RandomSource.nextInt2() ^ 0xffffec8d);
		short adjust = (short) (RandomSource.nextInt2() ^ 0xffffcb18);
		// decode the obfuscated suffix
		int[] suffixCodes = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixIndex = 0;
		while (suffixCursor.hasNext()) {
			int ch = suffixCursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			// The net shift per character is adjust - offset - index. For example, offset 3 and
			// adjust 5 add 2 at position 0 and 1 at position 1.
			suffixCodes[suffixIndex] = codec.encode(codec.decode(ch) - (offset + suffixIndex) + adjust);
			suffixIndex++;
		}
		// StringTables.appendObjectAndString finishes the text with the ref, which may be null,
		// and the suffix.
		return StringTables.appendObjectAndString(builder, ref, new String(suffixCodes, 0, suffixIndex));
	}
}
