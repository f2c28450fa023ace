/*
 * Builds a Context by reflectively invoking a one-argument method on base with the override
 * Configuration. The target class name, the parameter type name and the method name are each
 * produced at runtime from keys drawn from different seed sources, then resolved through
 * Class.forName and getMethod. An exception thrown inside the invoked method is unwrapped and
 * rethrown as itself.
 */
package support.menu;

import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public abstract class ContextHelper {
    public static Context createContext(GmsClient2 base, Configuration overrideConfiguration) throws Throwable
    {
        int num = SeedProvider.getSeedInt();
        short key1 = (short) (num ^ 0x42A);
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, which
        // is covered by throws Throwable.
        Class<?> targetClass = Class.forName(FileUtils2.decodeString("", key1));

        Class[] parameterTypes = new Class[1];
        short key2 = (short) (SeedSourceF.nextSeed() ^ 0xFFFFD807);
        int[] data = new int["".length()];

        CharCursor charCursor = new CharCursor("");
        int num3 = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // The mask cycles through ShortTable.table using the position modulo its length, so a
            // table shorter than the text repeats. An empty table would make the modulo throw
            // ArithmeticException.
            short mask = ShortTable.table[num3 % ShortTable.table.length];
            int shift = mask ^ (key2 + key2 + num3);
            data[num3] = codec.transform(shift + measured);
            num3++;
        }
        parameterTypes[0] = Class.forName(new String(data, 0, num3));

        Object[] args = new Object[1];
        args[0] = overrideConfiguration;

        num = RandomSource.nextInt2();
        short key3 = (short) (num ^ 0xFFFFE040);
        num = RandomSource.nextInt2();
        short key4 = (short) (num ^ 0xFFFFBB4C);

        data = new int["".length()];

        charCursor = new CharCursor("");
        num3 = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // Method-name codes add both keys and the position to the measure. For example, key3 =
            // 1 and key4 = 2 at position 3 add 6.
            data[num3] = codec.transform(key3 + num3 + measured + key4);
            num3++;
        }
        String str = new String(data, 0, num3);
        // getMethod finds only public methods, including inherited ones, that match the decoded
        // name and the single parameter type, and it throws NoSuchMethodException otherwise.
        Method method = targetClass.getMethod(str, parameterTypes);
        // Invoke reflectively and rethrow the target's own exception
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(base, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast throws ClassCastException if the invoked method returns a non-Context object,
        // while a null result is returned as null.
        return (Context) result;
    }

}
