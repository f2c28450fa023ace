package functions;

/**
 * A filtering step of a stream: whether the value passes.
 */
public interface Tester {
    boolean test(Object value);
}
