/*
 * Runs a resumable block that decodes a request through ImageLoader.decode, may store the decoded
 * bitmap in the memory cache, and wraps the outcome in an ImageResult. The first run sets label to
 * 1 and returns early if decode suspends. A resume re-enters invokeSuspend with the decode result
 * as its argument. The bitmap is stored only when the check on request.reuseBitmap is true, the
 * cache value and cacheKey are non-null, and the drawable is a BitmapDrawable holding a bitmap;
 * only then does the result carry the cache key.
 */
package app.chain;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmaps.BitmapConfigs;

import cache.CacheHolder;
import cache.CacheKey;
import cache.CacheValue;

import cipher.KeyDecoder;
import cipher.MessageDecoder;
import cipher.OffsetSeed;
import cipher.PadSeed;
import cipher.PairDecoder;
import cipher.ShiftSeed;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.j_2;

import continuation.SuspendBlock;

import coroutine.Completion;

import app.function.Function2;

import image.Engine;
import app.image.LoadListener;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.UnitValue;

import request.ImageRequest;
import app.chain.ImageResult;
import request.RequestParams;

import scope.TaskScope;

import suspension.SuspendMarker;

import app.util3.Objects2;

public final class BitmapMemoryResult extends SuspendBlock implements Function2 {
    /**
     * Resume point: 0 before decode starts and 1 while waiting for it; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final ImageLoader loader;
    public final ImageRequest request;
    public final Object input;
    public final RequestParams params;
    public final LoadListener listener;
    public final CacheKey cacheKey;
    public final Chain owner;

    public BitmapMemoryResult(ImageLoader loader, ImageRequest request, Object input, RequestParams params, LoadListener listener, CacheKey cacheKey, Chain owner, Completion completion) {
        super(2, completion);
        this.loader = loader;
        this.request = request;
        this.input = input;
        this.params = params;
        this.listener = listener;
        this.cacheKey = cacheKey;
        this.owner = owner;
    }

    @Override
    public final Completion create(Object o, Completion completion) {
        return new BitmapMemoryResult(loader, request, input, params, listener, cacheKey, this.owner, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((BitmapMemoryResult) create((TaskScope) o, (Completion) o2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object outcome = o;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = label;
        boolean enabled = true;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(MessageDecoder.decode("",
                        (short) (ShiftSeed.get() ^ 0xffffcd65)));
            }
            f3_2.q1(o);
        } else {
            f3_2.q1(o);
            ImageLoader loader = this.loader;
            ImageRequest request = this.request;
            Object input = this.input;
            RequestParams params = this.params;
            LoadListener listener = this.listener;
            // Set before calling decode so that, if the call suspends, the resume takes the label
            // 1 branch and receives the decode result in o.
            label = 1;
            outcome = ImageLoader.decode(loader, request, input, params, listener, this);
            if (outcome == suspended) {
                return suspended;
            }
        }
        // Reached on the first run when decode returns directly, and on resume, where outcome is
        // the value passed in.
        DecodeResult decoded = (DecodeResult) outcome;
        CacheHolder cacheHolder = loader.cacheHolder;
        // getClass() makes a null cacheHolder fail here with NullPointerException before any cache
        // work.
        cacheHolder.getClass();
        boolean useCache = j_2.d(request.reuseBitmap);
        CacheKey cacheKey = this.cacheKey;
        int cached;
        if (useCache) {
            CacheValue cacheValue = (CacheValue) ((Engine) cacheHolder.loader).cacheFlow.getValue();
            if (cacheValue != null && cacheKey != null) {
                Drawable drawable = decoded.drawable;
                BitmapDrawable bitmapDrawable;
                if (drawable instanceof BitmapDrawable) {
                    bitmapDrawable = (BitmapDrawable) drawable;
                } else {
                    bitmapDrawable = null;
                }
                Bitmap bitmap;
                if (bitmapDrawable == null) {
                    bitmap = null;
                } else {
                    bitmap = bitmapDrawable.getBitmap();
                }
                // A non-bitmap drawable, or a BitmapDrawable with no bitmap, skips the store and
                // leaves cached at 0.
                if (bitmap != null) {
                    Map map = new LinkedHashMap<>();
                    // Metadata always records the sampled flag; the disk key is added only when
                    // decode produced one.
                    Boolean sampledValue = decoded.sampled;
                    short seed = (short) (OffsetSeed.get() ^ 0xffffaa80);
                    int offset = OffsetSeed.get();
                    map.put(PairDecoder.decode("", seed, (short) ((offset | 0xffff9e20) & (~offset | ~-25056))), sampledValue);
                    String diskKey = decoded.diskKey;
                    if (diskKey != null) {
                        map.put(KeyDecoder.decode("",
                                (short) (PadSeed.get() ^ 0xfffffa16), (short) (PadSeed.get() ^ 0xffff9da7)), diskKey);
                    }
                    Map extras = Objects2.copyMap(cacheKey.extras);
                    // The stored key is rebuilt from cacheKey.key and the map returned by
                    // Objects2.copyMap, not the cacheKey instance itself.
                    CacheKey key = new CacheKey(cacheKey.key, extras);
                    Map metadata = Objects2.copyMap(map);
                    cacheValue.target.put(key, bitmap, metadata);
                    cached = 1;
                } else {
                    cached = 0;
                }
            } else {
                cached = 0;
            }
        } else {
            cached = 0;
        }
        Drawable resultDrawable = decoded.drawable;
        ImageRequest request = this.request;
        int dataSource = decoded.dataSource;
        // The result carries the cache key only when the bitmap was stored; otherwise it is null
        // even if cacheKey was set.
        CacheKey resultKey = cached == 0 ? null : cacheKey;
        String diskKey = decoded.diskKey;
        boolean sampled = decoded.sampled;
        Bitmap.Config[] configs = BitmapConfigs.SUPPORTED;
        Chain owner = this.owner;
        // Because owner is declared as Chain, the instanceof test fails only for null; debug is
        // true only for a non-null owner whose debug flag is set.
        boolean debug = !(owner instanceof Chain) || !owner.debug ? false : enabled;
        return new ImageResult(resultDrawable, request, dataSource, resultKey, diskKey, sampled, debug);
    }
}
