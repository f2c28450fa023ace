/*
 * An immutable value made of an alias, a token and an origin, with equality, hashing and text
 * built from all three. The constructor rejects a missing alias through Objects2.checkNotNull
 * before any field is set, and it always sets origin to DefaultPolicy.DEFAULT. equals and hashCode
 * read the same three fields, so keys that are equal always hash alike. toString interleaves the
 * fields with separator strings that are built at runtime by CharCodec loops and helper decoders.
 */
package app.model27;

import app.api.DefaultPolicy;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;

public final class ContextKey2 {

	public final String alias;
	public final String token;
	public final o0_2 origin;

	public ContextKey2 (String alias, String token) {
		// The constructor has no origin parameter, so every instance built here holds
		// DefaultPolicy.DEFAULT as origin whatever the arguments are.
		DefaultPolicy origin = DefaultPolicy.DEFAULT;
		int seed = PcgRandom.getInt();
		// (a | b) & (~a | ~b) is a XOR b, so num is the low 16 bits of seed ^ -8011, and idx is
		// built the same way from a second value.
		short num = (short) ((seed | -8011) & (~seed | ~-8011));
		int seed2 = PcgRandom.getInt();
		short idx = (short) ((seed2 | -22459) & (~seed2 | ~-22459));
		int _id = 0;
		int[] ss2 = new int["".length()];
		CharCursor ___cursor8 = new CharCursor("");
		while (___cursor8.hasNext()) {
			int ___raw8 = ___cursor8.nextChar();
			CharCodec ___tr8 = CharCodec.forCode(___raw8);
			int ___pos8 = ___tr8.measure(___raw8);
			short mask4 = ShortTable.table[_id % ShortTable.table.length];
			// ~x & mask4 | ~mask4 & x is x XOR mask4, so each code is the measured value minus
			// ((_id * idx + num) ^ mask4). mask4 cycles through ShortTable.table by position,
			// which the modulo keeps in range.
			ss2[_id] = ___tr8.transform(___pos8 - (~(_id * idx + num) & mask4 | ~mask4 & _id * idx + num));
			_id++;
		}

		String y = new String(ss2, 0, _id);
		// Only alias goes through this check, with y as its message; token may still be null.
		Objects2.checkNotNull(alias, y);
		this.alias = alias;
		this.token = token;
		this.origin = origin;
	}

	public final boolean equals(Object other) {

		if (this == other) {
			return true;
		}
		if (!(other instanceof ContextKey2)) {
			return false;
		}
		ContextKey2 another = (ContextKey2) other;
		String o = another.alias;
		// Fields are compared in the order alias, token, origin, and the first mismatch returns
		// false.
		if (!Objects2.areEqual(alias, o)) {
			return false;
		}

		final String p = another.token;
		if (Objects2.areEqual(token, p)) {
			final o0_2 e = another.origin;
			if (Objects2.areEqual(origin, e)) {
				return true;
			}
		}
		return false;

	}

	public final int hashCode() {
		// alias.hashCode() is called directly, so alias must be non-null here. The constructor's
		// check covers that for every instance built through it.
		int logLevel = alias.hashCode() * 31;
		int label = StringTables.combineHash(token, logLevel, 31);
		int tag = origin.hashCode();
		int temp;
		// adds the two parts bit by bit
		while (true) {
			// The loop is XOR plus shifted carry, which is plain int addition with wraparound. For
			// label 5 and tag 3: temp 6, carry 2; temp 4, carry 4; temp 0, carry 8; temp 8, carry
			// 0, so the result is 8.
			temp = label ^ tag;
			tag = (label & tag) << 1;
			label = temp;
			if (tag == 0) {
				break;
			}
		}

		return temp;
	}

	public final String toString() {
		int seed = RandomSource.nextInt2();
		short ss1 = (short) (~-14492 & seed | ~seed & -14492);
		int seed2 = RandomSource.nextInt2();
		short ss2 = (short) ((seed2 | -11631) & (~seed2 | ~-11631));
		int key = 0;
		int[] aliasChars = new int["".length()];
		CharCursor ___cursor = new CharCursor("");
		while (___cursor.hasNext()) {
			int ___raw = ___cursor.nextChar();
			CharCodec ___tr = CharCodec.forCode(___raw);
			int ___pos = ___tr.measure(___raw);
			aliasChars[key] = ___tr.transform(___pos + (~(key * ss2) & ss1 | ~ss1 & key * ss2));
			// (key & 1) + (key | 1) equals key + 1, because a & b plus a | b is always a + b. key
			// therefore ends as the count of codes written.
			key = (key & 1) + (key | 1);
		}

		String y = new String(aliasChars, 0, key);
		StringBuilder id = new StringBuilder(y).append(alias);
		int tokenSeed = PcgRandom.getInt();
		// This separator is placed between alias and token.
		y = FileUtils2.decodeString("", (short) ((tokenSeed | -20890) & (~tokenSeed | ~-20890)));

		StringBuilder log = id.append(y).append(token);
		short code = (short) (PcgRandom.getInt() ^ -14935);
		key = 0;
		int[] ss24 = new int["".length()];
		CharCursor ___cursor3 = new CharCursor("");
		while (___cursor3.hasNext()) {
			int ___raw3 = ___cursor3.nextChar();
			CharCodec ___tr3 = CharCodec.forCode(___raw3);
			int ___pos3 = ___tr3.measure(___raw3);
			short mask = ShortTable.table[key % ShortTable.table.length];
			// + binds tighter than ^, so the XOR is mask ^ (2 * code + key).
			ss24[key] = ___tr3.transform(___pos3 + (mask ^ code + code + key));
			key = (key & 1) + (key | 1);
		}

		y = new String(ss24, 0, key);

		// StringBuilder.append(Object) goes through String.valueOf, so a null origin would print
		// as "null".
		StringBuilder originBuilder = log.append(y).append(origin);
		int numSeed = RandomSource2.nextInt();
		short num = (short) (~-5908 & numSeed | ~numSeed & -5908);
		int keySeed = RandomSource2.nextInt();
		short key2 = (short) (~-1679 & keySeed | ~keySeed & -1679);
		int val = 0;
		int[] suffixChars = new int["".length()];
		CharCursor ___cursor4 = new CharCursor("");
		while (___cursor4.hasNext()) {
			int ___raw4 = ___cursor4.nextChar();
			CharCodec ___tr4 = CharCodec.forCode(___raw4);
			int ___pos4 = ___tr4.measure(___raw4);
			// The suffix codes are a plain sum of num, key2, the index and the measured value.
			int i1 = num + val + ___pos4 + key2;
			suffixChars[val] = ___tr4.transform(i1);
			val++;
		}

		y = new String(suffixChars, 0, val);

		StringBuilder result = originBuilder.append(y);
		return result.toString();
	}

}
