/*
 * Wraps a native barcode detector. initialize creates the native binding object once and copies
 * its library-load flag into loaded. detectBarcode refuses work until that flag is true, converts
 * JPEG input through ImageConverter, maps the Android image format to the native code, and treats
 * a native score of 500 or more as a hit. release clears the flag and the reference, so detection
 * returns false until initialize runs again.
 */
package com.lanlazo.misnap.barcode.analyzer;

import android.graphics.ImageFormat;
import android.util.Log;

import com.lanlazo.misnap.natives.MiSnapBarcodeScience;

import internal.KeyProviderA;
import internal.KeyProviderB;
import internal.CodePointIterator;
import internal.ArgStringDecoder;
import internal.ImageConverter;
import internal.KeyProviderF;
import internal.KeyProviderD;
import internal.KeyProviderE;
import internal.CodePointCodec;

public class MiSnapBarcodeDetector {
    public static String logTag;

    // Decode the log tag
    static {
        // Both keys come from provider seeds XORed with constants. Each code point is then lowered
        // by a position-dependent amount, i * step XOR offset.
        int keyA = KeyProviderA.seed() ^ 0x3b60d681;
        int keyB = KeyProviderF.seed() ^ 0x2b568826;
        short offset = (short) (KeyProviderD.seed() ^ keyA);
        short step = (short) (KeyProviderD.seed() ^ keyB);
        // The array is sized from the source length, and i counts only the filled entries, so the
        // String uses exactly those.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            chars[i] = codec.encode(codec.decode(codePoint) - (i * step ^ offset));
            i++;
        }
        logTag = new String(chars, 0, i);
    }

    public boolean loaded;
    public MiSnapBarcodeScience barcodeScience;

    /**
     * NV21 maps to 4 and JPEG to 5. Other values from 0 to 5 pass through unchanged (3 stays 3),
     * and anything else, such as 6, gives -1.
     */
    private int mapFormat(int format) {
        if (format == ImageFormat.NV21) {
            return 4;
        } else if (format == ImageFormat.JPEG) {
            return 5;
        } else if (format >= 0 && format <= 5) {
            return format;
        } else {
            return -1;
        }
    }

    public boolean detectBarcode(byte[] data, int width, int height, int format) {
        if (!loaded) {
            return false;
        }

        // Only the data is converted. mapFormat still receives the JPEG format and returns 5.
        if (format == ImageFormat.JPEG) {
            data = ImageConverter.convertJpeg(data);
        }

        int score = barcodeScience.DetectBarcode(data, width, height, mapFormat(format));
        // The threshold is inclusive: a score of 499 gives false and 500 gives true.
        return score >= 500;
    }

    public void release() {
        Log.d(logTag, ArgStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x2449), (short) (KeyProviderE.seed() ^ 0x27ec)));
        loaded = false;
        barcodeScience = null;
    }

    public boolean initialize() {
        // Decodes a debug message by adding offset + i and subtracting base per code point. It is
        // only logged.
        short offset = (short) (KeyProviderB.seed() ^ 0xffffa424);
        short base = (short) (KeyProviderB.seed() ^ 0xffff959f);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            chars[i] = codec.encode(offset + i + codec.decode(codePoint) - base);
            i++;
        }
        Log.d(logTag, new String(chars, 0, i));

        // Constructing the binding forces MiSnapBarcodeScience's static initializer to run. An
        // existing instance is reused.
        if (barcodeScience == null) {
            barcodeScience = new MiSnapBarcodeScience();
        }

        // If the library failed to load, this returns false and detectBarcode stays disabled.
        loaded = MiSnapBarcodeScience.didLoad;
        return loaded;
    }
}
