package app.function;

/**
 * A function with no parameters.
 */
public interface Function0 extends app.base.FunctionType {
    Object invoke();
}
