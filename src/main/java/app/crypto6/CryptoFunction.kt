/*
 * Turns a KeyProvisioner into a one-argument function. Kind 0 encrypts a byte array with the
 * provisioner's key through its store and Base64-encodes the result. Every other kind
 * Base64-decodes a string and decrypts it to bytes. Both paths read the key while holding the
 * provisioner's monitor and use it inside the same block. When no key is set, each path ends by
 * throwing IllegalArgumentException with a message built from a character cursor, so no encryption
 * or decryption happens.
 */
package app.crypto6

import app.card2.CardHelpers
import app.crypto3.KeyProvisioner
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.kC
import app.reflect2.qG

/** Encrypts and encodes bytes (kind 0) or decodes and decrypts text (other kinds) with the provisioned key. */
class CryptoFunction(@JvmField val kind: Int, private val receiver: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = p1 as ByteArray
                val obj = receiver as KeyProvisioner
                // Locking the provisioner keeps reading the key and using it in one critical
                // section with any other code that synchronizes on the same object.
                synchronized(obj) {
                    val key = obj.keyHolder.key
                    if (key == null) {
                        val seed = (YG.hM() xor 0xffff92e5.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = kC("")
                        var index = 0
                        while (cursor.xC()) {
                            val code = cursor.KC()
                            val codec = Qh.hM(code)
                            codes[index] = codec.xh(codec.Ih(code) - (seed + seed + index))
                            index++
                        }
                        throw IllegalArgumentException(String(codes, 0, index))
                    }
                    val encrypted = obj.store.encrypt(key, value)
                    (obj.encoder as CardHelpers).encodeBase64(encrypted)
                }
            }
            else -> {
                val value = p1 as String
                val obj = receiver as KeyProvisioner
                synchronized(obj) {
                    val key = obj.keyHolder.key
                    if (key == null) {
                        val hM = qG.hM()
                        // This branch derives its own seed and also mixes in entries of the YM.hM
                        // table by index. Its message is therefore built differently from the one
                        // in kind 0.
                        val seed = ((-14808).inv() and hM or (hM.inv() and 0x39d7.inv())).toShort()
                        val codes = IntArray("".length)
                        val cursor = kC("")
                        var index = 0
                        while (cursor.xC()) {
                            val code = cursor.KC()
                            val codec = Qh.hM(code)
                            val mask = YM.hM[index % YM.hM.size].toInt() xor (seed + seed + index)
                            codes[index] = codec.xh(mask + codec.Ih(code))
                            index++
                        }
                        throw IllegalArgumentException(String(codes, 0, index))
                    }
                    val ciphertext = (obj.decoder as CardHelpers).decodeBase64(value) as ByteArray
                    obj.store.decrypt(key, ciphertext)
                }
            }
        }
    }
}
