/*
 * Turns text into the 64-character lowercase hex SHA-256 digest of its UTF-8 bytes.
 */
package com.selvenia.network.ukService.model.savings.mapper

import java.security.MessageDigest

/** Hex form of the SHA-256 digest of [input] (UTF-8). */
fun sha256(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
    val builder = StringBuilder(digest.size * 2)
    for (b in digest) {
        // Masking drops sign extension: byte -1 gives 15 for both nibbles, written "ff".
        builder.append(Character.forDigit((b.toInt() shr 4) and 0xf, 16))
        builder.append(Character.forDigit(b.toInt() and 0xf, 16))
    }
    return builder.toString()
}
