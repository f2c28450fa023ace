/*
 * Event carrying a balance header value and a tag string decoded at construction from a
 * seed-derived key. Equality and hashing use both fields. toString joins three decoded text pieces
 * with the value and the tag. Each piece is built by per-character key arithmetic over code
 * points.
 */
package app.model7;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import reflect2.SegmentData;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class TaggedValue extends Event2{

	public final BalanceHeader value;
	public final String tag;

	public TaggedValue(LabeledConfig value){
		// The LabeledConfig argument is stored in a BalanceHeader field, so LabeledConfig must be
		// assignable to BalanceHeader.
		this.value = value;
		int seed = SeedSourceF.nextSeedValue();
		this.tag = SegmentData.decodeString("", (short)(~-25189 & seed | ~seed & ~0x6264));
	}

	@Override
	public final boolean equals(Object other){
		if(this == other){
			return true;
		}
		if(!(other instanceof TaggedValue tagged)){
			return false;
		}
		if(!Objects2.equalsSafe(this.value, tagged.value)){
			return false;
		}
		if(!Objects2.equalsSafe(this.tag, tagged.tag)){
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode(){
		// value is dereferenced with no null check, so it must be non-null here; a null tag
		// contributes 0.
		int result = this.value.hashCode() * 31;
		int tagHash = this.tag == null ? 0 : this.tag.hashCode();
		// Adds tagHash to result with XOR and shifted carries instead of +; it wraps on overflow
		// exactly like int addition.
		while (tagHash != 0){
			int sum = result ^ tagHash;
			tagHash = (result & tagHash) << 1;
			result = sum;
		}
		return result;
	}

	@Override
	public final String toString(){
		int seed = MersenneRandom.nextInt();
		short key = (short)(~-21210 & seed | ~seed & ~0x52d9);
		int seed1 = MersenneRandom.nextInt();
		short key1 = (short)(~-29719 & seed1 | ~seed1 & ~0x7416);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while(cursor.hasNext()){
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			// (key & i) + (key | i) equals key + i, so each code point drops by key plus its
			// position before key1 is added back.
			int code = codec.toCode(c) - ((key & i) + (key | i));
			int carry = key1;
			while(carry != 0){
				int sum = code ^ carry;
				carry = (code & carry) << 1;
				code = sum;
			}
			codes[i] = codec.fromCode(code);
			// (i & 1) + (i | 1) equals i + 1; e.g. i 2 gives 0 + 3 = 3.
			i = (i & 1) + (i | 1);
		}
		String prefix = new String(codes, 0, i);
		StringBuilder builder = new StringBuilder(prefix).append(this.value);

		short key2 = (short)(SeedProvider.getSeedInt() ^ 0x611c);
		int seed2 = SeedProvider.getSeedInt();
		short key3 = (short)((seed2 | 0x1bd1) & (~seed2 | ~7121));
		int[] codes1 = new int["".length()];
		CharCursor cursor1 = new CharCursor("");
		int j = 0;
		while(cursor1.hasNext()){
			int c = cursor1.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.toCode(c);
			int offset = key2 + j;
			// Each code is raised by key2 plus its index, using the same addition identity, and
			// then lowered by key3.
			codes1[j] = codec.fromCode((offset & code) + (offset | code) - key3);
			j = (j & 1) + (j | 1);
		}
		StringBuilder builder1 = builder.append(new String(codes1, 0, j)).append(this.tag);

		int seed3 = SeedSourceF.nextSeedValue();
		short key4 = (short)(~-21405 & seed3 | ~seed3 & ~0x539c);
		int seed4 = SeedSourceF.nextSeedValue();
		short key5 = (short)(~-28785 & seed4 | ~seed4 & ~0x7070);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int k = 0;
		while(cursor2.hasNext()){
			int c = cursor2.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.toCode(c);
			// The table is indexed modulo its length, so positions past its end reuse entries from
			// the start.
			short mask = ShortTable.values[k % ShortTable.values.length];
			// Starting sum at key4 and adding key4 again doubles it; the next loop adds k times
			// key5.
			int sum = key4;
			int carry = key4;
			while(carry != 0){
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			int carry1 = k * key5;
			while(carry1 != 0){
				int next = sum ^ carry1;
				carry1 = (sum & carry1) << 1;
				sum = next;
			}
			codes2[k] = codec.fromCode((mask ^ sum) + code);
			int one = 1;
			// Increments k through the carry loop; e.g. k 3: 3 ^ 1 = 2 with carry 2, then 0 with
			// carry 4, then 4.
			while(one != 0){
				int next = k ^ one;
				one = (k & one) << 1;
				k = next;
			}
		}
		return builder1.append(new String(codes2, 0, k)).toString();
	}
}
