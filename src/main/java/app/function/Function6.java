package app.function;

/**
 * A function with seven parameters, the last one an {@link Integer}.
 */
public interface Function6 extends app.base.FunctionType {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Integer seventh);
}
