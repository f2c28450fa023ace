package functions;

/**
 * A mapping step of a stream: maps one value to another.
 */
public interface Mapper {
    Object apply(Object value);
}
