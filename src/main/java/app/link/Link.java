/*
 * Immutable Resource that holds a title, URL and path. The constructor null-checks each one in
 * that order with messages computed at run time, then assigns the fields. equals compares the
 * three strings through Checks.areEqual. hashCode combines title and url with multiplier 31 and
 * adds the path hash. toString builds a labelled form and hands its last pieces to b_2.n.
 */
package app.link;

import androidx.activity.b_2;
import app.checks.Checks;
import app.decode.CharMapper;
import app.decode.CodePointCursor;
import app.decode.DecoderAlpha;
import app.decode.DecoderBeta;
import app.decode.DecoderGamma;
import app.decode.KeyTable;
import app.decode.SeedBeta;
import app.decode.SeedDelta;
import app.decode.SeedEpsilon;
import app.decode.SeedGamma;
import app.decode.SeedZeta;
import app.support.DataClassSupport;

public final class Link extends Resource {
	public final String title;
	public final String url;
	public final String path;

	public Link(String title, String url, String path) {
		int seed = SeedGamma.seed();
		Checks.checkParameterNotNull(title, DecoderGamma.decodePair("", (short) ((seed | 0x6519) & (~seed | ~25881)), (short) (SeedGamma.seed() ^ 0x79e3)));
		int seed1 = SeedGamma.seed();
		// Both keys are bit-mixed from separate seed reads and stay fixed while the loop walks the
		// code points.
		short key = (short) (~29359 & seed1 | ~seed1 & 0x72af);
		int seed2 = SeedGamma.seed();
		short key1 = (short) (~1789 & seed2 | ~seed2 & 0x6fd);
		// Decodes an obfuscated string.
		int[] chars = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			int shifted = key + index;
			// (a&b)+(a|b) equals a+b, so the output index is offset + key + index - key1.
			chars[index] = mapper.fromIndex((shifted & offset) + (shifted | offset) - key1);
			// A carry loop that starts with carry 1 increments index by one.
			int carry = 1;
			while (carry != 0) {
				int partial = index ^ carry;
				carry = (index & carry) << 1;
				index = partial;
			}
		}
		Checks.checkParameterNotNull(url, new String(chars, 0, index));
		short key2 = (short) (SeedBeta.seed() ^ 0xffffe447);
		short key3 = (short) (SeedBeta.seed() ^ 0xffff94b1);
		// Decodes an obfuscated string.
		int[] chars1 = new int["".length()];
		CodePointCursor cursor1 = new CodePointCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			int codePoint = cursor1.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			short tableKey = KeyTable.keys[index1 % KeyTable.keys.length];
			// doubled = 2*key2 and shift = doubled + index1*key3. The result is the table key XOR
			// shift, added to the offset.
			int doubled = (key2 & key2) + (key2 | key2);
			int step = index1 * key3;
			int shift = (doubled & step) + (doubled | step);
			int mixed = (tableKey | shift) & (~tableKey | ~shift);
			chars1[index1] = mapper.fromIndex((mixed & offset) + (mixed | offset));
			index1 = (index1 & 1) + (index1 | 1);
		}
		Checks.checkParameterNotNull(path, new String(chars1, 0, index1));
		this.title = title;
		this.url = url;
		this.path = path;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Link)) return false;
		var r = (Link) o;
		if (!Checks.areEqual(this.title, r.title)) return false;
		if (!Checks.areEqual(this.url, r.url)) return false;
		return Checks.areEqual(this.path, r.path);
	}

	@Override
	public int hashCode() {
		int result = this.title.hashCode() * 31;
		int result1 = DataClassSupport.combineObject(this.url, result, 31);
		// The path hash is added to the title/url chain by carry addition, not multiplied, so path
		// has weight 1 in the result.
		int hash = this.path.hashCode();
		while (result1 != 0) {
			int partial = hash ^ result1;
			result1 = (hash & result1) << 1;
			hash = partial;
		}
		return hash;
	}

	@Override
	public String toString() {
		int seed;
		StringBuilder builder = new StringBuilder(DecoderAlpha.decode("",
				(short) (((seed = SeedZeta.seed()) | 0xffffc5e9) & (~seed | ~-14871)))).append(title);
		int seed1 = SeedGamma.seed();
		short key = (short) ((seed1 | 0x20fb) & (~seed1 | ~8443));
		short key1 = (short) (SeedGamma.seed() ^ 0x76a1);
		// Decodes an obfuscated string.
		int[] chars = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			// sum = key + index; the output is offset - sum - key1.
			int sum = key;
			int carry = index;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			chars[index] = mapper.fromIndex(offset - sum - key1);
			index++;
		}
		StringBuilder builder1 = builder.append(new String(chars, 0, index)).append(url);
		int seed2 = SeedDelta.seed();
		StringBuilder builder2 = builder1.append(DecoderBeta.decode("",
				(short) (~-30784 & seed2 | ~seed2 & ~0x783f)));
		String currentPath = this.path;
		short key2 = (short) (SeedEpsilon.seed() ^ 0xffffa1be);
		// Decodes an obfuscated string.
		int[] chars1 = new int["".length()];
		CodePointCursor cursor1 = new CodePointCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			int codePoint = cursor1.next();
			CharMapper mapper = CharMapper.of(codePoint);
			// The mapper index is reduced by key2 XOR position, and the carry loop below then
			// moves to the next position.
			chars1[index1] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key2 | index1) & (~key2 | ~index1)));
			int carry = 1;
			while (carry != 0) {
				int partial = index1 ^ carry;
				carry = (index1 & carry) << 1;
				index1 = partial;
			}
		}
		// The builder, the path and the final decoded text are passed to b_2.n, whose result is
		// returned.
		return b_2.n(builder2, currentPath, new String(chars1, 0, index1));
	}
}
