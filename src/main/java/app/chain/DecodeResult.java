package app.chain;

import android.graphics.drawable.Drawable;

/**
 * What decoding an image gave: the drawable, whether it was sampled down, where the data came
 * from and the disk cache key.
 */
public final class DecodeResult {
    public final Drawable drawable;
    public final boolean sampled;
    public final int dataSource;
    public final String diskKey;

    public DecodeResult(Drawable drawable, boolean sampled, int dataSource, String diskKey) {
        this.drawable = drawable;
        this.sampled = sampled;
        this.dataSource = dataSource;
        this.diskKey = diskKey;
    }
}
