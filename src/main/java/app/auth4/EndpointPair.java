/*
 * Pairs two Endpoint values as an immutable whole, comparing and hashing them in order and
 * rendering both inside text built at runtime.
 */
package app.auth4;

import app.ui.util.AppUtils;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.FileUtils2;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class EndpointPair extends AppUtils {

    public final Endpoint first;

    public final Endpoint second;

    public EndpointPair(Endpoint first, Endpoint second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndpointPair)) {
            return false;
        }
        Endpoint otherFirst = ((EndpointPair) other).first;
        if (!Objects2.areEqual(this.first, otherFirst)) {
            return false;
        }
        Endpoint otherSecond = ((EndpointPair) other).second;
        if (!Objects2.areEqual(this.second, otherSecond)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // first must be non-null because its hashCode is called directly. A null second
        // contributes 0, so such a pair hashes to first.hashCode()*31.
        int result = first.hashCode() * 31;
        result = result + (second == null ? 0 : second.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // key and step are seed-derived shorts. Each character offset gains (index*step) XOR key,
        // so at index 0 the shift is just key and later positions vary with step.
        short key = (short) (RandomSource2.seed() ^ -8006);
        short step = (short) (RandomSource2.seed() ^ -29583);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toOffset(code);
            chars[index] = codec.fromOffset(((index * step) ^ key) + value);
            index++;
        }
        StringBuilder b = new StringBuilder(new String(chars, 0, index));
        b.append(first);
        int seed2 = RandomSource2.seed();
        // The separator and closing text come from FileUtils2.decode and SignatureUtils.decode,
        // seeded from two different sources.
        b.append(FileUtils2.decode("", (short) (seed2 ^ 0xffffc655)));
        b.append(second);
        int seed3 = PcgRandom.seed();
        b.append(SignatureUtils.decode("", (short) (seed3 ^ 0xffffe656)));
        return b.toString();
    }
}
