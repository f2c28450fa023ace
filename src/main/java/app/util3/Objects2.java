/*
 * Wraps a few Kotlin runtime calls behind many static names. Every two-argument check hands its
 * value and label to Intrinsics.checkNotNullParameter, and every one-argument check hands its
 * value to Intrinsics.checkNotNull. Every equality method is Intrinsics.areEqual. Each check
 * returns the value it was given, unchanged, so a call can sit inside an expression or an
 * assignment. No method keeps state or needs another to be called first. The class ends with a
 * lateinit failure helper, a null fallback and four entry points to kotlinx.coroutines flow
 * merging.
 */
package app.util3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The shared null, argument and equality checks, under the many names the code calls them by. A failed null
 * check throws the exception Kotlin's Intrinsics would, naming the value; an equality check is Intrinsics.areEqual.
 */
public class Objects2 {

    /**
     * Protected so that subclasses such as Codec and its nested Objects2 can extend this class and
     * reach every static method under their own names. Outside this package, only a subclass's
     * super call can use this constructor.
     */
    protected Objects2() {
    }

    /**
     * A null-safe comparison: both null gives true, only one null gives false, and otherwise
     * first.equals(second) decides. For example, areEqual(null, null) is true, areEqual(null, "a")
     * is false, and areEqual("a", new String("a")) is true because String compares content.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives the same result as areEqual. The first argument's equals decides, so if a class's
     * equals is not symmetric, swapping the arguments can change the answer.
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Compares with equals, not ==, so two distinct but equal objects count as the same:
     * isSame("a", new String("a")) returns true.
     */
    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * This static two-argument equals is an overload, not an override, of Object.equals(Object). A
     * two-argument call resolves here, while a one-argument call on an instance resolves to
     * Object.equals.
     */
    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalTo(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsOf(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns a plain boolean, never null, and two null arguments give true.
     */
    public static boolean equalOrNull(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Uses each object's own equals, so arrays compare by identity. Two distinct int arrays with
     * the same contents give false, unlike java.util.Arrays.deepEquals.
     */
    public static boolean deepEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Compares whole values and examines no start or prefix, so "ab" and "abc" are not equal.
     */
    public static boolean startEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Passes the value and its label to checkNotNullParameter, and the exception thrown on null
     * carries the label in its message. On a non-null value nothing is thrown and the same
     * reference is returned, so the result of checkNotNull(arg, "arg") can be assigned directly.
     */
    public static <T> T checkNotNull(T value, String name) {
        // The label is used only to build the message when the value is null. The label itself is
        // not checked, so a null label causes no failure when the value is present.
        Intrinsics.checkNotNullParameter(value, name);
        // Returning the argument keeps the caller's static type T, so no cast is needed after the
        // check.
        return value;
    }

    /**
     * Unlike java.util.Objects.requireNonNull(obj, message), the string here is a label, not the
     * full message: Intrinsics builds the message around it.
     */
    public static <T> T requireNonNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkParameter(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Only checks the value for null and returns it. No label is stored or attached anywhere,
     * since the class holds no fields.
     */
    public static <T> T setLabel(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T verify(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Differs from Checks.requireNotNull, which throws IllegalArgumentException with the given
     * string as its whole message. Here the string is only the label that the parameter null check
     * puts into its message.
     */
    public static <T> T requireNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Performs no assignment itself; the caller assigns the returned value, which is the argument
     * after the null check.
     */
    public static <T> T assign(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T check(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T require(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T validate(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNonNullValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireParameter(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkName(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkValueNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T process(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T expectField(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T setTag(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T setValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Delegates to checkNotNullParameter, not to Intrinsics.checkNotNullExpressionValue, so a
     * failure carries the parameter-style message for the label.
     */
    public static <T> T checkNotNullExpressionValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkParameterIsNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Writes nothing; the effect is the same null check as checkNotNull(value, name).
     */
    public static <T> T writeValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireParam(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNonNullParameter(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T guard(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T store(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Checks nullness only and applies no other rule to the value.
     */
    public static <T> T requireValid(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullNamed(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkParam(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNonNullParam(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkValid(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T addItem(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullArgument(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T tag(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullParam(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireParameterNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T attachName(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T consume(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNonNullMessage(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireMatch(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Runs the same null check and return as checkParameter.
     */
    public static <T> T v0(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T assignValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T setText(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkExpressionNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkField(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T record(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkArgs(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkMessage(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T setName(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T mark(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireText(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T addLabel(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Produces no log output. A null value fails with the label in the exception message, and any
     * other value is returned unchanged.
     */
    public static <T> T log(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullArg(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkExpression(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNonNullWith(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T attach(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Checks only the reference passed in, so a non-null list that contains null elements passes
     * and is returned.
     */
    public static <T> T checkNotNullElements(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNonNullChecked(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T setTitle(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkExpressionValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullResult(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Stores nothing; the effect is identical to checkNotNull(value, name).
     */
    public static <T> T put(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T putString(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkResultNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T update(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T setDescription(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T showMessage(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Leaves the current thread's name unchanged; only the null check on the value runs.
     */
    public static <T> T setThreadName(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireNonNullResult(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T recordStage(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T setEvent(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Checks nullness only, not any object state; a non-null value is returned as is.
     */
    public static <T> T requireState(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireField(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkExpressionValueIsNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullMessage(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * Rejects only null, so a blank string such as "  " passes and is returned.
     */
    public static <T> T checkNotBlank(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkResult(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireLabel(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T requireResultNotNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    public static <T> T checkNotNullExpression(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    /**
     * One-argument form. Intrinsics.checkNotNull throws a NullPointerException whose message names
     * no value, so only the stack trace locates the null.
     */
    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Overload of requireNonNull(T, String). Java picks this form for a one-argument call, and a
     * failure here carries no label.
     */
    public static <T> T requireNonNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T requireNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T validate(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T requireNonNullValue(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkNotNullValue(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkValue(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T requireValue(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Only the null check and the return run; nothing about the value is read or changed.
     */
    public static <T> T touch(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T keepAlive(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T finish(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Frees or closes nothing; a non-null value comes back unchanged.
     */
    public static <T> T release(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkPresent(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Always throws: Intrinsics raises UninitializedPropertyAccessException with a message naming
     * the lateinit property. Although the method is declared void, callers never get a normal
     * return.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The value, or the fallback when it is null. */
    public static <T> T m0(T value, T fallback) {
        // Only null selects the fallback: m0(0, 5) returns 0 and m0(null, 5) returns 5. Unlike
        // Kotlin's elvis operator, the caller's fallback expression is evaluated before the call
        // even when the value is non-null. A null fallback makes the result null when the value is
        // also null.
        return value != null ? value : fallback;
    }

    /**
     * Collects every given flow concurrently and emits values as they arrive, so items from
     * different flows interleave with no fixed order. The merged flow finishes once every source
     * finishes.
     */
    public static <T> Flow<T> merge(Iterable<? extends Flow<? extends T>> flows) {
        return FlowKt.merge(flows);
    }

    @SafeVarargs
    public static <T> Flow<T> merge(Flow<? extends T>... flows) {
        // Hands the varargs array to FlowKt.merge, which reads it as a Kotlin vararg. A call with
        // no flows passes an empty array.
        return FlowKt.merge(flows);
    }

    /**
     * A second name that gives the same result as merge(Iterable).
     */
    public static <T> Flow<T> mergeFlows(Iterable<? extends Flow<? extends T>> flows) {
        return FlowKt.merge(flows);
    }

    @SafeVarargs
    public static <T> Flow<T> mergeFlows(Flow<? extends T>... flows) {
        // Gives the same result as merge(Flow...) for callers that use this name.
        return FlowKt.merge(flows);
    }
}
