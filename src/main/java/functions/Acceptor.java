package functions;

/**
 * A consuming step of a stream: takes a value and gives nothing back.
 */
public interface Acceptor {
    void accept(Object value);
}
