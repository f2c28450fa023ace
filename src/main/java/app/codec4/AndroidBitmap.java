/*
 * Wraps an android.graphics.Bitmap as the GmsServiceBroker image type after a null check, exposing
 * it through a final public field.
 */
package app.codec4;

import android.graphics.Bitmap;

import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class AndroidBitmap implements GmsServiceBroker {
    public final Bitmap bitmap;

    public AndroidBitmap(Bitmap bitmap) {
        Objects2.checkNotNull(bitmap, SignatureUtils.decode("", (short) (PcgRandom.nextInt() ^ 0xffff9fe4)));
        this.bitmap = bitmap;
    }
}
