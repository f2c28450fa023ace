/*
 * Holds an immutable pairing of a text key with a Detail category. Equality compares the keys
 * through Objects2.equal and the categories by reference. hashCode mixes the same two fields, so
 * equal instances hash alike.
 */
package app.model9;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyBase;
import app.reflect2.KeySalt;
import app.reflect2.SymbolDecoder;
import app.reflect2.TokenDecoder;

import app.model27.Detail;

import app.util3.Objects2;

public final class KeyedRef {
	public final String mKey;
	public final Detail mCategory;
	
	public KeyedRef(String pKey, Detail pCategory) {
		super();
		mKey = pKey;
		mCategory = pCategory;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof KeyedRef)) return false;
		KeyedRef rhs = (KeyedRef) obj;
		if (!Objects2.equal(mKey, rhs.mKey)) return false;
		// Categories match only when they are the very same instance.
		if (mCategory != rhs.mCategory) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Both fields are dereferenced here, so hashing needs a non-null key and category. For
		// example, a key hash of 2 and a category hash of 5 give 31 * 2 + 5 = 67.
		int result = mKey.hashCode();
		result = 31 * result + mCategory.hashCode();
		return result;
	}
	
	@Override
	public final String toString() {
		int openBase = KeyBase.value();
		// Since -4580 has the same bit pattern as 0xffffee1c, the expression (b | C) & (~b | ~C)
		// reduces to b ^ C, and the short cast keeps the low 16 bits.
		short openKey = (short) ((openBase | 0xffffee1c) & (~openBase | ~-4580));
		int[] openCodes = new int["".length()];
		CharCursor openCursor = new CharCursor("");
		int openLength = 0;
		while (openCursor.hasNext()) {
			int ch = openCursor.next();
			CharCodec codec = CharCodec.of(ch);
			openCodes[openLength] = codec.encode(codec.decode(ch) - (openKey + openKey + openKey + openLength));
			openLength++;
		}
		StringBuilder builder = new StringBuilder(new String(openCodes, 0, openLength)).append(mKey);
		int separatorBase = KeySalt.value();
		builder.append(TokenDecoder.decode("",
				(short) (~-18112 & separatorBase | ~separatorBase & ~0x46bf))).append(mCategory);
		int closeBase = KeySalt.value();
		return builder.append(SymbolDecoder.decode("\r", (short) (~-21377 & closeBase | ~closeBase & ~0x5380))).toString();
	}

}
