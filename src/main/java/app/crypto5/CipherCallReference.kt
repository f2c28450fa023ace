/*
 * Wraps three crypto steps as a single (Any) -> Any function picked by mode: finishing a cipher,
 * building a secret key and setting a key. Receiver and input must match the mode's types, or the
 * casts throw.
 */
package app.crypto5

import app.crypto3.KeyHolder
import app.keyspec.KeySpecSource
import app.keyspec.SimpleKeySpecSource
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class CipherCallReference(private val mode: Int, private val receiver: Any) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (mode) {
        0 -> {
            val bytes = input as ByteArray
            (receiver as Cipher).doFinal(bytes)
        }
        1 -> {
            val bytes = input as ByteArray
            val source = (receiver as KeySpecSource) as SimpleKeySpecSource
            // SecretKeySpec rejects an empty byte array or a null algorithm with
            // IllegalArgumentException.
            SecretKeySpec(bytes, source.algorithm)
        }
        else -> {
            // Any mode other than 0 or 1 sets the key on the holder and returns Unit.
            val key = input as Key
            (receiver as KeyHolder).setKey(key)
            Unit
        }
    }
}
