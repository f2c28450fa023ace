/*
 * Captures a request, key, index range and options, and on each invoke loads items through the
 * client registry's loader and copies them into a list.
 */
package app.state9

import app.collections.CollectionHelpers
import app.function.Function0
import app.proto.ModifierState
import app.request.RequestKey
import kotlin.jvm.internal.Lambda

class LazyListLoader(
    val host: GmsServiceBroker,
    val request: PaymentRepository,
    val key: RequestKey,
    val startIndex: Int,
    val endIndex: Int,
    val options: ModifierState,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // These casts throw if the registry is not a ClientRegistry, or if the load result is null
        // or not Iterable.
        val client = host.owner.registry as ClientRegistry
        val result = client.loader.load(request, key, startIndex, endIndex, options)
        return CollectionHelpers.toList(result as Iterable<*>)
    }
}
