/*
 * Immutable name and tag pair, extending Context2, with equality and hashing over both strings.
 * The constructor builds a message for each argument and passes it, with the argument, to
 * Objects2.checkNotNull. Only then does it call super and store the fields. toString assembles a
 * decoded prefix, the name and a decoded separator, then hands the builder, the tag and a decoded
 * suffix to b_2.n.
 */
package app.savings.details;

import androidx.activity.b_2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Pair2 extends Context2
{
    public final String name;
    public final String tag;

    public Pair2(String name, String tag)
    {
		int seed = SeedProvider.getSeedInt();
		// key is the seed XOR a fixed constant, truncated to short.
		short key = (short) ((seed | 0x3c2a) & (~seed | ~15402));

		// decode the masked message for the first check
		int[] codePoints = new int["".length()];
		CharCursor iter = new CharCursor("");
		int i;
		for (i = 0; iter.hasNext(); i++) {
			int c = iter.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			int measured = codec.measure(c);
			// (key & key) + (key | key) is key + key, so doubled is 2 * key. The next line's
			// (doubled & i) + (doubled | i) then equals doubled + i. For key 4 at i = 1 the shift
			// is 8 & 1 plus 8 | 1, that is 0 + 9 = 9.
			int doubled = (key & key) + (key | key);
			codePoints[i] = codec.transform((doubled & i) + (doubled | i) + measured);
		}

		Objects2.checkNotNull(name, new String(codePoints, 0, i));
		short key1 = (short) (SeedSourceD.getValue() ^ 0xffffbb77);
		int seed1 = SeedSourceD.getValue();
		Objects2.checkNotNull(tag, IntegrityChecker.decodeString("", key1,
				(short) (~-12436 & seed1 | ~seed1 & ~0x3093)));

		super();

		this.name = name;
		this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof Pair2))
        {
            return false;
        }
        Pair2 pair2 = (Pair2)obj;
        String otherName = pair2.name;
        if(!Objects2.areEqual(name, otherName))
        {
            return false;
        }
        if(!Objects2.areEqual(tag, pair2.tag))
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
        int i = name.hashCode();
        // Computes 31 * name hash + tag hash, dereferencing both fields directly.
        return i * 31 + tag.hashCode();
    }

    @Override
    public final String toString()
	{
		int seed;
		StringBuilder sb = new StringBuilder(AppBootstrap.decodeStringTable("",
				(short) (MersenneRandom.nextInt() ^ 0xffffebee),
				(short) (~-9971 & (seed = MersenneRandom.nextInt()) | ~seed & ~0x26f2))).append(name);
		int seed1 = SeedSourceD.getValue();
		int seed2 = SeedSourceD.getValue();
		StringBuilder sb1 = sb.append(CheckUtils.decodeString("",
				(short) ((seed1 | 0xffffd601) & (~seed1 | ~-10751)),
				(short) ((seed2 | 0xffffc7a0) & (~seed2 | ~-14432))));
		String temp = this.tag;
		int seed3 = SlotStore.getIntHashSeed();
		short key = (short) (~-9948 & seed3 | ~seed3 & ~0x26db);

		// decode the masked suffix
		int[] codePoints = new int["".length()];
		CharCursor iter = new CharCursor("");
		int i;
		for (i = 0; iter.hasNext(); i++) {
			int c = iter.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			int measured = codec.measure(c);
			// The shift is 3 * key + i, so key 2 at i = 4 adds 10.
			int tripled = key + key + key;
			codePoints[i] = codec.transform(tripled + i + measured);
		}
		return b_2.n(sb1, temp, new String(codePoints, 0, i));
	}
}
