/*
 * Keeps closeables in a HashSet and offers closeAll. It first caches the main looper's thread in
 * the static f3_2.d and then requires the caller to be that thread. A call from any other thread
 * throws IllegalStateException before any closeable is touched.
 */
package app.viewmodel;

import android.os.Looper;

import androidx.activity.b_2;

import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.HashSet;
import java.util.Iterator;

public final class OnClearedRegistry {

    public final HashSet closeables = new HashSet<>();

    /**
     * Must be called on the main thread — throws otherwise.
     */
    public final void closeAll() {
        // The thread is looked up only on the first call and reused afterwards.
        if (f3_2.d  == null) {
            f3_2.d  = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() !=  f3_2.d) {
            int seed;
            throw new IllegalStateException(SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ 0xffff84a2), (short) (~-19907 & (seed = PcgRandom.getInt()) | ~seed & ~0x4dc2)));
        }
        Iterator iterator = closeables.iterator();
        if (iterator.hasNext()) {
            b_2.C(iterator.next());
            throw null;
        }
    }
}
