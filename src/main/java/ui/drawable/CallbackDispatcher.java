/*
 * Drawable callback that routes invalidate, schedule and unschedule calls by the kind fixed at
 * construction, using target in whatever role that kind needs. Each method is a three-way switch
 * with the same shape, so a new kind must be added to all three switches to behave consistently.
 * In the default branch the drawable is null-checked before any work, and in the scheduling
 * methods the runnable is checked too. Default-branch scheduling goes through the shared main
 * handler rather than through the drawable.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.anim.DrawableHost;
import app.anim.MainHandler;
import app.graphics.ManagedDrawable;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

/**
 * {@link android.graphics.drawable.Drawable.Callback} whose behaviour is chosen by {@code kind}:
 * 0 forwards scheduling calls to a wrapped callback and ignores invalidation, 1 forwards to a
 * {@link ManagedDrawable}, and any other kind counts invalidations on a {@link DrawableHost} and
 * schedules on the main handler.
 */
public final class CallbackDispatcher implements Drawable.Callback {
    /**
     * Any value other than 0 or 1 selects the default branch in every method.
     */
    public final int kind;

    /**
     * Its type must match kind: a Drawable.Callback or null for 0, a ManagedDrawable for 1, and a
     * DrawableHost otherwise. A mismatch throws ClassCastException at the first call that uses it.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (kind) {
            case 0:
                break;
            case 1:
                ((ManagedDrawable) target).invalidateSelf();
                break;
            default: {
                int seed = SeedSourceF.nextInt();
                Objects2.checkNotNullParameter(drawable, AppBootstrap.decodeShiftedString("", (short) (~-5493 & seed | ~seed & ~0x1574)));
                DrawableHost host = (DrawableHost) target;
                // The count is read as a Number and written back one higher, so 4 becomes 5 and
                // each invalidation raises it by exactly one.
                Object value = host.invalidateCount.getValue();
                host.invalidateCount.setValue(((Number) value).intValue() + 1);
                break;
            }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (kind) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback) target;
                // A null wrapped callback makes kind 0 a no-op for scheduling.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                }
                break;
            }
            case 1:
                ((ManagedDrawable) target).scheduleSelf(runnable, when);
                break;
            default: {
                int seed = SeedProvider.getSeedInt();
                short s = (short) ((seed | 0x55e5) & (~seed | ~21989));
                short s1 = (short) (SeedProvider.getSeedInt() ^ 0x5eac);
                // decodes the encoded text character by character
                int[] is = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    is[i] = codec.fromCode(codec.toCode(ch) - (s + i) - s1);
                    i++;
                }
                Objects2.checkNotNullParameter(drawable, new String(is, 0, i));
                int seed1 = SeedProvider.getSeedInt();
                short s2 = (short) (~12421 & seed1 | ~seed1 & 0x3085);
                int[] is1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int i1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharCodec codec = CharCodec.of(ch);
                    is1[i1] = codec.fromCode(codec.toCode(ch) - (s2 + s2 + s2 + i1));
                    i1++;
                }
                Objects2.checkNotNullParameter(runnable, new String(is1, 0, i1));
                ((Handler) MainHandler.lazyHandler.getValue()).postAtTime(runnable, when);
                break;
            }
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (kind) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    break;
                }
                break;
            }
            case 1:
                ((ManagedDrawable) target).unscheduleSelf(runnable);
                break;
            default: {
                int seed = SeedSourceF.nextInt();
                Objects2.checkNotNullParameter(drawable, ReflectiveUtils.decodeString("", (short) ((seed | 0xffff877c) & (~seed | ~-30852))));
                int seed1 = RandomSource.nextInt2();
                short s = (short) ((seed1 | 0xffffac7c) & (~seed1 | ~-21380));
                // decodes the encoded text character by character
                int[] is = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    is[i] = codec.fromCode((s ^ i) + codec.toCode(ch));
                    i++;
                }
                Objects2.checkNotNullParameter(runnable, new String(is, 0, i));
                ((Handler) MainHandler.lazyHandler.getValue()).removeCallbacks(runnable);
                break;
            }
        }
    }
}
