/*
 * Wraps a failed image upload as an Exception whose message is built once, at construction. The
 * message joins a segment from AmountStringDecoder, the ImageUploadFailure's own text and a
 * closing segment decoded in the run block. The failure stays available as imageUpload, and the
 * original error is passed on as cause.
 */
package com.selvenia.data.repo.rdc.model

import shared.AmountStringDecoder
import shared.CodePointCodec
import shared.CodePointIterator
import shared.ImageUploadFailure
import shared.KeyRegister
import shared.KeyVault

class ImageUploadException(val imageUpload: ImageUploadFailure, cause: Throwable) : Exception(
    AmountStringDecoder.decode(
        "",
        (KeyVault.value() xor 14751).toShort(),
        (KeyVault.value() xor 21107).toShort()
    ) + imageUpload + run {
        // The closing part is decoded code point by code point
        val key1 = (KeyRegister.value() xor -3279).toShort()
        val key2 = (KeyRegister.value() xor -10782).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNextCodePoint()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point gets the index times key2, XORed with key1, added to it.
            codePoints[length] = codec.encode((length * key2 xor key1.toInt()) + codec.decode(codePoint))
            length++
        }
        String(codePoints, 0, length)
    },
    cause
)
