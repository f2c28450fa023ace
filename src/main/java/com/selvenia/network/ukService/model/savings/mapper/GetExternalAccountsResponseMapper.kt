/*
 * Builds a GetExternalAccountsResponse from a NominatedAccountDetails receiver. It copies the
 * account number, sort code and verified flag, and takes the account number's last four
 * characters. The bank name comes from LiteralDecoder with two keys derived from SaltSource. The
 * bank reference and account name are rebuilt in place by lowering each code point by a
 * position-dependent amount built from MaskSource or SaltSource values.
 */
package com.selvenia.network.ukService.model.savings.mapper

import com.selvenia.network.ukService.model.savings.NominatedAccountDetails
import protection.CodePointCodec
import protection.CodePointIterator
import protection.GetExternalAccountsResponse
import protection.LiteralDecoder
import protection.MaskSource
import protection.SaltSource

fun NominatedAccountDetails.toGetExternalAccountsResponse(): GetExternalAccountsResponse {
    val bankName = LiteralDecoder.decode(
        "",
        (SaltSource.value() xor 0xffffaa71.toInt()).toShort(),
        (SaltSource.value() xor 0xffff83c3.toInt()).toShort()
    )

    // Protected literal, decoded code point by code point
    val referenceOffset = (MaskSource.value() xor 0xffffb0f8.toInt()).toShort()
    val referenceShift = (MaskSource.value() xor 0xffffe89e.toInt()).toShort()
    // Sized by UTF-16 length, which is never below the code point count because each code point
    // takes one or two chars; the String call below keeps only the filled part.
    val referenceCodePoints = IntArray("".length)
    val referenceIterator = CodePointIterator("")
    var referenceLength = 0
    while (referenceIterator.hasNext()) {
        val codePoint = referenceIterator.next()
        val codec = CodePointCodec.forCodePoint(codePoint)
        // Lowers the value by offset plus index plus shift: with offset 5, shift 1 and index 2, it
        // drops by 8.
        referenceCodePoints[referenceLength] =
            codec.fromValue(codec.toValue(codePoint) - (referenceOffset + referenceLength) - referenceShift)
        referenceLength++
    }
    val bankReference = String(referenceCodePoints, 0, referenceLength)

    // Protected literal, decoded code point by code point
    val nameKey = (SaltSource.value() xor 0xffffc9bc.toInt()).toShort()
    val nameStep = (SaltSource.value() xor 0xffffb594.toInt()).toShort()
    val nameCodePoints = IntArray("".length)
    val nameIterator = CodePointIterator("")
    var nameLength = 0
    while (nameIterator.hasNext()) {
        val codePoint = nameIterator.next()
        val codec = CodePointCodec.forCodePoint(codePoint)
        // Lowers the value by (index times step) xor key: with step 2, key 1 and index 3, 6 xor 1
        // gives 7.
        nameCodePoints[nameLength] =
            codec.fromValue(codec.toValue(codePoint) - ((nameLength * nameStep) xor nameKey.toInt()))
        nameLength++
    }
    val accountName = String(nameCodePoints, 0, nameLength)

    // The substring for the last four characters throws if accountNumber is shorter than four
    // characters.
    return GetExternalAccountsResponse(
        bankName = bankName,
        accountNumber = accountNumber,
        accountNumberLast4 = accountNumber.substring(accountNumber.length - 4),
        bankReference = bankReference,
        accountName = accountName,
        accountHolderName = "",
        sortCode = this.sortCode,
        mask = "",
        verified = verified
    )
}
