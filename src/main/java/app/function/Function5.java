package app.function;

/**
 * A function with five parameters.
 */
public interface Function5 extends app.base.FunctionType {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
