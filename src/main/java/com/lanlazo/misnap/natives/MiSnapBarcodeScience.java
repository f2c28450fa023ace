/*
 * Binds the native DetectBarcode entry point. At class initialization it decodes the library name,
 * tries to load it, and records the outcome in didLoad.
 */
package com.lanlazo.misnap.natives;

import internal.CodePointIterator;
import internal.KeyProviderF;
import internal.CodePointCodec;

public class MiSnapBarcodeScience {
    public static boolean didLoad = false;
    /**
     * Returns an integer score, which MiSnapBarcodeDetector counts as a detection at 500 or above.
     */
    public native int DetectBarcode(byte[] data, int width, int height, int format);

    static {
        // Decode the native library name
        short key = (short) (KeyProviderF.seed() ^ 0xffff8d5b);
        short shift = (short) (KeyProviderF.seed() ^ 0xffff8c1c);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Per position, key + i is subtracted and shift is added.
            chars[i] = codec.encode(codec.decode(codePoint) - (key + i) + shift);
            i++;
        }
        String libraryName = new String(chars, 0, i);

        try {
            // A load failure is caught, leaving didLoad false so callers can skip DetectBarcode.
            System.loadLibrary(libraryName);
            didLoad = true;
        } catch (UnsatisfiedLinkError e) {
            didLoad = false;
        }
    }
}
