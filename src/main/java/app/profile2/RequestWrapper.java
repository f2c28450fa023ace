/*
 * Wraps a Credential as a Checks value whose equality and hash come from that credential. The
 * constructor passes the credential, with a string from ByteCodec.decodeString, to v0 before
 * storing it. toString puts the credential between a prefix built in place and a suffix from
 * ReflectiveUtils.decodeString.
 */
package app.profile2;

import app.auth7.Credential;
import app.image.Checks;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class RequestWrapper extends Checks {

    public final Credential request;

    public RequestWrapper(Credential request) {
        super();
        int seed = RandomSource2.nextInt();
        // This runs before the field is set, so an exception here leaves no object.
        t70.k_2.v0(request,
                ByteCodec.decodeString("", (short) (~-10520 & seed | ~seed & ~0x2917),
                (short) (RandomSource2.nextInt() ^ 0xffffa5b0)));
        this.request = request;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        short key = (short) ((seed | 0xffffe4d3) & (~seed | ~-6957));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // Both carry loops add key to shift, so shift ends as 3 × key.
            int shift = key;
            int addend = key;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int repeat = key;
            while (repeat != 0) {
                int sum = shift ^ repeat;
                repeat = (shift & repeat) << 1;
                shift = sum;
            }
            // Subtracts shift + index, so with key 4 a value at index 2 is lowered by 14.
            codes[index] = codec.transform(measured - ((shift & index) + (shift | index)));
            index++;
        }
        String prefix = new String(codes, 0, index);
        return new StringBuilder(prefix).append(this.request).append(ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffff84b8))).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RequestWrapper)) {
            return false;
        } else {
            RequestWrapper other = (RequestWrapper) o;
            // Equality rests on request alone, in line with hashCode.
            if (!t70.k_2.m0(this.request, other.request)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // There is no null guard here, so a null request throws NullPointerException.
        return this.request.hashCode();
    }
}
