/*
 * Builds, once per process, a single shared ContextHolder around a Context reached through
 * reflection. getHolder locks the singleton INSTANCE and, on the first call only, decodes a class
 * name and a no-argument method name and invokes that method on the given context. If that result
 * is non-null, it also invokes a second reflectively named method on the given context and wraps
 * that method's result instead. Later calls return the cached holder, and every failure leaves
 * through sneakyThrow without being declared.
 */
package app.context2;

import android.content.Context;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import codec.KeyTable;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import codec.StringDecoder;
import codec.TextDecoder;

import contexts.ContextHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ContextResolver {

    public static final ContextResolver INSTANCE;

    /**
     * Null until the first getHolder call finishes; inside this class it is read and written only
     * while holding the INSTANCE lock.
     */
    public ContextHolder holder;

    static {
        ContextResolver resolver = new ContextResolver();
        resolver.holder = null;
        INSTANCE = resolver;
    }

    // Creates the shared holder once; the context to wrap is looked up through reflection.
    public static ContextHolder getHolder(Context context) {
        try {
            ContextResolver resolver = INSTANCE;
            ContextHolder result;
            // Holding the lock across the null check and the assignment means two threads arriving
            // together cannot each build a holder.
            synchronized (resolver) {
                if (resolver.holder == null) {
                    // Each character of the class name is mapped to a code, shifted by a mask, and
                    // mapped back by the CharCodec chosen for that character. The mask is a
                    // KeyTable entry picked by position modulo the table length, XORed with twice
                    // the key plus the position. For example, position 3 uses KeyTable.values[3 %
                    // length] ^ (classKey * 2 + 3), and the sum is computed as an int.
                    short classKey = (short) (SeedSource.value() ^ 0xfffff116);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int mask = KeyTable.values[classLength % KeyTable.values.length] ^ (classKey + classKey + classLength);
                        classCodes[classLength] = codec.fromCode(mask + code);
                        classLength++;
                    }
                    // If the name does not resolve, ClassNotFoundException reaches the caller
                    // unchanged through sneakyThrow.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // For the method name, each code gets methodKey + methodOffset + its position
                    // added, so the shift grows by one per character.
                    short methodKey = (short) (SeedProvider.value() ^ 0xffff956e);
                    short methodOffset = (short) (SeedProvider.value() ^ 0xfffff4f7);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + code + methodOffset);
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object value;
                    try {
                        method.setAccessible(true);
                        // Unwrapping InvocationTargetException means callers see the invoked
                        // method's own exception rather than the reflective wrapper.
                        value = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Only a non-null result leads to the second lookup; on null, the caller's
                    // context is wrapped unchanged. The second method is invoked on the original
                    // context argument, and its result, cast to Context, replaces it.
                    if ((Context) value != null) {
                        Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                (short) (SeedSource.value() ^ 0xfffff5b3)));
                        Class[] contextParameterTypes = new Class[0];
                        Object[] contextArguments = new Object[0];
                        Method contextMethod = contextClass.getMethod(TextDecoder.decode("",
                                (short) (KeySeed.value() ^ 0xffffe300)), contextParameterTypes);
                        Object contextValue;
                        try {
                            contextMethod.setAccessible(true);
                            contextValue = contextMethod.invoke(context, contextArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        context = (Context) contextValue;
                    }
                    resolver.holder = new ContextHolder(context);
                }
                result = resolver.holder;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked reflective exceptions escape here without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
