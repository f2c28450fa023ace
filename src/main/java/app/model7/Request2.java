/*
 * Immutable value holding a balance header input, a label and an account owner. A copy helper
 * takes each field from a source or from its arguments, chosen by a bit mask. Equality and hashing
 * compare all three fields. toString interleaves them with text decoded using keys drawn from seed
 * sources.
 */
package app.model7;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class Request2{
	public final BalanceHeader input;
	public final String label;
	public final AccountRef owner;

	public Request2(AccountRef owner, BalanceHeader input, String label){
		this.input = input;
		this.label = label;
		this.owner = owner;
	}

	// Bits 1, 2 and 4 of mask keep the source's input, label and owner.
	public static Request2 copy(Request2 source, BalanceHeader input, String label, AccountRef owner, int mask){
		if((1 & mask) != 0){
			input = source.input;
		}
		// mask + 2 - (2 | mask) equals mask & 2, so this tests bit 2; e.g. mask 3 gives 3 + 2 - 3
		// = 2, so the source label is kept.
		if(mask + 2 - (2 | mask) != 0){
			label = source.label;
		}
		// Same form for bit 4: mask 5 gives 5 + 4 - 5 = 4, so the owner comes from source, while
		// mask 3 gives 3 + 4 - 7 = 0 and the argument owner is used.
		if(mask + 4 - (mask | 4) != 0){
			owner = source.owner;
		}
		return new Request2(owner, input, label);
	}

	@Override
	public final boolean equals(Object other){
		if(this == other){
			return true;
		}
		if(!(other instanceof Request2 request)){
			return false;
		}
		if(!Objects2.equalsSafe(this.input, request.input)){
			return false;
		}
		if(!Objects2.equalsSafe(this.label, request.label)){
			return false;
		}
		if(!Objects2.equalsSafe(this.owner, request.owner)){
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode(){
		// Requires a non-null input; label and owner contribute 0 when null.
		int result = this.input.hashCode() * 31;
		result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
		return result + (this.owner == null ? 0 : this.owner.hashCode());
	}

	@Override
	public final String toString(){
		// Two seed reads feed the two keys used to decode the leading text.
		int seed = SeedProvider.getSeedInt();
		int seed1 = SeedProvider.getSeedInt();
		StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("",
				(short)((seed | 0x7f41) & (~seed | ~32577)),
				(short)(~19433 & seed1 | ~seed1 & 0x4be9))).append(this.input)
				.append(FileUtils2.decodeString("", (short)(PcgRandom.getInt() ^ 0xffffca7d))).append(this.label)
				.append(SignatureUtils.decodeString("", (short)(PcgRandom.getInt() ^ 0xffffee9f)));
		AccountRef owner = this.owner;
		int seed2 = SeedSourceD.getSeedValue();
		short key = (short)((seed2 | 0xffff9b47) & (~seed2 | ~-25785));
		int seed3 = SeedSourceD.getSeedValue();
		short key1 = (short)((seed3 | 0xffffc627) & (~seed3 | ~-14809));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while(cursor.hasNext()){
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.toCode(c);
			// The carry loop adds i to key without +: XOR gives the sum bits and the shifted AND
			// the carries, repeated until no carry is left; e.g. key 5, i 3 gives 6 carry 2, then
			// 4 carry 4, then 8.
			int sum = key;
			int carry = i;
			while(carry != 0){
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			// (a & b) + (a | b) equals a + b, so total is the code plus the offset, and key1 is
			// then added by the same carry loop.
			int total = (sum & code) + (sum | code);
			int carry1 = key1;
			while(carry1 != 0){
				int next = total ^ carry1;
				carry1 = (total & carry1) << 1;
				total = next;
			}
			codes[i] = codec.fromCode(total);
			i++;
		}
		// A shared helper appends the owner and the decoded suffix and yields the final string.
		return StringTables.appendObjectAndString(builder, owner, new String(codes, 0, i));
	}
}
