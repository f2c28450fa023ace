package app.ui.util;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;

/**
 * Base of small sealed values, and static helpers: the non-null check of provided values and
 * reflection type helpers.
 */
public abstract class AppUtils {

    public AppUtils() {
    }

    /** Returns the provided value, failing when a provider gave null. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Whether two reflection types are equal. */
    public static boolean typesEqual(Type first, Type second) {
        return Types.equals(first, second);
    }

    /** The raw class of a reflection type. */
    public static Class<?> toRawClass(Type type) {
        return Types.getRawType(type);
    }

    /** Text form of a reflection type: a class's name, else its own text. */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
