/*
 * Builds a cache key string for a Uri. When the Uri's scheme matches a decoded constant, the key
 * is the Uri text, a dash, and the night-mode bits of the current resource configuration. That
 * configuration comes from a no-argument method that is looked up by reflection on a class loaded
 * by name and called on the key context's Context. For any other scheme the key is the Uri text
 * alone. Every failure, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.imagekey;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import app.state.collect.BitmapConfigs;

import app.util3.Objects2;

import app.image.KeyContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class ContextUriKeyer implements CacheKeyer {
    @Override
    public final String key(Object obj, KeyContext keyContext) {
        try {
            // A non-Uri argument fails this cast, and the catch below rethrows the
            // ClassCastException.
            Uri uri = (Uri) obj;
            String result;
            if (Objects2.areEqual(uri.getScheme(), NetProbe.decodeText("", (short) (SeedSourceF.nextInt() ^ 0xffffefb4)))) {
                StringBuilder sbAppend = new StringBuilder().append(uri).append('-');
                Context context = keyContext.context;
                Class<?> contextClass = Class.forName(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffdf6f)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int seed = SlotStore.getIntHashSeed();
                // This key, together with the loop index, shifts each measured character while the
                // method name is built below.
                short key = (short) ((seed | 0xffffcf87) & (~seed | ~-12409));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int iPosition = charCursor.position();
                    CharCodec charCodecForCode = CharCodec.forCode(iPosition);
                    int iMeasure = charCodecForCode.measure(iPosition);
                    // (a & a) + (a | a) equals 2a, so doubled is twice the key.
                    int doubled = (key & key) + (key | key);
                    // (a & b) + (a | b) equals a + b, so shift is 2*key + index. For example, key
                    // 3 at index 2 gives 8, and a measured value of 100 becomes transform(108).
                    int shift = (doubled & index) + (doubled | index);
                    iArr[index] = charCodecForCode.transform((shift & iMeasure) + (shift | iMeasure));
                    int carry = 1;
                    // This carry loop adds one to index, the same as index++.
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // getMethod with an empty parameter array finds only a public method of that name
                // that takes no arguments.
                Method method = contextClass.getMethod(new String(iArr, 0, index), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause lets callers see the exception the invoked method
                    // threw, not the reflection wrapper.
                    throw e.getCause();
                }
                Configuration configuration = ((Resources) resources).getConfiguration();
                Bitmap.Config[] configArr = BitmapConfigs.VALID_BITMAP_CONFIGS;
                // Masking uiMode with 48 (0x30, the night-mode mask) keeps only the night bits. A
                // uiMode of 0x21 therefore contributes 32, so light and dark configurations get
                // different keys.
                result = sbAppend.append(configuration.uiMode & 48).toString();
            } else {
                result = uri.toString();
            }
            return result;
        } catch (Throwable throwable) {
            // Propagates the original throwable as-is, so callers see the same checked or
            // unchecked exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
