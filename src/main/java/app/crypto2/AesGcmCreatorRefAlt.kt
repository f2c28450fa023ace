/*
 * Second function reference to Lists.createAesGCM, behaving like AesGcmCreatorRef: invoke passes
 * the byte array straight to createAesGCM and returns whatever it produces, typed as Any?.
 */
package app.crypto2

import app.coroutine.Lists
import kotlin.jvm.internal.FunctionReferenceImpl

class AesGcmCreatorRefAlt(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<ByteArray, Any?> {

    override fun invoke(p1: ByteArray): Any? = Lists.createAesGCM(p1)
    companion object {
        // Ready-made instance carrying createAesGCM's name and ByteArray signature with arity 1.
        val AES_GCM_CREATOR_ALT = AesGcmCreatorRefAlt(
            1,
            Lists::class.java,
            "createAesGCM",
            "createAesGCM([B)Lcom/selvenia/core/crypto/encryption/AESCryptography;",
            1
        )
    }
}
