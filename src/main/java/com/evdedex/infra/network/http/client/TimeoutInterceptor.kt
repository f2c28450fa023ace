package com.evdedex.infra.network.http.client

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Interceptor that can temporarily replace OkHttp's request timeout values
 *
 * You can configure the timeouts on a request by using a custom interceptor method indicate
 * along with the timeout duration in the header
 *
 * ```
 * Request request = new Request.Builder()
 *   .url(url)
 *   .header(TimeoutInterceptor.HEADER_TIMEOUT, "5000") // Replace global timeouts with 5 seconds
 *   .build();
 * ```
 */
class TimeoutInterceptor : Interceptor {

    /**
     * The header value is in milliseconds. "5000" sets the connect, read and write timeouts to 5
     * seconds for this call only.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // Check if there is a custom timeout this time
        val timeoutInMillis = request.header(HEADER_TIMEOUT)?.toIntOrNull()
        // A missing or non-integer value, such as "5s", keeps the client's one-minute timeouts.
        val newChain = if (timeoutInMillis != null) {
            chainTimeout(chain, timeoutInMillis)
        } else {
            chain
        }

        // The header is removed in every case, so it is never sent to the server.
        return newChain.proceed(withoutHeader(request, HEADER_TIMEOUT))
    }

    private fun chainTimeout(chain: Interceptor.Chain, timeout: Int): Interceptor.Chain {
        return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
    }

    private fun withoutHeader(request: Request, header: String): Request {
        return request.newBuilder()
            .removeHeader(header)
            .build()
    }

    companion object {
        const val HEADER_TIMEOUT = "LP-timeout"
    }
}
