package com.pelleza.link.internal.exceptions

import zs.AmountStringDecoder
import zs.KeyMaskSource

/**
 * [IllegalArgumentException] when the provided country code is invalid
 */
object PlaidLinkConfigurationInvalidCountryCodeException : IllegalArgumentException(
    AmountStringDecoder.decodeMasked(
        "",
        (KeyMaskSource.seed() xor 0xffffeb76.toInt()).toShort(),
        (KeyMaskSource.seed() xor 0xffff8701.toInt()).toShort()
    )
)
