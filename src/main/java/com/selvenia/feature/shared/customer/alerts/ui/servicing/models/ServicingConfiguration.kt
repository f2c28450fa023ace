/*
 * Holds one servicing message as plain data, plus a shared KEY_SERVICING string built once from a
 * seed by shifting each stored code point back.
 */
package com.selvenia.feature.shared.customer.alerts.ui.servicing.models

import zs.CodePointCodec
import zs.CodePointIterator
import zs.SeedProvider

internal data class ServicingConfiguration(
    val id: String,
    val title: String,
    val message: String,
    val dismissable: Boolean,
    val url: String?,
) {
    companion object {
        // Decoded code point by code point from the stored literal when the class loads.
        @JvmField
        internal val KEY_SERVICING: String =
            run {
                // Keeps only the low 16 bits of the seed mixed with the constant, sign-extended
                // back to an Int.
                val key = (SeedProvider.seed() xor 0xffffed8a.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val source = CodePointIterator("")
                var index = 0
                while (source.hasMore()) {
                    val codePoint = source.nextCodePoint()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    // The shift is twice the key plus the position, so each later code point is
                    // moved one step further than the one before.
                    decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                    index++
                }
                String(decoded, 0, index)
            }
    }
}
