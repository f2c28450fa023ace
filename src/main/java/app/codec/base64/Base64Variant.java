/*
 * Holds a Base64 configuration as two flags, urlSafe and chunked, and works out how many output
 * bytes an encoding under that configuration produces. STANDARD and URL_SAFE are shared instances
 * that both have chunked off. The constructor rejects the one combination in which both flags are
 * set.
 */
package app.codec.base64;

import app.reflect2.ByteOps;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public class Base64Variant {
    public static final Base64Standard STANDARD = new Base64Standard(
            java.lang.Boolean.FALSE, java.lang.Boolean.FALSE);

    public static final byte[] LINE_SEPARATOR = {13, 10};

    public static final Base64Variant URL_SAFE = new Base64Variant(
            java.lang.Boolean.TRUE, java.lang.Boolean.FALSE);

    public final boolean urlSafe;
    
    public final boolean chunked;

    static {
        new Base64Variant(java.lang.Boolean.FALSE, java.lang.Boolean.TRUE);
    }

    /**
     * Both flags are assigned before the check, but when the check throws, the new instance is
     * never returned to any caller.
     */
    public Base64Variant(boolean urlSafe, boolean chunked) {
        this.urlSafe = urlSafe;
        this.chunked = chunked;
        if (urlSafe && chunked) {
            throw new java.lang.IllegalArgumentException(
                    SignatureUtils.decodeWith("", (short) (SeedSourceD.nextValue() ^ 0xffffbc14),
                            (short) (SeedSourceD.nextValue() ^ -32318)).toString());
        }
    }

    
    /**
     * The input is rounded up to whole three-byte groups of four output bytes each. With chunked
     * set, two bytes, the length of LINE_SEPARATOR, go between every nineteen groups. So 100 bytes
     * give 34 groups, one break and 138. Empty input gives 0, because (-1)/19 truncates to 0.
     */
    public final int encodedLength(int inputLength) {
        int groups = (inputLength + 3 - 1) / 3;
        int fullChunks = chunked ? (groups - 1) / 19 : 0;
        int inputLen = (groups << 2);
        int total = inputLen + (fullChunks << 1);
        // A negative total means the length overflowed.
        if (total < 0) {
            throw new java.lang.IllegalArgumentException(
                    ByteOps.decodeChars("", (short) (SlotStore.next() ^ -14803),
                            (short) (SlotStore.next() ^ -28869)));
        }
        return total;
    }

}
