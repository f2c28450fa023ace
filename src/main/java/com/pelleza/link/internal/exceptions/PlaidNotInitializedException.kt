package com.pelleza.link.internal.exceptions

import zs.DefaultStringDecoder
import zs.KeyShiftSource

/**
 * [IllegalStateException] when calling into Plaid Link before it has been initialized.
 */
object PlaidNotInitializedException : IllegalStateException(
    DefaultStringDecoder.decode(
        "",
        (KeyShiftSource.seed() xor 0xffff8e7c.toInt()).toShort()
    )
)
