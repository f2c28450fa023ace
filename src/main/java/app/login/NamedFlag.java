/*
 * Immutable pair of a non-null name and a boolean flag, built the same way as FlaggedName but as a
 * distinct type, so instances of the two never compare equal. toString builds a head piece, the
 * name, a middle piece, the flag and a tail piece, each piece obtained by shifting literal code
 * points by a key and position.
 */
package app.login;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class NamedFlag extends BaseValue2 {
    public final String name;

    public final boolean enabled;

    public NamedFlag(String str, boolean z) {
        // A null name throws here, before either field is set.
        Objects2.requireNonNull(str, ByteStreams.decodeStringWithKey("", (short) (RandomSource2.nextInt() ^ 0xffffe534), (short) (RandomSource2.nextInt() ^ 0xffffa6e0)));
        this.name = str;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFlag)) {
            return false;
        }
        NamedFlag namedFlag = (NamedFlag) obj;
        return Objects2.areEqual(this.name, namedFlag.name) && this.enabled == namedFlag.enabled;
    }

    public final int hashCode() {
        // Name hash times 31 plus 1 when enabled; a name hash of 10 with enabled true gives 311.
        int iHashCode = this.name.hashCode() * 31;
        int i = this.enabled ? 1 : 0;
        return (i & iHashCode) + (iHashCode | i);
    }

    public final String toString() {
        // The text around the field values is decoded from obfuscated literals.
        int headSeed = RandomSource2.nextInt();
        // Equals seed XOR the constant, by the identity (a | c) & (~a | ~c) = a ^ c.
        short headKey = (short) ((headSeed | 0xffffe299) & (~headSeed | ~-7527));
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int headLength = 0;
        while (headCursor.hasNext()) {
            int codePoint = headCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The subtracted amount is headKey + headLength, since (k & i) + (k | i) = k + i.
            headCodes[headLength] = codec.fromValue(codec.toValue(codePoint) - ((headKey & headLength) + (headKey | headLength)));
            headLength++;
        }
        String head = new String(headCodes, 0, headLength);
        StringBuilder sb = new StringBuilder(head).append(this.name);
        int middleSeed = SeedProvider.getSeedInt();
        short middleKey = (short) ((middleSeed | 0x352c) & (~middleSeed | ~13612));
        int middleOffsetSeed = SeedProvider.getSeedInt();
        // (s & ~c) | (~s & c) is s ^ c, so the middle offset is also seed XOR a constant.
        short middleOffset = (short) (~8574 & middleOffsetSeed | ~middleOffsetSeed & 0x217e);
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext()) {
            int codePoint = middleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds middleLength to middleKey: key 6 and index 3 give 5 with carry
            // 4, then 1 with carry 8, then 9.
            int sum = middleKey;
            int carry = middleLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            middleCodes[middleLength] = codec.fromValue(value - sum - middleOffset);
            // Adds one to the index; for 4, (4 & 1) + (4 | 1) = 0 + 5 = 5.
            middleLength = (middleLength & 1) + (middleLength | 1);
        }
        StringBuilder sbAppend = sb.append(new String(middleCodes, 0, middleLength)).append(this.enabled);
        int tailSeed = RandomSource2.nextInt();
        short tailKey = (short) (~-14729 & tailSeed | ~tailSeed & ~0x3988);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The tail shift starts at three times the key and the loop below adds the position.
            int sum = tailKey + tailKey + tailKey;
            int carry = tailLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            tailCodes[tailLength] = codec.fromValue(value - sum);
            tailLength = (tailLength & 1) + (tailLength | 1);
        }
        return sbAppend.append(new String(tailCodes, 0, tailLength)).toString();
    }
}
