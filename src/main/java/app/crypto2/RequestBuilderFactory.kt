/*
 * Turns an OkHttp interceptor chain into a builder seeded from the chain's current request, so a
 * changed Request can be built without altering the original.
 */
package app.crypto2

import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import okhttp3.Request

object RequestBuilderFactory : Lambda<Request.Builder>(1), Function1<Interceptor.Chain, Request.Builder> {

    override fun invoke(chain: Interceptor.Chain): Request.Builder {
        return chain.request().newBuilder()
    }
}
