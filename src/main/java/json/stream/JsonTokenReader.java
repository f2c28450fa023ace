package json.stream;

/**
 * Reads JSON tokens one at a time; {@link #peek()} gives the kind of the next token (9 for null).
 */
public interface JsonTokenReader {
    int peek();

    void beginArray();

    void endArray();

    boolean hasNext();

    void readNull();

    double readDouble();
}
