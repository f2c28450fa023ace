package app.crypto6

import app.crypto3.KeyProvisioner
import app.wallet.parcel.Item

/** No-argument references selected by [kind]: 0 clears the cached value of an [Item], others generate a key. */
class CryptoRefAdapter(@JvmField val kind: Int, private val receiver: Any?) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val item = receiver as Item
                synchronized(item) {
                    item.cached = null
                }
                Unit
            }
            1 -> (receiver as KeyProvisioner).generateKey()
            else -> (receiver as KeyProvisioner).generateKey()
        }
    }
}
