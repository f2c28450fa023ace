/*
 * Immutable value pairing a title string with an ItemBase owner, compared and hashed on both. The
 * constructor hands each argument to Objects2.checkNotNull with a message built at run time, then
 * calls super and stores them. toString joins a decoded prefix, the title, a decoded separator,
 * the owner's own toString and a decoded suffix.
 */
package app.savings.details;

import app.items5.ItemBase;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import reflect.SeparatorCodec;
import app.reflect2.SlotStore;
import reflect.SuffixCodec;
import app.util3.Objects2;

public final class Labeled extends BaseValue
{

    public final String title;

    public final ItemBase owner;

    public Labeled(String title, ItemBase owner)
    {
        int seed = PcgRandom.getInt();
        int seed1 = PcgRandom.getInt();
        Objects2.checkNotNull(title, IntegrityChecker.decodeString("",
            (short)(~-3129 & seed | ~seed & ~0xc38),
            (short)(~-7146 & seed1 | ~seed1 & ~0x1be9)));
        int seed2 = SeedSourceD.getValue();
        Objects2.checkNotNull(owner, AppBootstrap.decodeStringTable("",
            (short)(~-9719 & seed2 | ~seed2 & ~0x25f6),
            (short)(SeedSourceD.getValue() ^ 0xffff910c)));
        super();
        this.title = title;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof Labeled))
        {
            return false;
        }
        Labeled labeled = (Labeled)o;
        String otherTitle = labeled.title;
        if(!Objects2.areEqual(title, otherTitle))
        {
            return false;
        }
        if(!Objects2.areEqual(owner, labeled.owner))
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
        int i = title.hashCode();
        // Computes 31 * title hash + owner hash, calling hashCode on both fields directly, so
        // neither may be null here.
        return i * 31 + owner.hashCode();
    }

    @Override
    public final String toString()
    {
        int seed = SeedSourceD.getValue();
        // key and step each come from a fresh SeedSourceD value mixed with a fixed constant, and
        // they drive the per-character shift below.
        short key = (short)(~-18347 & seed | ~seed & ~0x47aa);
        int seed1 = SeedSourceD.getValue();
        short step = (short)(~-1807 & seed1 | ~seed1 & ~0x70e);

        // decode the masked prefix
        int[] codePoints = new int["".length()];
        CharCursor iter = new CharCursor("");
        int i;
        for (i = 0; iter.hasNext(); i++) {
            int c = iter.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            // The shift is (i * step) XOR key, so it varies with position: with step 2 and key 1
            // it is 1, 3, 5 for i = 0, 1, 2.
            codePoints[i] = codec.transform((i * step ^ key) + measured);
        }
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, i)).append(title);

        int seed2 = SlotStore.getIntHashSeed();
        // StringBuilder.append(Object) goes through String.valueOf, so the owner is printed with
        // its own toString.
        sb.append(SeparatorCodec.decode("", (short)(~-31194 & seed2 | ~seed2 & ~0x79d9))).append(owner);
        int seed3 = PcgRandom.getInt();
        return sb.append(SuffixCodec.decode("", (short)(~-30881 & seed3 | ~seed3 & ~0x78a0))).toString();
    }
}
