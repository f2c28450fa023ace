/*
 * Holds an HTTP response: the status code, the header list, and the okio source to read the body
 * from, which getSource also returns.
 */
package app.http2;

import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;

public final class Response2 {
    public final int code;
    public final List headers;
    public final BufferedSource source;

    public Response2(int code, ArrayList headers, BufferedSource bufferedSource) {
        this.code = code;
        this.headers = headers;
        this.source = bufferedSource;
    }

    public final BufferedSource getSource() {
        return this.source;
    }
}
