/*
 * Value type keyed by a required name plus Credentials and a CipherWrapper. The constructor
 * rejects a null name before storing anything, equals compares all three fields in order, and
 * hashCode mixes name, source and the wrapper's cipher. toString joins the fields with text pieces
 * built at run time from seeded keys.
 */
package app.state;

import app.auth7.CipherWrapper;
import app.auth7.Credentials;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.codec.TextDecoder;
import app.codec.TextExpander;
import app.util3.Objects2;

public final class ResourceKey {
    public final CipherWrapper options;
    public final String name;
    public final Credentials source;

    public ResourceKey(String name, Credentials credentials, CipherWrapper cipherWrapper) {
        int seed = RandomSource.seed();
        // Only name is null-checked; credentials and cipherWrapper are stored as passed.
        Objects2.requireParameterNotNull(name, NetProbe.decode("", (short) (~-4672 & seed | ~seed & ~0x123f)));
        this.name = name;
        this.source = credentials;
        this.options = cipherWrapper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceKey)) {
            return false;
        }
        ResourceKey that = (ResourceKey) other;
        if (!Objects2.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.source, that.source)) {
            return false;
        }
        if (!Objects2.areEqual(this.options, that.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // source is dereferenced here, so hashing needs a non-null source even though the
        // constructor accepts null.
        int partial = (((this.name.hashCode() * 31) + this.source.hashCode()) * 31);
        CipherWrapper options = this.options;
        if (options == null) {
            hash = 0;
        } else {
            // Hashes options.cipher, not options itself; a null options adds 0, so name hash 1 and
            // source hash 2 give (31 + 2) * 31 = 1023.
            hash = options.cipher.hashCode();
        }
        return partial + hash;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(TextDecoder.decode("",
                (short) (~-20783 & (seed = MersenneRandom.seed()) | ~seed & ~0x512e)));
        sb.append(this.name);
        int seed1 = SeedSourceD.seed();
        short key = (short) ((seed1 | 0xffff8b44) & (~seed1 | ~-29884));
        // Decodes the separator before the source field.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // (key & key) + (key | key) is 2 * key; the loop adds i and each code is the code
            // point plus that shift, so key 4 at i 3 adds 11.
            int shift = (key & key) + (key | key);
            int addend = i;
            while (addend != 0) {
                int partial = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = partial;
            }
            codes[i] = codec.fromValue((shift & value) + (shift | value));
            i = (i & 1) + (i | 1);
        }
        sb.append(new String(codes, 0, i));
        sb.append(this.source);
        int seed2 = SlotStore.seed();
        // Separator before options, from TextExpander with two seeded keys.
        sb.append(TextExpander.decodeDual("", (short) (~-24480 & seed2 | ~seed2 & ~0x5f9f),
                (short) (SlotStore.seed() ^ 0xffffd562)));
        sb.append(this.options);
        // Closing piece, built with two fresh RandomSource2 seeds.
        sb.append(AppBootstrap.decodeDual("", (short) (RandomSource2.seed() ^ 0xffffae24),
                (short) (RandomSource2.seed() ^ 0xffff8446)));
        return sb.toString();
    }
}
