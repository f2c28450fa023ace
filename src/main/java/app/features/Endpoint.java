/*
 * Holds an endpoint's name, key and kind as public final fields and gives the class value
 * semantics: equals and hashCode read the same three fields, so equal instances hash alike and can
 * serve as map keys. toString alternates generated text fragments with the field values in the
 * order name, key, kind. Each fragment is made by shifting every character's value from a source
 * string by an offset built from a helper-supplied seed and the character's position.
 */
package app.features;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import types.Attachment;
import app.util3.Objects2;

public final class Endpoint {

	public final String name;
	public final String key;
	/**
	 * equals compares kind by reference, so two endpoints match only when both hold the same
	 * Attachment instance or both hold null.
	 */
	public final Attachment kind;

	public Endpoint(final String name, final String key, final Attachment kind) {
		this.name = name;
		this.key = key;
		this.kind = kind;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Endpoint)) return false;
		final Endpoint other = (Endpoint) obj;
		if (!Objects2.equal(this.name, other.name)) return false;
		if (!Objects2.equal(this.key, other.key)) return false;
		if (this.kind != other.kind) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		// Each later field is folded in by multiplying the running result by 31 before adding its
		// hash, so field order affects the value; a null key or kind adds 0.
		int result = this.name.hashCode();
		result = prime * result + (this.key == null ? 0 : this.key.hashCode());
		result = prime * result + (this.kind == null ? 0 : this.kind.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// Each loop decodes an obfuscated string fragment
		final short mask = (short) (RandomSource2.nextInt() ^ 0xffffc435);
		// The short mask above keeps only the low 16 bits of the XOR, and in the int sums below it
		// is sign-extended, so the offset can be negative.
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			// The offset is three times the mask plus the position: with mask 2, index 1 and a
			// value of 100, toChar receives 107.
			codes[index] = charCodec.toChar(mask + mask + mask + index + code);
			index++;
		}
		// The count is index because exactly one code is written per character read.
		final StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.name);

		final short mask2 = (short) (RandomSource.nextInt2() ^ 0xffffa4c4);
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			final short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
			// The doubled mask plus position is XORed with a ShortTable entry; the modulo wraps
			// the position, so a table shorter than the input is reused from its start.
			final int mixed = (mask2 + mask2 + index) ^ tableValue;
			codes[index] = charCodec.toChar(mixed + code);
			index++;
		}
		builder.append(new String(codes, 0, index)).append(this.key);

		final int seed = RandomSource2.nextInt();
		final int seed1 = RandomSource2.nextInt();
		// Both shorts are bitwise XNORs of a seed with a constant, because ~-31174 equals 0x79c5
		// and ~-28280 equals 0x6e77; a result bit is 1 where seed and constant agree.
		builder.append(ArchiveUtils.decodeString("", (short) (~-31174 & seed | ~seed & ~0x79c5), (short) (~-28280 & seed1 | ~seed1 & ~0x6e77))).append(this.kind);

		final int seed2 = RandomSource2.nextInt();
		// This equals seed2 XOR 0xffffaac5, since ~-21819 is that constant's complement, then
		// truncated to 16 bits.
		final short mask3 = (short) ((seed2 | 0xffffaac5) & (~seed2 | ~-21819));
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			// This fragment shifts values down instead of up: at index 0 it subtracts twice mask3.
			codes[index] = charCodec.toChar(code - (mask3 + mask3 + index));
			index++;
		}
		return builder.append(new String(codes, 0, index)).toString();
	}
}
