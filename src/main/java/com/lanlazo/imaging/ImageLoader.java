package com.lanlazo.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import internal.KeyTable;
import internal.CodePointIterator;
import internal.CodePointCodec;
import internal.KeyBank;

public class ImageLoader {

    public static String logTag;

    // Decode the log tag
    static {
        short key = (short) (KeyBank.seed() ^ (0x5cab9640 ^ 0xa3543ce1));
        short step = (short) (KeyBank.seed() ^ (0x78b9d37d ^ 0x87464a12));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            int mask = keys[i % keys.length] ^ (key + key + i * step);
            chars[i] = codec.encode(mask + value);
            i++;
        }
        logTag = new String(chars, 0, i);
    }

    /**
     * Create a bitmap image from an image in this app's assets folder.
     *
     * @param context  Application context
     * @param fileName Name of the asset file.
     * @return the decoded bitmap, or null if the asset could not be opened
     */
    public static Bitmap loadBitmap(Context context, String fileName) {
        Bitmap bitmap = null;

        try {
            InputStream stream = context.getAssets().open(fileName);
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Read file from app's asset directory.
     *
     * @param context       the context whose assets are read
     * @param assetFileName name of the asset file
     * @return a byte array, or null if the asset could not be read
     */
    public static byte[] loadBytes(Context context, String assetFileName) {
        InputStream in = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            in = context.getAssets().open(assetFileName);
            byte[] buf = new byte[16384];

            int len;
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, len);
            }

            return out.toByteArray();

        } catch (IOException e) {
            Log.e(logTag, e.getMessage());
            return null;
        } finally {
            try {
                out.close();
                if (in != null) {
                    in.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
