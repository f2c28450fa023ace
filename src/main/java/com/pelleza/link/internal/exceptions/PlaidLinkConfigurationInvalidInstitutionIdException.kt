package com.pelleza.link.internal.exceptions

import zs.AmountStringDecoder
import zs.KeyOffsetSource

/**
 * [IllegalArgumentException] when the provided InstitutionId does not pass necessary validation
 */
object PlaidLinkConfigurationInvalidInstitutionIdException : IllegalArgumentException(
    AmountStringDecoder.decodeShifted(
        "",
        (KeyOffsetSource.seed() xor 0xffffe375.toInt()).toShort(),
        (KeyOffsetSource.seed() xor 0xffffff7c.toInt()).toShort()
    )
)
