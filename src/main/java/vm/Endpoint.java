/*
 * Holds a scheme, host and path as final strings. The constructor passes each argument to
 * Objects2.checkNotNull, together with a message text that is built first, then stores all three.
 * Two messages come from per-character loops over a literal and one from KeyDecoder. Each loop's
 * key is a seed value XORed with a constant. equals and hashCode use all three fields, and
 * toString joins them with one separator text.
 */
package vm;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.HashSeed;
import codec.KeyDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import codec.XorDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Endpoint {
    public final String scheme;
    public final String host;
    public final String path;

    public Endpoint(String scheme, String host, String path) {
        // The key is the seed XORed with 0x5c79, cut to 16 bits. Each code point becomes
        // measure(ch) minus (key XOR position), passed back through the CharCodec chosen for that
        // character.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x5c79);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            codes[index] = charCodec.transform(charCodec.measure(ch) - (key ^ index));
            // increment by carry propagation
            int carry = 1;
            // Worked example for index 3: partial 2, carry 2; then partial 0, carry 4; then
            // partial 4, carry 0, so index becomes 4.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // index now equals the number of code points written, so the message string holds exactly
        // the transformed characters.
        Objects2.checkNotNull(scheme, new String(codes, 0, index));
        int seed = RandomSource.nextInt2();
        // (seed|C)&(~seed|~C) equals seed XOR C, so key2 is the seed XORed with 0xffffbbf1.
        short key2 = (short) ((seed | 0xffffbbf1) & (~seed | ~-17423));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            int mask = (key2 | index2) & (~key2 | ~index2);
            // (a&b)+(a|b) equals a+b, so each code is measure plus (key2 XOR position).
            codes2[index2] = charCodec.transform((mask & code) + (mask | code));
            index2++;
        }
        Objects2.checkNotNull(host, new String(codes2, 0, index2));
        Objects2.checkNotNull(path, KeyDecoder.decode("", (short) (HashSeed.getSeed() ^ 0xffff9692)));
        this.scheme = scheme;
        this.host = host;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) obj;
        String str = endpoint.scheme;
        if (!Objects2.areEqual(this.scheme, str)) {
            return false;
        }
        if (!Objects2.areEqual(this.host, endpoint.host)) {
            return false;
        }
        if (!Objects2.areEqual(this.path, endpoint.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // scheme and path are dereferenced directly here, while host goes through
        // StringTables.hashMixString.
        int result = this.scheme.hashCode() * 31;
        int mixed = StringTables.hashMixString(this.host, result, 31);
        return this.path.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        String str = this.scheme;
        int seed = SlotStore.getIntHashSeed();
        // The separator is appended twice, giving scheme, separator, host, separator, path.
        String separator = XorDecoder.decode("", (short) ((seed | 0xffffb986) & (~seed | ~-18042)));
        return str + separator + this.host + separator + this.path;
    }
}
