/*
 * Immutable pair of a long timestamp and a boolean flag; unlike the name-based values it extends
 * Objects2 directly. equals compares both fields and hashCode mixes them, while toString puts the
 * timestamp and flag between three decoded pieces.
 */
package app.login;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TimedFlag extends Objects2 {
    public final long timestamp;
    public final boolean enabled;

    public TimedFlag(long j, boolean z) {
        this.timestamp = j;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedFlag)) {
            return false;
        }
        TimedFlag timedFlag = (TimedFlag) obj;
        return this.timestamp == timedFlag.timestamp && this.enabled == timedFlag.enabled;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits; for a timestamp of 5 it is 5, times 31
        // gives 155.
        int iHashCode = Long.hashCode(this.timestamp) * 31;
        int i = this.enabled ? 1 : 0;
        // The carry loop adds the flag: 155 plus 1 passes through 154 with carry 2 and 152 with
        // carry 4, ending at 156.
        while (i != 0) {
            int i2 = iHashCode ^ i;
            i = (iHashCode & i) << 1;
            iHashCode = i2;
        }
        return iHashCode;
    }

    public final String toString() {
        // The leading text is decoded from an obfuscated literal.
        int nextInt = PcgRandom.getInt();
        short headKey = (short) (~-26416 & nextInt | ~nextInt & ~0x672f);
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int headLength = 0;
        while (headCursor.hasNext()) {
            int codePoint = headCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (k & k) + (k | k) is k + k, so this is twice the key.
            int doubledKey = (headKey & headKey) + (headKey | headKey);
            // Adds the position to the doubled key; the sum is then added to each code point.
            int shift = (doubledKey & headLength) + (doubledKey | headLength);
            headCodes[headLength] = codec.fromValue((shift & value) + (shift | value));
            headLength++;
        }
        String head = new String(headCodes, 0, headLength);
        long j = this.timestamp;
        StringBuilder sbAppend = new StringBuilder(head).append(j);
        int seedInt = SeedSourceF.getValue();
        int value = SeedSourceF.getValue();
        // The middle piece comes from IntegrityChecker and the tail from AppBootstrap, each given
        // two keys derived from the seed source.
        StringBuilder sbAppend2 = sbAppend.append(IntegrityChecker.decodeString("", (short) ((seedInt | 0xffffe6e8) & (~seedInt | ~-6424)), (short) (~-27938 & value | ~value & ~0x6d21))).append(this.enabled);
        short tailKey = (short) (SeedSourceF.getValue() ^ 0xffff9224);
        int value2 = SeedSourceF.getValue();
        return sbAppend2.append(AppBootstrap.decodeStringTable("", tailKey, (short) (~-26941 & value2 | ~value2 & ~0x693c))).toString();
    }
}
