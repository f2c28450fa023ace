package app.http2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one HTTP request's method, URL, header list and RequestBody; the constructor stores them
 * without any checks.
 */
public final class Request2 {
    public final HttpMethod method;
    public final String url;
    public final List headers;
    public final RequestBody body;

    public Request2(HttpMethod httpMethod, String url, ArrayList headers, RequestBody requestBody) {
        this.method = httpMethod;
        this.url = url;
        this.headers = headers;
        this.body = requestBody;
    }
}
