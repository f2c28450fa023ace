/*
 * A single shared IllegalArgumentException whose message EventNameDecoder builds once, from a
 * literal and two KeyOffsetSource-derived keys.
 */
package com.pelleza.link.internal.exceptions

import zs.EventNameDecoder
import zs.KeyOffsetSource

object PlaidLinkConfigurationMissingAuthorizationException : IllegalArgumentException(
    EventNameDecoder.decode(
        "",
        (KeyOffsetSource.seed() xor 0xffffe4a0.toInt()).toShort(),
        (KeyOffsetSource.seed() xor 0xffffebab.toInt()).toShort()
    )
)
