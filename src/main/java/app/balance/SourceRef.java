/*
 * Wraps one BalanceHeader in a ClientRegistry subtype. Equality and hash follow that header.
 * toString passes a builder holding a decoded prefix, the header and a decoded suffix to
 * FormatHelper.format.
 */
package app.balance;

import app.account5.FormatHelper;
import app.util3.Objects2;
import app.dispatch3.BalanceHeader;
import app.header.BalanceHeaderImpl;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class SourceRef extends ClientRegistry {

	public final BalanceHeader ref;

	/**
	 * Accepts only the concrete BalanceHeaderImpl but stores it as the BalanceHeader type.
	 */
	public SourceRef(BalanceHeaderImpl ref) {
		super();
		this.ref = ref;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof SourceRef)) return false;
		SourceRef other = (SourceRef) obj;
		if (!Objects2.equal(this.ref, other.ref)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Requires a non-null ref and throws NullPointerException otherwise.
		return this.ref.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder(ByteOps.decodeChars(
			"",
			(short) (SeedSourceD.getSeed() ^ 0xffffcdaa),
			(short) (SeedSourceD.getSeed() ^ 0xfffff0cf)
		));
		BalanceHeader ref = this.ref;
		short base = (short) (RandomSource.nextInt2() ^ 0xffff995b);
		short step = (short) (RandomSource.nextInt2() ^ 0xffffd95c);
		// decode the obfuscated suffix
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.decode(ch);
			// Table index wraps modulo TABLE.length, so with 4 entries position 4 reuses entry 0.
			// Each entry is XORed with 2*base + index*step and added to the code point.
			short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
			int shift = base + base + index * step;
			codes[index] = codec.encode((shift ^ key) + value);
			index++;
		}
		return FormatHelper.format(builder, ref, new String(codes, 0, index));
	}
}
