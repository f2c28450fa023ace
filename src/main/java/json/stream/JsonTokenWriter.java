package json.stream;

import java.io.IOException;

/**
 * Writes JSON tokens one at a time.
 */
public interface JsonTokenWriter {
    void beginArray() throws IOException;

    void endArray() throws IOException;

    void writeNull() throws IOException;

    void writeDouble(double value) throws IOException;

    void writeNumber(Number value) throws IOException;
}
