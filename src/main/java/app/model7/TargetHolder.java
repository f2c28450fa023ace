/*
 * Event holding a single account reference, compared and hashed by that reference alone. toString
 * decodes a prefix and a suffix from seed-derived keys, and a shared helper joins them around the
 * target.
 */
package app.model7;

import annotation.values.AccountRef;
import annotation.values.MapValue;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.HeapFragment;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class TargetHolder extends Event2{

	public final AccountRef target;

	public TargetHolder(MapValue target){
		// The MapValue argument is stored as an AccountRef, so MapValue must be assignable to
		// AccountRef.
		this.target = target;
	}

	@Override
	public final boolean equals(Object other){
		if(this == other){
			return true;
		}
		if(!(other instanceof TargetHolder holder)){
			return false;
		}
		if(!Objects2.equalsSafe(this.target, holder.target)){
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode(){
		int result = 0;
		// A null target hashes to 0.
		result += this.target == null ? 0 : this.target.hashCode();
		return result;
	}

	@Override
	public final String toString(){
		int seed = SlotStore.getIntHashSeed();
		short key = (short)((seed | 0xffffe05b) & (~seed | ~-8101));
		int seed1 = SlotStore.getIntHashSeed();
		short key1 = (short)(~-23122 & seed1 | ~seed1 & ~0x5a51);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while(cursor.hasNext()){
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.toCode(c);
			// sum starts at key + i by the (a & b) + (a | b) identity, then the carry loop adds
			// the code point, and key1 is added last the same way.
			int sum = (key & i) + (key | i);
			while(code != 0){
				int next = sum ^ code;
				code = (sum & code) << 1;
				sum = next;
			}
			codes[i] = codec.fromCode((sum & key1) + (sum | key1));
			i = (i & 1) + (i | 1);
		}
		String prefix = new String(codes, 0, i);
		StringBuilder builder = new StringBuilder(prefix);
		AccountRef target = this.target;
		int seed2 = RandomSource.nextInt2();
		return StringTables.appendObjectAndString(builder, target,
				HeapFragment.probeDecode("", (short)((seed2 | 0xffff9456) & (~seed2 | ~-27562))));
	}
}
