/*
 * Resumable block that turns a DecodeResult's drawable into a bitmap, walks the transformation
 * list, and returns a new DecodeResult wrapping the bitmap in a BitmapDrawable. The first run
 * picks the bitmap and sets index to 0 and size from the list. Each list step spills scope, list,
 * params, index and size into fields and sets label to 1. A resume restores them and takes the
 * incoming value as the new bitmap. Once index reaches size, Resources come from a reflectively
 * resolved method invoked on request.context; sampled, dataSource and diskKey carry over
 * unchanged.
 */
package app.chain;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmaps.BitmapConfigs;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.MaskSeed;
import cipher.SaltSeed;
import cipher.ShiftSeed;
import app.reflect2.ShortTable;
import cipher.TextDecoder;

import collections.CollectionUtils;

import com.google.android.gms.internal.measurement.f3_2;

import continuation.SuspendBlock;

import coroutine.Completion;

import app.function.Function2;

import app.remote.Base;

import app.image.LoadListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import lang.UnitValue;

import request.ImageRequest;
import request.RequestParams;

import scope.TaskScope;

import suspension.SuspendMarker;

import transform.Transformation;

public final class DrawableResultLoad extends SuspendBlock implements Function2 {
    /**
     * pending, spilledParams, index, size and scope keep the loop's locals across a suspension;
     * label 1 means they are filled.
     */
    public List pending;
    public RequestParams spilledParams;
    public int index;
    public int size;
    public int label;
    public Object scope;
    public final ImageLoader owner;
    public final DecodeResult decoded;
    public final RequestParams params;
    public final List transformations;
    public final LoadListener listener;
    public final ImageRequest request;

    public DrawableResultLoad(ImageLoader owner, DecodeResult decoded, RequestParams params, List transformations, LoadListener listener, ImageRequest request, Completion completion) {
        super(2, completion);
        this.owner = owner;
        this.decoded = decoded;
        this.params = params;
        this.transformations = transformations;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final Completion create(Object scope, Completion completion) {
        DrawableResultLoad drawableResultLoad = new DrawableResultLoad(owner, decoded, params, transformations, listener, request, completion);
        drawableResultLoad.scope = scope;
        return drawableResultLoad;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((DrawableResultLoad) create((TaskScope) o, (Completion) o2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int state = label;
            LoadListener listener = this.listener;
            DecodeResult decoded = this.decoded;
            int size;
            int index;
            RequestParams currentParams;
            List list;
            TaskScope scope;
            Bitmap bitmap;
            if (state != 0) {
                // Only labels 0 and 1 are valid; anything else throws IllegalStateException.
                if (state != 1) {
                    int seed;
                    int seed2;
                    throw new IllegalStateException(TextDecoder.decode("",
                            (short) (~-32072 & (seed = MaskSeed.get()) | ~seed & ~0x7d47),
                            (short) (~-13263 & (seed2 = MaskSeed.get()) | ~seed2 & ~0x33ce)));
                }
                // Resume path: restores the spilled loop state and treats the resumed value o as
                // the current bitmap.
                size = this.size;
                index = this.index;
                currentParams = spilledParams;
                list = (List) pending;
                scope = (TaskScope) this.scope;
                f3_2.q1(o);
                bitmap = (Bitmap) o;
                f3_2.l0(scope.getCoroutineContext());
            } else {
                f3_2.q1(o);
                scope = (TaskScope) this.scope;
                Drawable drawable = decoded.drawable;
                owner.getClass();
                boolean isBitmapDrawable = drawable instanceof BitmapDrawable;
                currentParams = params;
                if (isBitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // A null config counts as ARGB_8888 in the support check below.
                    Bitmap.Config config = bitmap.getConfig();
                    // redraws bitmaps whose config is not supported
                    if (!CollectionUtils.contains(config == null ? Bitmap.Config.ARGB_8888 : config, BitmapConfigs.SUPPORTED)) {
                        bitmap = Base.toBitmap(drawable, currentParams.sizeSpec, currentParams.transformation, currentParams.precision, currentParams.scale);
                    }
                } else {
                    // Any drawable that is not a BitmapDrawable is drawn into a bitmap using the
                    // size, transformation, precision and scale from params.
                    bitmap = Base.toBitmap(drawable, currentParams.sizeSpec, currentParams.transformation, currentParams.precision, currentParams.scale);
                }
                listener.getClass();
                list = transformations;
                // An empty transformation list gives size 0, so the index check below returns at
                // once.
                size = list.size();
                index = 0;
            }
            // Also reached on resume once the stored index equals size.
            if (index >= size) {
                listener.getClass();
                Context context = this.request.context;
                int shift = ShiftSeed.get();
                short seed = (short) (~-18252 & shift | ~shift & ~0x474b);
                // builds the class name from the encoded literal
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // The two carry loops are ripple additions: doubled ends as 2*seed and key as
                    // 3*seed plus count; for seed 5 and count 2, key is 17.
                    int doubled = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int key = doubled + seed;
                    int step = count;
                    while (step != 0) {
                        int sum = key ^ step;
                        step = (key & step) << 1;
                        key = sum;
                    }
                    // (key & value) + (key | value) equals key + value, so each code is the
                    // decoded value shifted up by key; key 17 and value 10 give 27.
                    codes[count] = codec.encode((key & value) + (key | value));
                    // Same identity: this is count + 1.
                    count = (count & 1) + (count | 1);
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, count));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int salt = SaltSeed.get();
                short saltSeed = (short) ((salt | 0xffffc37a) & (~salt | ~-15494));
                // builds the method name from the encoded literal
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodCount = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // mask cycles through ShortTable.VALUES by position.
                    short mask = ShortTable.VALUES[methodCount % ShortTable.VALUES.length];
                    int key = saltSeed + saltSeed + methodCount;
                    // (~key & mask | ~mask & key) is key XOR mask, with key = 2*saltSeed +
                    // methodCount; the result is added to the decoded value.
                    methodCodes[methodCount] = codec.encode((~key & mask | ~mask & key) + value);
                    int carry = 1;
                    // Ripple-carry increment of methodCount, which also ends as the decoded
                    // length.
                    while (carry != 0) {
                        int sum = methodCount ^ carry;
                        carry = (methodCount & carry) << 1;
                        methodCount = sum;
                    }
                }
                // Looks up a public no-argument method; getMethod throws NoSuchMethodException if
                // none matches.
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the invoked method's own exception is what
                    // leaves this block.
                    throw e.getCause();
                }
                // The invoked method's return value is cast to Resources; anything else throws
                // ClassCastException.
                Resources resources = (Resources) invoked;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                boolean sampled = decoded.sampled;
                return new DecodeResult(bitmapDrawable, sampled, decoded.dataSource, decoded.diskKey);
            }
            // nextIndex = index + 1 by the same carry loop; it is stored so a resume continues
            // with the following transformation.
            int carry = 1;
            int nextIndex = index;
            while (carry != 0) {
                int sum = nextIndex ^ carry;
                carry = (nextIndex & carry) << 1;
                nextIndex = sum;
            }
            androidx.activity.b_2.C(list.get(index));
            Transformation transformation = currentParams.transformation;
            // Spills every local that the resume path reads back at the top of this method.
            this.scope = scope;
            pending = (List) list;
            spilledParams = currentParams;
            this.index = nextIndex;
            this.size = size;
            label = 1;
            throw null;
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from reflection, leaves unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
