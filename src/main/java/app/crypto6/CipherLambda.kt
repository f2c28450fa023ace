/*
 * Wraps the keys of an Item and a StringCipher as a one-argument function. Its kind selects one of
 * four jobs: encrypt a string, decrypt a string, encrypt bytes to Base64, or decode Base64 and
 * decrypt it to bytes. String kinds go through transform, which uses the keys' material. Byte
 * kinds pass the keys' secret to the cipher suite's engine. Keys are fetched from codec on each
 * call and are not cached here.
 */
package app.crypto6

import app.card2.CardHelpers
import app.crypto3.StringCipher
import app.securestore.Detail
import app.wallet.parcel.Item
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Lambda
import app.reflect2.Qk
import app.reflect2.xM

/** Encrypts or decrypts with the keys of [codec]; [kind] selects the direction and the input type. */
class CipherLambda(
    @JvmField val keyHolder: Detail,
    @JvmField val codec: Item,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kinds 0 and 2 encrypt and kind 3 decrypts. Any other value, such as 4 or 5, also falls
     * through to decryption.
     */
    fun transform(value: String): String {
        return when (kind) {
            0 -> {
                val keys = codec.keys()
                (keyHolder as StringCipher).encrypt(value, keys.material)
            }
            2 -> {
                val keys = codec.keys()
                (keyHolder as StringCipher).encrypt(value, keys.material)
            }
            3 -> {
                val keys = codec.keys()
                (keyHolder as StringCipher).decrypt(value, keys.material)
            }
            else -> {
                val keys = codec.keys()
                (keyHolder as StringCipher).decrypt(value, keys.material)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val hM = xM.hM()
        // The SecretKeySpec algorithm name comes from Qk.QM with a value derived from xM.hM(). It
        // is computed before the kind is checked.
        val algorithm = Qk.QM("", ((hM or 0xffffa978.toInt()) and (hM.inv() or (-22152).inv())).toShort())
        return when (kind) {
            0 -> transform(p1 as String)
            1 -> {
                val bytes = p1 as ByteArray
                val keys = codec.keys()
                val cipher = keyHolder as StringCipher
                val suite = cipher.suite
                val cipherBytes = suite.engine.encrypt(SecretKeySpec(keys.secret, algorithm), bytes)
                (suite.encoder as CardHelpers).encodeBase64(cipherBytes)
            }
            2 -> transform(p1 as String)
            3 -> transform(p1 as String)
            // Kind 4 undoes kind 1's steps in reverse order: Base64 text goes in, it is decoded,
            // decrypted with the same secret, and returned as bytes.
            4 -> {
                val text = p1 as String
                val keys = codec.keys()
                val cipher = keyHolder as StringCipher
                val suite = cipher.suite
                val cipherBytes = (suite.decoder as CardHelpers).decodeBase64(text) as ByteArray
                suite.engine.decrypt(SecretKeySpec(keys.secret, algorithm), cipherBytes)
            }
            else -> transform(p1 as String)
        }
    }
}
