/*
 * Immutable Resource that holds a title, URL, path and size. The constructor null-checks title,
 * url and path in that order, each with a message text computed at run time, and assigns the
 * fields only after all three checks pass. equals compares all four fields. hashCode chains the
 * three strings with multiplier 31 and then adds the size hash through a carry loop. toString
 * wraps each field in computed separator texts.
 */
package app.link;

import app.checks.Checks;
import app.decode.CharMapper;
import app.decode.CodePointCursor;
import app.decode.DecoderBeta;
import app.decode.DecoderEta;
import app.decode.DecoderGamma;
import app.decode.DecoderZeta;
import app.decode.KeyTable;
import app.decode.SeedAlpha;
import app.decode.SeedDelta;
import app.decode.SeedEta;
import app.decode.SeedGamma;
import app.decode.SeedZeta;
import app.support.DataClassSupport;

public final class ExtendedLink extends Resource {
	public final String title;
	public final String url;
	public final String path;
	public final long size;

	public ExtendedLink(String title, String url, String path, long size) {
		int seed = SeedDelta.seed();
		short key = (short) (~-26085 & seed | ~seed & ~0x65e4);
		// Decodes an obfuscated string.
		int[] chars = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			// ~a&b | ~b&a is XOR, so the starting sum is index XOR key. The loop then adds offset;
			// for index 1, key 4 and offset 3 it gives 5+3=8.
			int sum = ~index & key | ~key & index;
			while (offset != 0) {
				int partial = sum ^ offset;
				offset = (sum & offset) << 1;
				sum = partial;
			}
			chars[index] = mapper.fromIndex(sum);
			// (i&1)+(i|1) equals i+1, which advances one position.
			index = (index & 1) + (index | 1);
		}
		Checks.checkParameterNotNull(title, new String(chars, 0, index));
		Checks.checkParameterNotNull(url, DecoderZeta.decode("", (short) (SeedZeta.seed() ^ 0xffff9657)));
		int seed1 = SeedZeta.seed();
		short key1 = (short) (~-5670 & seed1 | ~seed1 & ~0x1625);
		// Decodes an obfuscated string.
		int[] chars1 = new int["".length()];
		CodePointCursor cursor1 = new CodePointCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			int codePoint = cursor1.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			// The three carry loops add key1, then index1, then offset, so sum = 2*key1 + index1 +
			// offset. For key1 2, index1 1 and offset 3 that is 8.
			int sum = key1;
			int carry = key1;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int carry1 = index1;
			while (carry1 != 0) {
				int partial = sum ^ carry1;
				carry1 = (sum & carry1) << 1;
				sum = partial;
			}
			while (offset != 0) {
				int partial = sum ^ offset;
				offset = (sum & offset) << 1;
				sum = partial;
			}
			chars1[index1] = mapper.fromIndex(sum);
			index1++;
		}
		// Path is checked last, so a null title or url throws before path is examined.
		Checks.checkParameterNotNull(path, new String(chars1, 0, index1));
		this.title = title;
		this.url = url;
		this.path = path;
		this.size = size;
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
		if (!(o instanceof ExtendedLink)) return false;
		var r = (ExtendedLink) o;
		if (!Checks.areEqual(this.title, r.title)) return false;
		if (!Checks.areEqual(this.url, r.url)) return false;
		if (!Checks.areEqual(this.path, r.path)) return false;
		return this.size == r.size;
	}

	@Override
	public int hashCode() {
		// title.hashCode() is called directly; the constructor's null check keeps title non-null
		// here.
		int result = this.title.hashCode() * 31;
		int result1 = DataClassSupport.combineObject(this.url, result, 31);
		int result2 = DataClassSupport.combineObject(this.path, result1, 31);
		int hash = Long.hashCode(this.size);
		// The carry loop computes hash + result2 with int wraparound. For 6 and 3: 6^3=5 with
		// carry 4, then 5^4=1 with carry 8, then 1^8=9 with carry 0, giving 9.
		while (result2 != 0) {
			int partial = hash ^ result2;
			result2 = (hash & result2) << 1;
			hash = partial;
		}
		return hash;
	}

	@Override
	public String toString() {
		int seed = SeedAlpha.seed();
		short key = (short) (~-28562 & seed | ~seed & ~0x6f91);
		short key1 = (short) (SeedAlpha.seed() ^ 0xffff9d90);
		// Decodes an obfuscated string.
		int[] chars = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			// The shift is (index*key1) XOR key, since (a|b)&(~a|~b) is XOR. It is subtracted from
			// the mapper index.
			int step = index * key1;
			chars[index] = mapper.fromIndex(offset - ((step | key) & (~step | ~key)));
			index = (index & 1) + (index | 1);
		}
		String prefix = new String(chars, 0, index);
		StringBuilder builder = new StringBuilder(prefix).append(title);
		int seed1 = SeedEta.seed();
		short key2 = (short) ((seed1 | 0xffffe0dc) & (~seed1 | ~-7972));
		int seed2 = SeedEta.seed();
		short key3 = (short) (~-29093 & seed2 | ~seed2 & ~0x71a4);
		// Decodes an obfuscated string.
		int[] chars1 = new int["".length()];
		CodePointCursor cursor1 = new CodePointCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			int codePoint = cursor1.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			// The table key is chosen cyclically by position modulo the table length, so texts
			// longer than the table reuse its entries.
			short tableKey = KeyTable.keys[index1 % KeyTable.keys.length];
			// sum = index1*key3 + key2 by carry addition. It is then XORed with the table key and
			// subtracted from the offset.
			int sum = index1 * key3;
			int carry = key2;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			chars1[index1] = mapper.fromIndex(offset - ((tableKey | sum) & (~tableKey | ~sum)));
			index1++;
		}
		StringBuilder builder1 = builder.append(new String(chars1, 0, index1)).append(url);
		short key4 = (short) (SeedGamma.seed() ^ 0x4ef);
		int seed3 = SeedGamma.seed();
		StringBuilder builder2 = builder1.append(DecoderBeta.decodePair("", key4,
				(short) ((seed3 | 0x5956) & (~seed3 | ~22870)))).append(this.path)
				.append(DecoderEta.decode("", (short) (SeedDelta.seed() ^ 0xffffb62e)));
		// Size is the last field; appendAndBuild adds it together with a closing decoded text.
		long currentSize = this.size;
		int seed4 = SeedEta.seed();
		return DataClassSupport.appendAndBuild(builder2, currentSize, DecoderGamma.decode("\t", (short) (~-23620 & seed4 | ~seed4 & ~0x5c43)));
	}
}
