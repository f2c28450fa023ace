/*
 * Contract for request payloads: byte length, content type, and writing bytes.
 */
package app.http2;

import java.io.IOException;
import okio.BufferedSink;

public interface RequestBody {
    long contentLength();

    String getContentType();

    void writeTo(BufferedSink sink) throws IOException;
}
