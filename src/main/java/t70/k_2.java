package t70;

/**
 * Library piece kept in the app: the Kotlin runtime's null and equality checks that the compiled
 * code calls (parameter, expression and non-null checks, lateinit access and equality) and its flow merge.
 */
public class k_2 {

    protected k_2() {
    }

    /** A non-null parameter was passed null. */
    public static void v0(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** A value that must not be null (a {@code !!} with a message). */
    public static void t0(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** A non-null expression turned out null. */
    public static void u0(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A {@code !!} on a value. */
    public static void s0(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** A lateinit property was read before it was set. */
    public static void Q1(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** The flows merged into one that emits each value as its flow does. */
    public static kotlinx.coroutines.flow.g_2 v1(kotlinx.coroutines.flow.g_2[] flows) {
        kotlinx.coroutines.flow.Flow merged = kotlinx.coroutines.flow.FlowKt.merge(flows);
        return merged::collect;
    }

    /** Equality that treats two nulls as equal. */
    public static boolean m0(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
