package app.function;

/**
 * A function with two parameters.
 */
public interface Function2 extends app.base.FunctionType {
    Object invoke(Object first, Object second);
}
