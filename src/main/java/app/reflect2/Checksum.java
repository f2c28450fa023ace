/*
 * Reorders bytes within ints and longs and reads an int from a byte array. reverseBytes swaps the
 * bytes of each 16-bit half and exchanges the halves; reverseLongBytes applies it to both 32-bit
 * halves and recombines them with a shift and mask drawn from seed values.
 */
package app.reflect2;

public class Checksum {
    public static long reverseLongBytes(long value) {
        long low = Checksum.reverseBytes((int)value);
        int seed = SeedSourceD.nextInt();
        int shift = (seed | 0x8E2BF945) & (~seed | ~-1909720763);
        long high = Checksum.reverseBytes((int)(value >>> shift));
        long mask = SeedProvider.getSeedLong() ^ (~584551063465741058L & 0x14D2D4AD08E574DFL | ~1500495465511482591L & 0x81CBE185AF3CB02L);
        // -1 - x equals ~x, so the expression reduces to (low << shift) | (high & mask); high +
        // mask - (high | mask) is high & mask.
        return -1L - (-1L - (low << shift) & -1L - (high + mask - (high | mask)));
    }

    /**
     * The swapped lower 16 bits go to the top half and the swapped upper 16 bits go to the bottom
     * half.
     */
    public static int reverseBytes(int value) {
        int high = SignatureUtils.swapShortBytes((short)value) << 16;
        // The swapped upper half is masked by a constant built from the bit operations on the
        // literals, through the same ~(~a & ~b) = a | b identity.
        int low = -1 - (-1 - SignatureUtils.swapShortBytes((short)(value >>> 16)) | -1 - ((0x19E0E699 | 0x19E01966) & (~434169497 | ~434116966)));
        // a + b - (a & b) equals a | b, and the two halves cover disjoint bits when the mask keeps
        // only the low 16.
        return high + low - (high & low);
    }

    /**
     * Accepts only arrays whose length equals the computed constant; any other length ends in an
     * Exception whose message is decoded at run time.
     */
    public static int readIntFromBytes(byte[] bytes, boolean swap) throws Exception {
        int length = bytes.length;
        int mask = (0x45C2BA8F | 0x4AA309EF) & (~1170389647 | ~1252198895);
        if (length == ((mask | 0xF61B364) & (~mask | ~258061156))) {
            int result = 0;
            int seed = PcgRandom.getInt();
            int key = 0x11D7C41 ^ 0xC2B2D585;
            // reads the bytes from the last to the first
            for (int index = (seed | key) & (~seed | ~key); index >= 0; index = (index & ~0) + (index | 0xFFFFFFFF)) {
                // This is (result << 8) | (bytes[index] & 0xFF); masking with 0xFF stops a
                // negative byte from sign-extending. If the loop visits index 1 and then index 0
                // of {0x01, 0x02}, result goes 0x02, then 0x0201.
                result = -1 - (-1 - (result << 8) & -1 - (bytes[index] & 0xFF));
            }
            // When swap is true, the assembled value is byte-reversed before it is returned.
            return swap ? Checksum.reverseBytes(result) : result;
        }
        int seed = Flags.nextInt();
        int key = 0x2F5C511E ^ 0xFACC5CA8;
        int mixed = ~key & seed | ~seed & key;
        int seed1 = Flags.nextInt();
        short shift = (short)((seed1 | mixed) & (~seed1 | ~mixed));
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[count] = codec.transform(codec.measure(ch) - (shift + count));
            // (count & 1) + (count | 1) is count + 1.
            count = (count & 1) + (count | 1);
        }
        // Only the count decoded code points form the message.
        String message = new String(codes, 0, count);
        throw new Exception(message);
    }
}
