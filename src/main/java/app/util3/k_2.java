package app.util3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Kotlin's null and equality intrinsics kept under an obfuscated name, plus the Int/Long
 * to Duration conversions (a Duration is passed around as its raw long value).
 */
public final class k_2 {

    private k_2() {
    }

    /** Checks a non-null parameter; the message names the parameter. */
    public static void v0(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equality. */
    public static boolean m0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException when the value is null. */
    public static void s0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException with the message when the value is null. */
    public static void t0(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Checks that a platform expression did not return null. */
    public static void u0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Int.toDuration(unit). */
    public static long T1(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Long.toDuration(unit). */
    public static long U1(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
