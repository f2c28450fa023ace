/*
 * Holds integer limits, sizes, modes and flags for barcode capture, plus three string constants
 * computed once in the static initializer. Each string is built by walking a source string's code
 * points, turning each into a number with CodePointCodec, shifting it by an amount made from
 * key-provider values and the character's index, and turning it back into a code point.
 */
package com.lanlazo.misnap.params;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.KeyProviderA;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyProviderF;
import support.KeyTable;

/**
 * Constants used by the barcode capture api
 */
public class BarcodeApi {
    public static final int MAX_LENGTH   = 256;
    public static final int SCAN_LIMIT  = 512;
    public static final int MIN_SIZE     = 4 * 4;
    public static final int MAX_SIZE_MASK = 0xfff;
    /**
     * MODE_64 and MODE_128 are derived from MODE_32 (32), giving 64 and 128, so changing MODE_32
     * moves all three.
     */
    public static final int MODE_32  = 8 * 4;
    public static final int MODE_64     = MODE_32 * 2;
    public static final int MODE_128     = MODE_32 * 4;
    public static final int MODE_1 = 1;
    public static final int MODE_8 = 8;
    public static final int MODE_1024 = 1024;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;

    public static final int PARAM_2   = 2;
    public static final int PARAM_3  = 3;
    public static final String RESULT_PDF417_DATA;
    public static final String RESULT_KEY;
    public static final String EXTRA_KEY;

    static {
        // The result is combined with KeyProviderE's key to form the first shift argument for
        // AmountStringDecoder.
        int key = KeyProviderA.key() ^ 0x3b609484;
        RESULT_PDF417_DATA = AmountStringDecoder.decode("", (short) (KeyProviderE.key() ^ key),
                (short) (KeyProviderE.key() ^ (0x10a52ed1 ^ 0x10a53230)));

        int key2 = KeyProviderC.key() ^ (0x70f49fa0 ^ 0x1ecc9ffc);
        short mask = (short) (KeyProviderF.key() ^ key2);
        int[] values = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int index = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each character is lowered by mask XOR its index, so equal source characters get
            // different shifts at different positions; at index 2 the shift is mask ^ 2.
            values[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ index));
            index++;
        }
        RESULT_KEY = new String(values, 0, index);

        int key3 = KeyProviderA.key() ^ (0x4850bb83 ^ 0x73305e47);
        short base = (short) (KeyProviderD.key() ^ (0x7fc8484e ^ 0x5c3c85bf ^ 0x23f4ed4c));
        short step = (short) (KeyProviderD.key() ^ key3);
        int[] values2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int index2 = 0;
        while (it2.hasNext()) {
            int codePoint = it2.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.KEYS;
            // The table is indexed modulo its length, so entries repeat once the string is longer
            // than the table.
            short tableKey = table[index2 % table.length];
            // adds base twice and index2 * step using xor/carry steps
            int sum = base + base;
            int carry = index2 * step;
            // XOR gives the partial sum and the shifted AND gives the carries, looping until no
            // carry is left, so sum ends as 2*base + index2*step; for 5 + 3 the pairs go 6/2, 4/4,
            // 0/8, 8/0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = tableKey ^ sum;
            // (a & b) + (a | b) equals a + b, so each value is raised by mixed.
            values2[index2] = codec.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            // Adds one to index2 by the same carry loop; index2 is both the write position and the
            // length handed to the String constructor.
            while (increment != 0) {
                int next = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = next;
            }
        }
        EXTRA_KEY = new String(values2, 0, index2);
    }

}
