/*
 * Keeps one shared OkHttp client for HTTP calls and WebSockets. It starts with the header-driven
 * timeout interceptor, a 20-second WebSocket ping and one-minute connect, read and write timeouts.
 * proceed and setInterceptors swap the field for a derived copy when the pins or interceptors
 * change, so later calls use the new setup. Each of the four methods is synchronized on the
 * holder.
 */
package com.evdedex.infra.network.http.client

import com.evdedex.infra.log.LPLog
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

object OkHttpClientHolder {
    const val CONNECT_TIMEOUT_IN_MINUTES = 1L
    const val READ_TIMEOUT_IN_MINUTES = 1L
    const val WRITE_TIMEOUT_IN_MINUTES = 1L
    /**
     * Milliseconds, so 20_000 gives a ping every 20 seconds.
     */
    const val PERIODIC_PING_TIME = 20_000L
    const val TAG = "OkHttpClientHolder"

    /**
     * Replaced by proceed and setInterceptors, so any reference taken earlier may point to an
     * older configuration.
     */
    @JvmField
    var _okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(TimeoutInterceptor())
            .pingInterval(PERIODIC_PING_TIME, TimeUnit.MILLISECONDS)
            .connectTimeout(CONNECT_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES)
            .readTimeout(READ_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(WRITE_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES)
            .followRedirects(true)
            .build()

    @JvmStatic
    @Synchronized
    fun cancelAllRequests() {
        _okHttpClient.dispatcher.cancelAll()
    }

    @JvmStatic
    @Synchronized
    fun newSocket(request: Request, listener: WebSocketListener): WebSocket {
        return _okHttpClient.newWebSocket(request, listener)
    }

    @JvmStatic
    @Synchronized
    fun proceed(request: Request, keyPairs: List<String>, callback: Callback) {
        // Entries that do not split into exactly two parts are dropped silently, so "a;b;c" or an
        // entry with no ';' adds no pin. An empty list gives a pinner with no pins.
        var pinningKeysBuilder = CertificatePinner.Builder()
        keyPairs.forEach {
            // Each entry is expected as "<pattern>;<pin>"
            val keyAndDomain = it.split(";")
            if (keyAndDomain.size == 2) {
                pinningKeysBuilder =
                    pinningKeysBuilder.add(keyAndDomain[0], keyAndDomain[1])
            }
        }
        val pinner = pinningKeysBuilder.build()
        // The client is rebuilt only when the pin set differs. An empty key list against a pinned
        // client therefore rebuilds it with no pinning.
        if (_okHttpClient.certificatePinner.pins != pinner.pins) {
            _okHttpClient =
                _okHttpClient.newBuilder()
                    .certificatePinner(pinner)
                    .build()
        } else {
            LPLog.d(TAG, "Pinning keys are the same. Skipping building new client.")
        }
        val call = _okHttpClient.newCall(request)
        call.enqueue(callback)
    }

    @JvmStatic
    @Synchronized
    fun setInterceptors(
        interceptors: List<Interceptor>,
    ) {
        val existingInterceptors: List<Interceptor> = _okHttpClient.interceptors
        // An empty list always passes this check and returns.
        if (existingInterceptors.containsAll(interceptors)) {
            LPLog.d(TAG, "Interceptors are the same. Skipping building new client.")
            return
        }
        val builder = _okHttpClient.newBuilder()
        // Only interceptors not already present are appended, after the existing ones, so the
        // timeout interceptor stays first.
        interceptors
            .filterNot { existingInterceptors.contains(it) }
            .forEach {
                builder.addInterceptor(it)
            }
        _okHttpClient = builder.build()
    }
}
