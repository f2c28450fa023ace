/*
 * Wraps a cipher as a one-argument function whose behaviour depends on which constructor built it.
 * Kind 0 runs the wrapper's cipher over a secret key's encoded bytes, then hands the key to the
 * component transport. Kind 1 pairs a byte array with the cipher's IV and returns a MappedSource
 * pipeline built on the component source's chain.
 */
package app.crypto4

import app.callbacks.CallableWrapper
import app.loader.ErrorThrower
import app.loader.ResponseParser
import app.loader.SourceWrapper
import app.operators.DeferredSource
import app.operators.MappedSource
import app.pipeline.Owner2
import app.privacy.Dispatcher
import app.security.KeyedInvoker
import app.stream.ChainBuilder
import app.tasks.SourceRequest
import app.auth7.CipherWrapper
import javax.crypto.SecretKey

class CipherFunction : (Any?) -> Any? {
    val kind: Int
    val components: ComponentSet
    val wrapper: CipherWrapper

    /**
     * Only argument order separates the two constructors, so swapping components and wrapper at a
     * call site switches the kind.
     */
    constructor(components: ComponentSet, wrapper: CipherWrapper) : super() {
        this.kind = 1
        this.components = components
        this.wrapper = wrapper
    }

    constructor(wrapper: CipherWrapper, components: ComponentSet) : super() {
        this.kind = 0
        this.wrapper = wrapper
        this.components = components
    }

    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                val key = p1 as SecretKey
                val result = this.wrapper.cipher.doFinal(key.encoded)
                // This line is reached only if doFinal returns, so a cipher failure never gets to
                // the transport, and the caller receives the cipher output rather than the key.
                this.components.transport.accept(key)
                return result
            }
            else -> {
                val data = p1 as ByteArray
                val source = this.components.source
                // The IV is read at call time from the wrapper's cipher and bundled with the data
                // in the SourceRequest below.
                val iv: ByteArray = this.wrapper.cipher.iv
                val sourceWrapper = source as SourceWrapper
                val chain = sourceWrapper.chain
                val item = (chain as ChainBuilder).build()
                val owner = Owner2(
                    item,
                    Dispatcher(
                        27,
                        ErrorThrower.INSTANCE
                    )
                )
                val deferred = DeferredSource(8, owner)
                val request = SourceRequest(sourceWrapper, iv, data, 2)
                val item2 = deferred.andThen(CallableWrapper(request, 2))
                val item4 = KeyedInvoker(
                    10,
                    ResponseParser(
                        1,
                        chain
                    )
                )
                return MappedSource(
                    5,
                    item2,
                    item4
                )
            }
        }
    }
}
