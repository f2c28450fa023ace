/*
 * Checks that the shared HTTP client's TimeoutInterceptor reads a per-request timeout header. The
 * call helper copies the shared client and adds a final interceptor that captures the chain and
 * the request and answers locally. The tests then inspect the timeouts and headers that this last
 * link saw.
 */
package com.evdedex.infra.network.http.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class TimeoutInterceptorTest {

    /** Runs one call through the SDK client's TimeoutInterceptor and records what the next link of the chain sees. */
    private static Interceptor.Chain[] call(String timeoutHeader, AtomicReference<Request> seen) throws Exception {
        // A one-element array lets the lambda below store the chain, since a lambda can only
        // capture effectively final locals.
        Interceptor.Chain[] last = new Interceptor.Chain[1];
        // The messaging SDK's shared client, which carries TimeoutInterceptor, with a last link that answers.
        OkHttpClient client = OkHttpClientHolder._okHttpClient.newBuilder()
                .addInterceptor(chain -> {
                    // Captured so the tests can read the per-call timeouts that the earlier
                    // interceptors set on the chain.
                    last[0] = chain;
                    seen.set(chain.request());
                    // Answering here with a built 200 response ends the chain, so nothing is sent
                    // to localhost.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();
        Request.Builder request = new Request.Builder().url("http://localhost/lp");
        // A null value leaves the header off the request entirely.
        if (timeoutHeader != null) {
            request.header(TimeoutInterceptor.HEADER_TIMEOUT, timeoutHeader);
        }
        // Closing the response releases its empty body.
        client.newCall(request.build()).execute().close();
        return last;
    }

    @Test
    public void headerSetsTheTimeoutsOfThatCallAndIsNotSent() throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        Interceptor.Chain chain = call("5000", seen)[0];
        // The value 5000 becomes 5000 ms for the connect, read and write timeouts alike.
        assertEquals(5000, chain.connectTimeoutMillis());
        assertEquals(5000, chain.readTimeoutMillis());
        assertEquals(5000, chain.writeTimeoutMillis());
        assertNull(seen.get().header(TimeoutInterceptor.HEADER_TIMEOUT));
    }

    @Test
    public void aValueThatIsNoNumberKeepsTheClientTimeouts() throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        Interceptor.Chain chain = call("5s", seen)[0];
        // "5s" does not parse as a number, so the read timeout stays at the client's 60,000 ms,
        // yet the header is still stripped.
        assertEquals(60_000, chain.readTimeoutMillis());
        assertNull(seen.get().header(TimeoutInterceptor.HEADER_TIMEOUT));
    }
}
