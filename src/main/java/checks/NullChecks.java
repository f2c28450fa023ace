package checks;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and argument checks, like Kotlin's Intrinsics: a failed check throws the exception Kotlin would.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Whether the two values are equal, either may be null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The message of the NullPointerException thrown for a null non-null parameter. */
    public static String buildMessage(String paramName) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                + caller.getMethodName() + ", parameter " + paramName;
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void castNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void check(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the parameter when the argument is null. */
    public static void paramNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Drops the stack frames up to the last one of the given class, and returns the throwable. */
    public static <T extends Throwable> T trimStackTrace(String className, T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** Throws NullPointerException with the given message when the value is null. */
    public static void valueNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
