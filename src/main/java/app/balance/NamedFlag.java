/*
 * Immutable key that pairs a required label with a boolean flag. Equality and hash use both
 * fields, and toString places the label and the flag between text fragments decoded on each call.
 */
package app.balance;

import app.util3.Objects2;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class NamedFlag extends BaseKey {

	public final String label;

	public final boolean enabled;

	public NamedFlag(String label, boolean enabled) {
		super();
		// Rejecting a null label here lets equals, hashCode and toString use label without null
		// guards.
		Objects2.requireNonNull(label, ByteCodec.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffe902), (short) (RandomSource.nextInt2() ^ 0xffffc631)));
		this.label = label;
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof NamedFlag)) return false;
		NamedFlag other = (NamedFlag) obj;
		if (!Objects2.equal(this.label, other.label)) return false;
		if (this.enabled != other.enabled) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Equals 31 * label.hashCode() + (enabled ? 1 : 0). For example, a label hash of 2 gives
		// 62 when disabled and 63 when enabled.
		return this.enabled ?
			(this.label.hashCode() * 31) + 1 :
			this.label.hashCode() * 31;
	}

	@Override
	public final String toString() {
		short base = (short) (SeedSourceD.getSeed() ^ 0xffffdfcd);
		// decode the obfuscated prefix
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		// Each code point is shifted down by twice base plus its position, so position 0 subtracts
		// 2*base and position 1 subtracts 2*base+1. The array is sized to the source length, and
		// index counts the filled slots.
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			codes[index] = codec.encode(codec.decode(ch) - (base + base + index));
			index++;
		}
		String prefix = new String(codes, 0, index);
		StringBuilder builder = new StringBuilder(prefix).append(this.label);
		short key = (short) ~(SlotStore.getIntHashSeed() ^ 0x7b8c);
		// decode the obfuscated separator
		int[] separatorCodes = new int["".length()];
		CharCursor separatorCursor = new CharCursor("");
		int separatorIndex = 0;
		// The separator subtracts key XOR position instead of a sum, so the shift does not grow
		// steadily with the position.
		while (separatorCursor.hasNext()) {
			int ch = separatorCursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			separatorCodes[separatorIndex] = codec.encode(codec.decode(ch) - (key ^ separatorIndex));
			separatorIndex++;
		}
		// Final layout is prefix, label, separator, enabled printed as true or false, then a
		// decoded tail.
		return builder
			.append(new String(separatorCodes, 0, separatorIndex))
			.append(this.enabled)
			.append(NetProbe.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffff9feb)))
			.toString();
	}
}
