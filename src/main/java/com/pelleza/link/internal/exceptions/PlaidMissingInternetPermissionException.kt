package com.pelleza.link.internal.exceptions

import zs.FallbackStringDecoder
import zs.KeyBiasSource

/**
 * [IllegalStateException] when application is missing internet permissions.
 */
object PlaidMissingInternetPermissionException : IllegalStateException(
    FallbackStringDecoder.decode(
        "",
        (KeyBiasSource.seed() xor 0xffff8324.toInt()).toShort()
    )
)
