package app.function;

/**
 * A function with four parameters.
 */
public interface Function4 extends app.base.FunctionType {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
