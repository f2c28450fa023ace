/*
 * Reads a named asset as text, resolving the classes and methods it needs reflectively from names
 * built at runtime. readAsset first invokes a no-argument method on the stored Context and casts
 * the result to an AssetManager. It then passes that manager and the asset name to a static method
 * whose result is an InputStream. The stream is wrapped in a reader using TextConstants.CHARSET,
 * read into one string by CoreUtils.readFully, and closed. Any failure leaves the method through
 * sneakyThrow. The retrofit field is not used here; DisclosuresLoader reads it to convert the
 * returned text.
 */
package app.auth;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.text3.TextConstants;
import app.util.CoreUtils;
import app.util3.Objects2;

import json.NameConstants;

public final class AssetReader implements Event2 {
    public final Context context;
    public final NameConstants retrofit;

    public AssetReader(NameConstants nameConstants, Context context) {
        this.retrofit = nameConstants;
        this.context = context;
    }

    /**
     * Returns the text of the asset named by str. Every step runs inside one try block, so each
     * failure, checked or not, reaches the caller through the single catch below.
     */
    public final String readAsset(String str) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Context context = this.context;
            // s1 and s2 key the first name loop; each is a random value XORed with a fixed mask
            // and truncated to 16 bits.
            short s1 = (short) (RandomSource2.nextInt() ^ 0xffffc626);
            short s2 = (short) (RandomSource2.nextInt() ^ 0xffff84b0);
            // Class and method names are decoded at runtime and called reflectively
            int[] iArr = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Because (a & b) + (a | b) equals a + b, the stored value is digit - (s1 + i) +
                // s2.
                int shifted = codec.digitOf(codePoint) - (s1 + i);
                iArr[i] = codec.charOf((shifted & s2) + (shifted | s2));
                // The same identity makes this i + 1; i counts decoded characters and bounds the
                // String built from iArr.
                i = (i & 1) + (i | 1);
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int nextInt = MersenneRandom.nextInt();
            // (x | m) & (~x | ~m) is x ^ m, and ~-13393 is the complement of 0xffffcbaf, so s3 is
            // nextInt XOR that mask; s4 follows the same pattern.
            short s3 = (short) ((nextInt | 0xffffcbaf) & (~nextInt | ~-13393));
            int nextInt2 = MersenneRandom.nextInt();
            short s4 = (short) ((nextInt2 | 0xffffc7be) & (~nextInt2 | ~-14402));
            int[] iArr2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i1 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.next();
                CharCodec codec = CharCodec.of(codePoint);
                int digit = codec.digitOf(codePoint);
                int key = (s3 & i1) + (s3 | i1);
                // key is s3 + i1, so each output value is digit + s3 + i1 - s4.
                iArr2[i1] = codec.charOf((key & digit) + (key | digit) - s4);
                i1 = (i1 & 1) + (i1 | 1);
            }
            Method method = cls.getMethod(new String(iArr2, 0, i1), paramTypes);
            Object methodReturn;
            try {
                method.setAccessible(true);
                // The method is invoked on the stored Context with no arguments; its result must
                // be an AssetManager or the cast below throws ClassCastException.
                methodReturn = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause makes the caller see the exception the invoked method
                // threw, not the reflective wrapper.
                throw e.getCause();
            }
            AssetManager assetManager = (AssetManager) methodReturn;
            int seed = RandomSource.nextInt2();
            int seed2 = RandomSource.nextInt2();
            // The owner class of the stream-opening method is named by a string from
            // ByteStreams.decodeStringWithKey, keyed with two seeds, each XORed with a mask as
            // above.
            Class<?> ownerClass = Class.forName(ByteStreams.decodeStringWithKey("", (short) ((seed | 0xffffe076) & (~seed | ~-8074)),
                    (short) ((seed2 | 0xffff80a8) & (~seed2 | ~-32600))));
            Class[] paramTypes2 = new Class[2];
            int hashSeed = SlotStore.getIntHashSeed();
            short s5 = (short) (~-31448 & hashSeed | ~hashSeed & ~0x7ad7);
            int[] iArr3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int i2 = 0;
            while (cursor3.hasNext()) {
                int codePoint = cursor3.next();
                CharCodec codec = CharCodec.of(codePoint);
                iArr3[i2] = codec.charOf(codec.digitOf(codePoint) - ((s5 & i2) + (s5 | i2)));
                int carry = 1;
                // This carry loop adds 1 to i2 without using +; for i2 = 3 the pair (i2, carry)
                // goes (3,1), (2,2), (0,4), (4,0), leaving i2 = 4.
                while (carry != 0) {
                    int partial = i2 ^ carry;
                    carry = (i2 & carry) << 1;
                    i2 = partial;
                }
            }
            // paramTypes2 holds the two parameter types of the static method, in the same order as
            // the argument array {assetManager, str}.
            paramTypes2[0] = Class.forName(new String(iArr3, 0, i2));
            int nextInt3 = RandomSource2.nextInt();
            int nextInt4 = RandomSource2.nextInt();
            paramTypes2[1] = Class.forName(ByteCodec.decode("",
                    (short) ((nextInt3 | 0xfffff495) & (~nextInt3 | ~-2923)), (short) (~-3922 & nextInt4 | ~nextInt4 & ~0xf51)));
            Object[] handler = {assetManager, str};
            int nextInt5 = MersenneRandom.nextInt();
            Method declaredMethod = ownerClass.getDeclaredMethod(CheckUtils.decodeString("", (short) (~-16931 & nextInt5 | ~nextInt5 & ~0x4222)), paramTypes2);
            Object streamReturn;
            try {
                declaredMethod.setAccessible(true);
                // The receiver is null, so the declared method must be static; getDeclaredMethod
                // finds it only on ownerClass itself, not on a superclass.
                streamReturn = declaredMethod.invoke(null, handler);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            InputStream inputStream = (InputStream) streamReturn;
            int seedInt = SeedProvider.getSeedInt();
            short s6 = (short) (~8260 & seedInt | ~seedInt & 0x2044);
            int[] iArr4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int i3 = 0;
            while (cursor4.hasNext()) {
                int codePoint = cursor4.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (s6 | i3) & (~s6 | ~i3) is s6 ^ i3, so each character is the digit minus s6 XOR
                // its index.
                iArr4[i3] = codec.charOf(codec.digitOf(codePoint) - ((s6 | i3) & (~s6 | ~i3)));
                i3++;
            }
            // A null stream fails here, with the message built by the loop above, before any read
            // starts.
            Objects2.checkNotNullExpressionValue(inputStream, new String(iArr4, 0, i3));
            Charset charset = TextConstants.CHARSET;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            // An InputStreamReader is never a BufferedReader, so this always takes the second
            // branch and wraps it in an 8192-char BufferedReader.
            String readFully = CoreUtils.readFully((Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader
                    : new BufferedReader(inputStreamReader, 8192));
            inputStream.close();
            return readFully;
        } catch (Throwable exceptionOrNull) {
            // Rethrows the throwable unchanged, even though readAsset declares only four checked
            // exception types.
            throw sneakyThrow(exceptionOrNull);
        }
    }

    /**
     * T is erased, so the cast is unchecked at runtime and the original throwable is thrown; the
     * RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exceptionOrNull) throws T {
        throw (T) exceptionOrNull;
    }
}
