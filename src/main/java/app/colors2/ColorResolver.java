/*
 * Resolves a color resource id for a Context into a long. It first shows a decoded message through
 * Objects2.showMessage. It then reflectively calls a no-argument method, found on a class named by
 * a decoded string, to get the context's Resources, and gets a theme the same way. Both go to
 * Resources.getColor, and the int result is passed through a_2.b. Any throwable raised along the
 * way, including causes unwrapped from reflective calls, leaves through sneakyThrow without being
 * declared.
 */
package app.colors2;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import reflect2.KeySource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int id) {
        try {
            // Each character code is shifted down by the seed plus its index, so the same
            // character decodes differently at each position. The output array is sized to the
            // input length because each input character yields exactly one code.
            short seed = (short) (SeedSourceF.seed() ^ -27914);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length));
                length++;
            }
            Objects2.showMessage(context, new String(codes, 0, length));

            short classKey = (short) (SlotStore.getIntHashSeed() ^ -32014);
            short classOffset = (short) (SlotStore.getIntHashSeed() ^ -14648);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here the shift is the key plus the index plus a second offset, each taken from
                // its own SlotStore.getIntHashSeed call.
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) - classOffset);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // getMethod finds only public methods, inherited ones included, whose parameter list
            // matches the empty one given.
            Method resourcesMethod = contextClass.getMethod(CheckUtils.decodeString("", (short) (KeySource.nextInt() ^ -768)), parameterTypes);
            Object resourcesResult;
            try {
                resourcesMethod.setAccessible(true);
                resourcesResult = resourcesMethod.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause rethrows what the invoked method itself raised, not the
                // reflective wrapper.
                throw e.getCause();
            }
            Resources resources = (Resources) resourcesResult;

            Class<?> themeOwnerClass = Class.forName(ReflectiveUtils.decodeString("", (short) (SeedSourceF.seed() ^ -4703)));
            Class[] themeParameterTypes = new Class[0];
            Object[] themeArguments = new Object[0];
            short methodKey = (short) (KeySource.nextInt() ^ -5318);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Unlike the other loops, this one adds the key XORed with the index instead of
                // subtracting a sum.
                methodCodes[methodLength] = codec.fromCode((methodKey ^ methodLength) + codec.toCode(ch));
                methodLength++;
            }
            Method themeMethod = themeOwnerClass.getMethod(new String(methodCodes, 0, methodLength), themeParameterTypes);
            Object themeResult;
            try {
                themeMethod.setAccessible(true);
                // invoke needs the context to be an instance of themeOwnerClass. Otherwise it
                // throws IllegalArgumentException, which goes out through sneakyThrow like
                // everything else.
                themeResult = themeMethod.invoke(context, themeArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // getColor takes the theme as well as the id, so theme-dependent colors resolve
            // against that theme. The int it returns goes through a_2.b to give the returned long.
            return androidx.compose.ui.graphics.a_2.b(resources.getColor(id, (Resources.Theme) themeResult));
        } catch (Throwable throwable) {
            // sneakyThrow itself always throws, so this throw only satisfies the compiler and
            // never returns a value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the same throwable object is
        // thrown whether it is checked or not.
        throw (T) thrown;
    }
}
