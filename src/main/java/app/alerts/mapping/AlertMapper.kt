/*
 * Turns lists of card, communication or customer alert DTOs into alert models, with the mapping
 * chosen by the kind fixed at construction. names builds a name and signature pair for the
 * superclass constructor. It is called twice per instance, once for each element, so each call
 * redoes the whole decoding. mapAlerts does the per-item work and pulls display text from the
 * receiver's lookup and lookupFallback; invoke casts its single argument to a list and forwards
 * it. Card items are all kept, communication items only when their type is in CacheLookup.KEYS,
 * and customer items only when their alert type is non-empty.
 */
package app.alerts.mapping

import app.datetime2.DateParsing
import app.model35.ProfileRecord
import app.model35.SimpleCredentials
import app.model35.SourceRecord
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.DelimiterDecoder
import app.reflect2.MaskSource
import app.reflect2.NameDecoder
import app.reflect2.OffsetSource
import app.reflect2.SaltSource
import app.reflect2.ShiftSource
import app.reflect2.ShortTable
import app.reflect2.SignatureDecoder
import app.reflect2.ZoneDecoder
import com.selvenia.domain.alerts.data.dto.CardsAlertDto
import com.selvenia.domain.alerts.data.dto.CommunicationsAlertDto
import com.selvenia.domain.alerts.data.dto.CustomerAlertDto
import java.util.TimeZone
import kotlin.jvm.internal.h_2
import app.function.k_2

/**
 * Decodes the referenced function's name and signature for the given variant.
 */
private fun names(kind: Int): Array<String> = when (kind) {
    // Kind 1 hands both strings to decoders. For a seed s and a mask m, (s or m) and (s.inv() or
    // m.inv()) is s xor m, so each key is a seed xor a fixed mask, cut to 16 bits.
    1 -> {
        val nameSeed = OffsetSource.seed()
        val name = NameDecoder.decode(
            "",
            ((nameSeed or 0xffffb4a1.toInt()) and (nameSeed.inv() or (-19295).inv())).toShort()
        )
        // The signature key comes from its own seed call rather than reusing nameSeed.
        val signatureSeed = OffsetSource.seed()
        arrayOf(
            name,
            SignatureDecoder.decode(
                "",
                ((signatureSeed or 0xffff9367.toInt()) and (signatureSeed.inv() or (-27801).inv())).toShort()
            )
        )
    }
    2 -> {
        // Kind 2 decodes the name in place; key and step are seeds xored with fixed masks and cut
        // to Short, and they sign-extend when widened back with toInt.
        val nameKey = (ShiftSource.seed() xor 0xffffe96d.toInt()).toShort()
        val nameStep = (ShiftSource.seed() xor 0xffffda0c.toInt()).toShort()
        // The buffer holds one code per source character, so nameLength never runs past its end.
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            // The table index wraps with modulo, so position n reads ShortTable.values[n % size].
            val tableValue = ShortTable.values[nameLength % ShortTable.values.size].toInt()
            val scaled = nameLength * nameStep
            // (a and b) + (a or b) equals a + b, so offset is position*step + key; for example,
            // position 2, step 3 and key 5 give 6 + 5 = 11.
            val offset = (scaled and nameKey.toInt()) + (scaled or nameKey.toInt())
            // The amount subtracted is tableValue xor offset, by the same (x or y) and (x.inv() or
            // y.inv()) identity, and the same codec that read the character turns the code back
            // into one.
            nameCodes[nameLength] = codec.charOf(code - ((tableValue or offset) and (tableValue.inv() or offset.inv())))
            // Adds 1 to nameLength by ripple carry. From 3: sum 2 and carry 2, then sum 0 and
            // carry 4, then sum 4 and carry 0, which ends at 4.
            var carry = 1
            while (carry != 0) {
                val sum = nameLength xor carry
                carry = (nameLength and carry) shl 1
                nameLength = sum
            }
        }
        // Only the first nameLength codes become the string.
        val name = String(nameCodes, 0, nameLength)
        val signatureKey = (MaskSource.seed() xor 0xffffe96a.toInt()).toShort()
        val signatureStep = (MaskSource.seed() xor 0xffff9c35.toInt()).toShort()
        val signatureCodes = IntArray("".length)
        val signatureCursor = CharCursor("")
        var signatureLength = 0
        while (signatureCursor.hasNext()) {
            val ch = signatureCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val scaled = signatureLength * signatureStep
            // Here offset is scaled xor key; the next line adds it to the code, since (o and c) +
            // (o or c) is o + c.
            val offset = (scaled or signatureKey.toInt()) and (scaled.inv() or signatureKey.toInt().inv())
            signatureCodes[signatureLength] = codec.charOf((offset and code) + (offset or code))
            var carry = 1
            while (carry != 0) {
                val sum = signatureLength xor carry
                carry = (signatureLength and carry) shl 1
                signatureLength = sum
            }
        }
        arrayOf(name, String(signatureCodes, 0, signatureLength))
    }
    else -> {
        // In the default kind the name key is salt xor a mask, and the offset is 2*key + position,
        // added to each code. For example, key 4 at position 3 gives (8 and 3) + (8 or 3) = 11.
        val salt = SaltSource.seed()
        val nameKey = ((salt or 0xffffedfa.toInt()) and (salt.inv() or (-4614).inv())).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val doubled = nameKey + nameKey
            val offset = (doubled and nameLength) + (doubled or nameLength)
            nameCodes[nameLength] = codec.charOf((offset and code) + (offset or code))
            // (n and 1) + (n or 1) is n + 1, which moves one slot per character.
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        val name = String(nameCodes, 0, nameLength)
        val keySeed = MaskSource.seed()
        // (k and s) or (s.inv() and k.inv()) is the bitwise complement of s xor k, so both
        // signature key and step are complemented xors of a fresh seed.
        val signatureKey = (((-10565).inv() and keySeed) or (keySeed.inv() and 0x2944.inv())).toShort()
        val stepSeed = MaskSource.seed()
        val signatureStep = (((-4083).inv() and stepSeed) or (stepSeed.inv() and 0xff2.inv())).toShort()
        val signatureCodes = IntArray("".length)
        val signatureCursor = CharCursor("")
        var signatureLength = 0
        while (signatureCursor.hasNext()) {
            val ch = signatureCursor.next()
            val codec = CharCodec.of(ch)
            signatureCodes[signatureLength] =
                codec.charOf(codec.codeOf(ch) - ((signatureLength * signatureStep) xor signatureKey.toInt()))
            signatureLength = (signatureLength and 1) + (signatureLength or 1)
        }
        arrayOf(name, String(signatureCodes, 0, signatureLength))
    }
}

/**
 * Function reference bound to a [LookupCache] that maps card (0),
 * communication (1) or customer (other) alert DTOs to alert models.
 */
class AlertMapper(
    val kind: Int,
    receiver: LookupCache
) : h_2(1, receiver, LookupCache::class.java, names(kind)[0], names(kind)[1], 0), k_2 {

    @Suppress("UNCHECKED_CAST")
    fun mapAlerts(list: List<*>): List<Any> {
        // Casts the bound receiver to CacheLookup; a receiver of another type throws
        // ClassCastException here, before any item is mapped.
        val receiver = this.receiver as CacheLookup
        return when (kind) {
            // The list cast is unchecked, so element types are only checked when each item is read
            // inside map, and a wrong list fails partway through.
            0 -> (list as List<CardsAlertDto>).map { dto ->
                val accountName = dto.metaData.accountName
                // The label keeps the text before the first delimiter; split always returns at
                // least one element, so first() cannot throw, and a name with no delimiter is kept
                // whole.
                val accountLabel = if (accountName != null) {
                    val shift = ShiftSource.seed()
                    accountName.split(
                        DelimiterDecoder.decode(
                            "",
                            (((-20869).inv() and shift) or (shift.inv() and 0x5184.inv())).toShort()
                        )
                    ).first()
                } else {
                    null
                }
                // Card alerts fill only account id, card last four and the two lookup-based
                // strings in ProfileRecord. A null account name reaches lastName and the last
                // field as the text "null" through toString.
                SimpleCredentials(
                    id = dto.alertId,
                    name = dto.alertType,
                    productFamily = dto.productFamily,
                    firstName = receiver.lookup(dto.alertType),
                    lastName = dto.metaData.accountName.toString(),
                    metaData = ProfileRecord(
                        null,
                        dto.metaData.accountId,
                        dto.metaData.cardLastFour,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        receiver.lookup(dto.alertType),
                        accountLabel.toString()
                    )
                )
            }
            // Communication alerts whose type is not in CacheLookup.KEYS are dropped before
            // mapping.
            1 -> (list as List<CommunicationsAlertDto>).filter {
                it.alertType in CacheLookup.KEYS
            }.map { dto ->
                val expiryDate = dto.metaData.expiryDate
                // The expiry is parsed with the receiver's yearMonthFormat in a decoded zone;
                // TimeZone.getTimeZone returns GMT for an unknown ID instead of failing.
                val expiry = if (expiryDate != null) {
                    val zoneSeed = OffsetSource.seed()
                    val timeZone = TimeZone.getTimeZone(
                        ZoneDecoder.decode(
                            "",
                            (((-31764).inv() and zoneSeed) or (zoneSeed.inv() and 0x7c13.inv())).toShort()
                        )
                    )
                    DateParsing.parseZoned(receiver.yearMonthFormat, expiryDate, timeZone)
                } else {
                    null
                }
                // Unlike the card mapping, lastName here comes from lookupFallback on the product
                // family.
                SimpleCredentials(
                    id = dto.alertId,
                    name = dto.alertType,
                    productFamily = dto.productFamily,
                    firstName = receiver.lookup(dto.alertType),
                    lastName = receiver.lookupFallback(dto.productFamily),
                    metaData = ProfileRecord(
                        dto.metaData.accountBalance,
                        dto.metaData.accountId,
                        dto.metaData.accountLastFour,
                        dto.metaData.applicationId,
                        dto.metaData.auCardLastFour,
                        dto.metaData.daysPassedDue,
                        dto.metaData.documentUploadUrl,
                        expiry,
                        dto.metaData.isMiniMiranda,
                        dto.metaData.limitExceeded,
                        dto.metaData.nameOnCard,
                        dto.metaData.newCreditLimit,
                        dto.metaData.referredBy,
                        dto.metaData.status,
                        receiver.lookup(dto.alertType),
                        receiver.lookupFallback(dto.productFamily)
                    )
                )
            }
            else -> (list as List<CustomerAlertDto>)
                .filter { it.alertType.isNotEmpty() }
                .map {
                    // Customer alerts become SourceRecord, and both lookups take the alert type,
                    // not the product family.
                    SourceRecord(
                        resourceId = it.resourceId,
                        alertType = it.alertType,
                        productFamily = it.productFamily,
                        firstName = receiver.lookup(it.alertType),
                        lastName = receiver.lookupFallback(it.alertType),
                        metaData = ProfileRecord(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            receiver.lookup(it.alertType),
                            receiver.lookupFallback(it.alertType)
                        )
                    )
                }
        }
    }

    /**
     * Entry point with one argument; a null or non-list argument fails the cast before mapping
     * starts.
     */
    override fun invoke(p1: Any?): Any? = mapAlerts(p1 as List<*>)
}
