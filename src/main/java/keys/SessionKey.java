/*
 * Pairs a millisecond timestamp with an AmountCurrency source that is checked for null at
 * construction. equals compares the timestamp by value and the source by reference. hashCode
 * combines both with the 31 multiplier. toString joins labels with the two fields.
 */
package keys;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class SessionKey {

    public final long timestampMillis;

    public final AmountCurrency source;

    public SessionKey(long timestampMillis, AmountCurrency source) {
        int seed = SeedProvider.key();
        // ~27484 & seed | ~seed & 0x6b5c is seed ^ 27484, because 0x6b5c is 27484.
        Objects2.checkParameter(source, ByteStreams.decode("", (short) (~27484 & seed | ~seed & 0x6b5c)));
        this.timestampMillis = timestampMillis;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionKey)) {
            return false;
        }
        SessionKey other = (SessionKey) obj;
        if (timestampMillis != other.timestampMillis) {
            return false;
        }
        // == on source means keys holding distinct but equal source objects are unequal. That
        // stays consistent with hashCode, since equal keys share the same source instance.
        return source == other.source;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(timestampMillis);
        result = result * 31;
        // For a timestamp of 5, Long.hashCode gives 5, and 155 plus the source's hash is returned.
        result = result + source.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(LibraryLocator.decode("", (short) (SeedSourceD.key() ^ 0xffffb33d))).append(timestampMillis);
        // Decode the obfuscated separator literal
        int seed = RandomSource2.key();
        // ~-9427 is 0x24D2, so key is ~(seed ^ 0x24D2).
        short key = (short) (~-9427 & seed | ~seed & ~0x24d2);
        int seed1 = RandomSource2.key();
        // ~-5493 is ~0xffffea8b, so this is seed1 ^ 0xffffea8b.
        short step = (short) ((seed1 | 0xffffea8b) & (~seed1 | ~-5493));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // * binds tighter than ^, so index*step is XORed with key and then subtracted.
            chars[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
            index++;
        }
        sb.append(new String(chars, 0, index));
        sb.append(source);
        // Decode the obfuscated closing literal
        int seed2 = RandomSource.key();
        // ~-32043 is 0x7D2A, so key2 is ~(seed2 ^ 0x7D2A).
        short key2 = (short) (~-32043 & seed2 | ~seed2 & ~0x7d2a);
        short step2 = (short) (RandomSource.key() ^ 0xffffad3e);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            int offset = index2 * step2;
            // The loop adds key2 to index2*step2 by carry propagation, giving offset =
            // index2*step2 + key2.
            int carry = key2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The inner expression is offset XOR the table entry for this position, which is
            // subtracted from the code.
            chars2[index2] = codec.encode(code - (~offset & mask | ~mask & offset));
            index2++;
        }
        sb.append(new String(chars2, 0, index2));
        return sb.toString();
    }
}
