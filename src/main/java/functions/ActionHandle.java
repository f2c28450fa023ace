package functions;

/**
 * An action of a stream that takes and gives nothing.
 */
public interface ActionHandle {
    void run();
}
