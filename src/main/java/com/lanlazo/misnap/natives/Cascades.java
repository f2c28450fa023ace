/*
 * Loads a native library whose name is decoded at class initialization and exposes one native
 * method that returns a string for an integer id. didLoad records whether loading succeeded.
 */
package com.lanlazo.misnap.natives;

import internal.KeyProviderC;
import internal.CodePointIterator;
import internal.CodePointCodec;

public class Cascades {

    public static boolean didLoad = false;

    static {
        // Decode the native library name
        short key = (short) (KeyProviderC.seed() ^ 0xffffe34d);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Each code point is lowered by twice the key plus its position.
            chars[i] = codec.encode(codec.decode(codePoint) - (key + key + i));
            i++;
        }
        String libraryName = new String(chars, 0, i);

        try {

            // UnsatisfiedLinkError is caught so the class still initializes, leaving didLoad
            // false.
            System.loadLibrary(libraryName);
            didLoad = true;

        } catch (UnsatisfiedLinkError e) {
            didLoad = false;
        }
    }


    /**
     * Check didLoad before calling, since this method has no Java body.
     */
    public static native String loadCascade(int ssid);
}
