package com.pelleza.link.internal.exceptions

import zs.KeyShiftSource
import zs.LiteralDecoder

/**
 * [IllegalArgumentException] when the link token doesn't match the expected format
 */
object PlaidLinkConfigurationMalformedLinkTokenException : IllegalArgumentException(
    LiteralDecoder.decode(
        "",
        (KeyShiftSource.seed() xor 0xffffb3f4.toInt()).toShort(),
        (KeyShiftSource.seed() xor 0xffff9fc5.toInt()).toShort()
    )
)
