/*
 * Event2 that holds a failure descriptor as cause. It is compared by cause and rendered as a
 * decoded prefix, the cause and a decoded suffix. LogStateAction reads cause from this type when
 * it writes its ERROR log line.
 */
package app.passwordreset;

import app.core2.Descriptor;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.text2.StatusMessage;
import app.util3.Objects2;

public final class ErrorState extends Event2 {
    public final Descriptor cause;

    public ErrorState(StatusMessage cause) {
        this.cause = cause;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        if (!Objects2.equalsSafe(this.cause, other.cause)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls cause.hashCode directly, whereas equals compares through Objects2.equalsSafe.
        return this.cause.hashCode();
    }

    public String toString() {
        short key = (short) (RandomSource.nextValue() ^ 0xffffa71c);
        int seed = RandomSource.nextValue();
        short mask = (short) ((seed | 0xffffc4c3) & (~seed | ~-15165));
        // decode the prefix
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (key & index) + (key | index) equals key + index; for key 6 and index 3 it is 2 + 7
            // = 9.
            int value = codec.measure(codePoint) - ((key & index) + (key | index));
            // (value & mask) + (value | mask) likewise equals value + mask, and transform is
            // applied to that sum.
            codePoints[index] = codec.transform((value & mask) + (value | mask));
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.cause);
        int suffixSeed = SeedSourceD.nextSeed();
        return builder.append(ByteOps.decodeString("", (short) ((suffixSeed | 0xffffe51e) & (~suffixSeed | ~-6882)),
                (short) (SeedSourceD.nextSeed() ^ 0xffffd56f))).toString();
    }
}
