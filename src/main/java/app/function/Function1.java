package app.function;

/**
 * A function with one parameter.
 */
public interface Function1 extends app.base.FunctionType {
    Object invoke(Object argument);
}
