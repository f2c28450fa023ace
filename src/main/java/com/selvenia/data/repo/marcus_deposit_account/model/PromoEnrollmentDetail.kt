/*
 * Holds one promo enrollment record as seven nullable fields and gives it value semantics by hand.
 * toString puts the field values between label segments, each rebuilt on every call from a literal
 * and keys read from shared key holders, and ends with ')'. equals and hashCode walk the same
 * seven fields in declared order, so equal instances also hash alike. No state is kept between
 * calls.
 */
package com.selvenia.data.repo.marcus_deposit_account.model

import shared.ArgStringDecoder
import shared.CodePointCodec
import shared.CodePointIterator
import shared.DefaultStringDecoder
import shared.KeyBank
import shared.KeyMask
import shared.KeyProvider
import shared.KeyRegister
import shared.KeySeed
import shared.PromoType

/**
 * Null is a value of its own for every field: equals matches null with null, hashCode counts it as
 * 0, and toString prints it.
 */
data class PromoEnrollmentDetail(
    val promoEnrollmentId: String?,
    val promoCode: String?,
    val promoName: String?,
    val promoType: PromoType?,
    val promoUrl: String?,
    val promoStatus: String?,
    val promoEnrollmentStatusUpdatedOn: String?
) {

    /**
     * Seven separator segments are built first and then joined with the fields, so the output
     * alternates segment, field, segment, field.
     */
    override fun toString(): String {
        // Each key is a shared value XORed with a constant and cut to a Short, so only its low 16
        // bits count.
        val firstPart = ArgStringDecoder.decode("", (KeySeed.value() xor -15833).toShort())

        // The remaining parts are decoded code point by code point, each with its own keys
        val secondKey = (KeyMask.value() xor 29379).toShort()
        // The buffer is sized by the literal's char count, which is never below its code point
        // count, so every code point fits; the String constructor keeps only the filled slots.
        val secondCodePoints = IntArray("".length)
        val secondIterator = CodePointIterator("")
        var secondLength = 0
        while (secondIterator.hasNextCodePoint()) {
            val codePoint = secondIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point is shifted down by twice the key plus its index, so index 0 moves by
            // 2×key and index 3 by 2×key+3.
            secondCodePoints[secondLength] = codec.encode(codec.decode(codePoint) - (secondKey + secondKey + secondLength))
            secondLength++
        }
        val secondPart = String(secondCodePoints, 0, secondLength)

        val thirdPart = DefaultStringDecoder.decode("", (KeyMask.value() xor 12222).toShort())

        val fourthKey = (KeyProvider.value() xor -19591).toShort()
        val fourthCodePoints = IntArray("".length)
        val fourthIterator = CodePointIterator("")
        var fourthLength = 0
        while (fourthIterator.hasNextCodePoint()) {
            val codePoint = fourthIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Here the shift is added instead: three times the key plus the index.
            fourthCodePoints[fourthLength] = codec.encode(fourthKey + fourthKey + fourthKey + fourthLength + codec.decode(codePoint))
            fourthLength++
        }
        val fourthPart = String(fourthCodePoints, 0, fourthLength)

        val fifthKey1 = (KeyRegister.value() xor -3702).toShort()
        val fifthKey2 = (KeyRegister.value() xor -26391).toShort()
        val fifthCodePoints = IntArray("".length)
        val fifthIterator = CodePointIterator("")
        var fifthLength = 0
        while (fifthIterator.hasNextCodePoint()) {
            val codePoint = fifthIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The net offset is key2 − key1 − index, so with key1 = 10 and key2 = 4 the code point
            // at index 2 moves by −8.
            fifthCodePoints[fifthLength] = codec.encode(codec.decode(codePoint) - (fifthKey1 + fifthLength) + fifthKey2)
            fifthLength++
        }
        val fifthPart = String(fifthCodePoints, 0, fifthLength)

        val sixthKey1 = (KeyBank.value() xor -17704).toShort()
        val sixthKey2 = (KeyBank.value() xor -25340).toShort()
        val sixthCodePoints = IntArray("".length)
        val sixthIterator = CodePointIterator("")
        var sixthLength = 0
        while (sixthIterator.hasNextCodePoint()) {
            val codePoint = sixthIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // * binds tighter than xor, so the index is multiplied by key2 before the XOR; at
            // index 0 the offset is just key1.
            sixthCodePoints[sixthLength] = codec.encode((sixthLength * sixthKey2 xor sixthKey1.toInt()) + codec.decode(codePoint))
            sixthLength++
        }
        val sixthPart = String(sixthCodePoints, 0, sixthLength)

        val seventhKey1 = (KeyProvider.value() xor -29132).toShort()
        val seventhKey2 = (KeyProvider.value() xor -26550).toShort()
        val seventhCodePoints = IntArray("".length)
        val seventhIterator = CodePointIterator("")
        var seventhLength = 0
        while (seventhIterator.hasNextCodePoint()) {
            val codePoint = seventhIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            seventhCodePoints[seventhLength] = codec.encode(seventhKey1 + seventhLength + codec.decode(codePoint) + seventhKey2)
            seventhLength++
        }
        val seventhPart = String(seventhCodePoints, 0, seventhLength)

        // Concatenation renders a null field as the text null and promoType through its own
        // toString.
        return firstPart + this.promoEnrollmentId + secondPart + this.promoCode + thirdPart +
                this.promoName + fourthPart + this.promoType + fifthPart +
                this.promoUrl + sixthPart + this.promoStatus + seventhPart +
                this.promoEnrollmentStatusUpdatedOn + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PromoEnrollmentDetail) {
            return false
        }
        val promoEnrollmentDetail: PromoEnrollmentDetail = other as PromoEnrollmentDetail
        if (this.promoEnrollmentId != promoEnrollmentDetail.promoEnrollmentId) {
            return false
        }
        if (this.promoCode != promoEnrollmentDetail.promoCode) {
            return false
        }
        if (this.promoName != promoEnrollmentDetail.promoName) {
            return false
        }
        // promoType is compared by reference, so it matches only when both hold the same object or
        // both are null.
        if (this.promoType !== promoEnrollmentDetail.promoType) {
            return false
        }
        if (this.promoUrl != promoEnrollmentDetail.promoUrl) {
            return false
        }
        if (this.promoStatus != promoEnrollmentDetail.promoStatus) {
            return false
        }
        return if (this.promoEnrollmentStatusUpdatedOn == promoEnrollmentDetail.promoEnrollmentStatusUpdatedOn) true else false
    }

    /**
     * Chains the seven field hashes with factor 31 in declared order, wrapping on Int overflow;
     * all fields null gives 0, and a lone promoEnrollmentId with hash h gives h×31^6.
     */
    override fun hashCode(): Int {
        var result: Int
        val promoEnrollmentId = this.promoEnrollmentId
        // i stays 0 unless the last field is non-null, so the last hash is added without a further
        // multiply.
        var i = 0
        if (promoEnrollmentId != null) {
            result = promoEnrollmentId.hashCode()
        } else {
            result = 0
        }
        val i2 = result * 31
        val promoCode = this.promoCode
        if (promoCode != null) {
            result = promoCode.hashCode()
        } else {
            result = 0
        }
        val i3 = (i2 + result) * 31
        val promoName = this.promoName
        if (promoName != null) {
            result = promoName.hashCode()
        } else {
            result = 0
        }
        val i4 = (i3 + result) * 31
        val promoType = this.promoType
        if (promoType != null) {
            result = promoType.hashCode()
        } else {
            result = 0
        }
        val i5 = (i4 + result) * 31
        val promoUrl = this.promoUrl
        if (promoUrl != null) {
            result = promoUrl.hashCode()
        } else {
            result = 0
        }
        val i6 = (i5 + result) * 31
        val promoStatus = this.promoStatus
        if (promoStatus != null) {
            result = promoStatus.hashCode()
        } else {
            result = 0
        }
        val i7 = (i6 + result) * 31
        val promoEnrollmentStatusUpdatedOn = this.promoEnrollmentStatusUpdatedOn
        if (promoEnrollmentStatusUpdatedOn != null) {
            i = promoEnrollmentStatusUpdatedOn.hashCode()
        }
        return i7 + i
    }
}
