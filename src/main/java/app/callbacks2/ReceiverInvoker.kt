/*
 * Wraps a plain endpoint callback so it can be passed where a suspend function is expected;
 * calling it never actually suspends.
 */
package app.callbacks2

import app.auth7.Endpoint

class ReceiverInvoker(private val receiver: (Endpoint) -> Unit) : suspend (Endpoint) -> Unit {
    override suspend operator fun invoke(endpoint: Endpoint) {
        receiver(endpoint)
    }
}
