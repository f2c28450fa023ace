/*
 * Value wrapper around one Endpoint, with equality and hash code taken from that target. toString
 * builds a leading piece, appends the target, then appends a trailing piece, each piece produced
 * by shifting the code points of a literal.
 */
package app.login;

import app.auth7.Endpoint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource3;
import app.util3.Objects2;

public final class BoundRef extends BaseKind {
    public final Endpoint target;

    public BoundRef(Endpoint endpoint) {
        this.target = endpoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Delegates to Objects2.areEqual for the target comparison, so equals itself never
        // dereferences target.
        return (obj instanceof BoundRef) && Objects2.areEqual(this.target, ((BoundRef) obj).target);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences target directly, so it requires a non-null target.
        return this.target.hashCode();
    }

    public final String toString() {
        // The text around the field value is decoded from obfuscated literals.
        int headSeed = RandomSource3.nextInt();
        // (a | c) & (~a | ~c) equals a ^ c, so the key is the seed XOR the constant.
        short headKey = (short) ((headSeed | 0xffffefc7) & (~headSeed | ~-4153));
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int headLength = 0;
        while (headCursor.hasNext()) {
            int codePoint = headCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by the key plus its own position, so equal characters at
            // different positions shift differently.
            headCodes[headLength] = codec.fromValue(codec.toValue(codePoint) - (headKey + headLength));
            // The carry loop adds one to headLength: from 3 (011), partial 010 and carry 010, then
            // partial 000 and carry 100, then 100 with carry 0, which is 4.
            int carry = 1;
            while (carry != 0) {
                int partial = headLength ^ carry;
                carry = (headLength & carry) << 1;
                headLength = partial;
            }
        }
        String head = new String(headCodes, 0, headLength);
        StringBuilder sb = new StringBuilder(head).append(this.target);
        int tailSeed = RandomSource.nextInt2();
        // Also seed XOR constant; the tail loop additionally subtracts a separate offset from
        // every code point.
        short tailKey = (short) ((tailSeed | 0xffffe9e1) & (~tailSeed | ~-5663));
        short tailOffset = (short) (RandomSource.nextInt2() ^ 0xffffd14d);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            tailCodes[tailLength] = codec.fromValue(codec.toValue(codePoint) - (tailKey + tailLength) - tailOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = tailLength ^ carry;
                carry = (tailLength & carry) << 1;
                tailLength = partial;
            }
        }
        return sb.append(new String(tailCodes, 0, tailLength)).toString();
    }
}
