package app.function;

/**
 * A function with three parameters.
 */
public interface Function3 extends app.base.FunctionType {
    Object invoke(Object first, Object second, Object third);
}
