/*
 * Immutable value holding a key and a secret string, with equality and hashing based on both. The
 * constructor builds a message for each argument at run time and passes it, with the argument, to
 * Objects2.checkNotNull before calling super and storing the fields. toString starts with a
 * decoded prefix and the key, then a decoded separator. It then hands the builder, the secret and
 * a decoded suffix to b_2.n.
 */
package app.savings.details;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Credential extends BaseValue
{

	public final String key;

	public final String secret;

	public Credential(String key, String secret)
	{
		int seed = SlotStore.getIntHashSeed();
		// mask is the seed XOR a fixed constant, truncated to short; offset is a second seed value
		// mixed the same way.
		short mask = (short) ((seed | 0xffff9065) & (~seed | ~-28571));
		short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffd8fa);

		// decode the masked message for the first check
		int[] codePoints = new int["".length()];
		CharCursor iter = new CharCursor("");
		int i;
		for (i = 0; iter.hasNext(); i++) {
			int c = iter.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			// (mask & i) + (mask | i) equals mask + i, so each code point is shifted down by mask
			// + i + offset. For mask 5 at i = 3 that part is 1 + 7 = 8, plus offset.
			codePoints[i] = codec.transform(codec.measure(c) - ((mask & i) + (mask | i)) - offset);
		}
		Objects2.checkNotNull(key, new String(codePoints, 0, i));
		Objects2.checkNotNull(secret, CheckUtils.decodeWithKey("", (short) (SeedSourceF.getValue() ^ 0xffffae29)));
		super();

		this.key = key;
		this.secret = secret;
	}

	@Override
	public final boolean equals(Object o)
	{
		if(this == o)
		{
			return true;
		}
		if(!(o instanceof Credential))
		{
			return false;
		}
		Credential credential = (Credential)o;
		String otherKey = credential.key;
		if(!Objects2.areEqual(key, otherKey))
		{
			return false;
		}
		if(!Objects2.areEqual(secret, credential.secret))
		{
			return false;
		} else
		{
			return true;
		}
	}

	@Override
	public final int hashCode()
	{
		// Combines the field hashes as 31 * key + secret, so hashes 2 and 5 give 67. Both fields
		// are dereferenced directly, so both must be non-null.
		int i = key.hashCode();
		int j = secret.hashCode();
		return (i * 31) + j;
	}

	@Override
	public final String toString()
	{
		int seed;
		StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeString("",
				(short) (~-17369 & (seed = SeedSourceD.getValue()) | ~seed & ~0x43d8))).append(key);
		int seed1 = SlotStore.getIntHashSeed();
		short mask = (short) ((seed1 | 0xffff83a3) & (~seed1 | ~-31837));

		// decode the masked separator
		int[] codePoints = new int["".length()];
		CharCursor iter = new CharCursor("");
		int i;
		for (i = 0; iter.hasNext(); i++) {
			int c = iter.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			int measured = codec.measure(c);
			// (~i & mask | ~mask & i) is mask XOR i, so the shift changes with position; mask 6 at
			// i = 3 adds 5.
			codePoints[i] = codec.transform((~i & mask | ~mask & i) + measured);
		}
		StringBuilder sb1 = sb.append(new String(codePoints, 0, i));
		String temp = this.secret;
		int seed2 = MersenneRandom.nextInt();
		short mask1 = (short) ((seed2 | 0xffffb94b) & (~seed2 | ~-18101));

		// decode the masked suffix
		int[] codePoints_1 = new int["".length()];
		CharCursor iter_1 = new CharCursor("");
		int j;
		for (j = 0; iter_1.hasNext(); j++) {
			int c = iter_1.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			// Here the shift is plainly mask1 + j, growing by one per character.
			codePoints_1[j] = codec.transform(mask1 + j + codec.measure(c));
		}
		return b_2.n(sb1, temp, new String(codePoints_1, 0, j));
	}
}
