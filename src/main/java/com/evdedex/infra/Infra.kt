package com.evdedex.infra

import com.evdedex.infra.loggos.Loggos

/**
 * The SDK's infrastructure singleton: whether it is initialized and the Loggos reporter.
 */
class Infra private constructor() {

    companion object {
        @JvmStatic
        val instance: Infra = Infra()
    }

    var isInitialized: Boolean = false

    val loggos: Loggos = Loggos()
}
