/*
 * Maps one remote profile or savings-account DTO to a domain state or result, picking the
 * conversion by the integer `d` given at construction. `invoke` casts its single argument to the
 * DTO type that `d` expects and builds the matching domain value; selectors 1, 3, 5 and 7 ignore
 * the argument and return fixed objects. At construction the companion's `describe` computes an
 * owner class, a name and a signature for the same `d`, and these go to the `h_2` super
 * constructor. `describe` takes each string either from a seed-keyed decoder call or from a loop
 * over code points that shifts each one by a key mixed with its index. The mapping path and the
 * `describe` path share nothing but `d`.
 */
package app.profile.mapping

import value.Identifier
import value.Items
import value.None
import com.selvenia.domain.profile.data.datasource.remote.dto.EmailTypeDto
import com.selvenia.domain.profile.data.datasource.remote.dto.EnrollmentTypeDto
import com.selvenia.domain.profile.data.datasource.remote.dto.EnrolmentsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileBaseDetailsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileDto
import com.selvenia.domain.profile.data.datasource.remote.dto.accounts.savings.SavingsAccountDto
import consent.ConsentRecord
import consent.ConsentType
import app.reflect2.CharCodec
import decoding.CodePointCursor
import decoding.CounterSeed
import decoding.KeyTable
import decoding.LiteralDecoder
import decoding.LoaderSeed
import decoding.MaskSeed
import decoding.OffsetSeed
import decoding.PairKeyDecoder
import decoding.PrimarySeed
import decoding.RuntimeSeed
import decoding.SecondarySeed
import decoding.SeedDecoder
import decoding.ShortKeyDecoder
import decoding.StaticSeed
import decoding.StringDecoder
import decoding.TextDecoder
import function.UnaryFunction
import kotlin.jvm.internal.h_2
import mapper.ProfileMapper
import mapper.SavingsAccountsMapper
import app.model20.Article
import app.model20.ClosedState
import app.model20.ConnectionConfig
import model.EmailKind
import model.EnrollmentKind
import model.FailedNode
import app.model20.IdleState
import app.model20.KeyValue
import app.model20.LabelledRef
import app.model20.ListState
import app.model20.NoneState
import app.model20.Profile
import app.model20.Setting
import app.model20.Status2
import app.model20.WrappedNode
import app.model20.WrappedState
import app.model20.WrappedTransition

/**
 * Bound function reference into [SavingsAccountsMapper] or [ProfileMapper] that maps data source
 * results to domain results; [d] selects the mapping.
 */
class ProfileMappingFunction private constructor(
    @JvmField val d: Int,
    owner: Any?,
    reference: Reference,
) : h_2(1, owner, reference.owner, reference.name, reference.signature, 0), UnaryFunction {

    /**
     * The only public constructor. It calls `describe(d)` once, so the owner, name and signature
     * passed to the superclass come from the same `d` that `invoke` later switches on. The private
     * primary constructor exists so this one `Reference` can be split into three super-constructor
     * arguments.
     */
    constructor(d: Int, owner: Any?) : this(d, owner, describe(d))

    /**
     * Carries the three described values from `describe` into the super call. The primary
     * constructor takes it as a plain parameter rather than a property, so it is not kept after
     * construction.
     */
    private class Reference(val owner: Class<*>, val name: String, val signature: String)

    /**
     * Each branch casts `p1` without checking it first. If the argument does not match the DTO
     * type for `d`, a `ClassCastException` is thrown rather than a failure value being returned.
     */
    override fun invoke(p1: Any?): Any = when (d) {
        // Keeps only each account's id, in list order. An empty list gives an empty `Items`.
        0 -> Items((p1 as List<SavingsAccountDto>).map { Identifier(it.id) })
        1 -> None
        // A null consent type stays null inside `Setting`; every other `ConsentType` maps to the
        // `Status2` constant of the same name. Because the `when` lists every constant, adding a
        // `ConsentType` forces this mapping to be updated. `record.b` is passed through unchanged.
        2 -> { val record = p1 as ConsentRecord; WrappedTransition(Setting(when (record.a) { null -> null; ConsentType.CLARITY_CONSENTS_VIEW -> Status2.CLARITY_CONSENTS_VIEW; ConsentType.ESIGN_VIEW -> Status2.ESIGN_VIEW; ConsentType.LOGIN_PHONE_APP_ESIGN_CONSENTS -> Status2.LOGIN_PHONE_APP_ESIGN_CONSENTS; ConsentType.LOGIN_PHONE_APP_NON_ESIGN_CONSENTS -> Status2.LOGIN_PHONE_APP_NON_ESIGN_CONSENTS; ConsentType.LOGIN_WEBCSR_JOINT_ESIGN_CONSENTS -> Status2.LOGIN_WEBCSR_JOINT_ESIGN_CONSENTS; ConsentType.TAX_CERT_VIEW -> Status2.TAX_CERT_VIEW }, record.b)) }
        3 -> IdleState
        // Converts enrollments one to one in their original order, so duplicates stay duplicated.
        // The `when` covers every `EnrollmentTypeDto` constant, so a new constant breaks
        // compilation until it is mapped here.
        4 -> { val dto = p1 as EnrolmentsDto; ListState(dto.enrollments.map { when (it) { EnrollmentTypeDto.BUSINESS_CREDIT_CARD -> EnrollmentKind.BUSINESS_CREDIT_CARD; EnrollmentTypeDto.CHECKING -> EnrollmentKind.CHECKING; EnrollmentTypeDto.CREDIT_CARD -> EnrollmentKind.CREDIT_CARD; EnrollmentTypeDto.MARCUS_INVEST -> EnrollmentKind.MARCUS_INVEST; EnrollmentTypeDto.SAVINGS -> EnrollmentKind.SAVINGS } }) }
        5 -> NoneState
        // Keeps only the name fields and emails of `profileDetails`. Each email becomes a
        // `LabelledRef` of its address and the `EmailKind` matching its type.
        6 -> { val details = (p1 as ProfileBaseDetailsDto).profileDetails; WrappedState(Article(details.firstName, details.middleName, details.lastName, details.emails.map { LabelledRef(it.address, when (it.type) { EmailTypeDto.PERSONAL -> EmailKind.PERSONAL; EmailTypeDto.WORK -> EmailKind.WORK }) })) }
        7 -> ClosedState
        // Flattens the nested phone number into a `KeyValue` of number and country code. It also
        // flattens the mailing address into a `Profile` of locale, lines, city, state or province
        // and postal code. It reads `phoneNumber` and `mailingAddress` directly, so those must be
        // present.
        8 -> { val dto = p1 as ProfileDto; WrappedNode(ConnectionConfig(dto.id, dto.customerId, dto.firstName, dto.middleName, dto.lastName, KeyValue(dto.phoneNumber.number, dto.phoneNumber.countryCode), dto.emailAddress, Profile(dto.mailingAddress.locale, dto.mailingAddress.addressLines, dto.mailingAddress.city, dto.mailingAddress.stateOrProvince, dto.mailingAddress.postalCode))) }
        else -> FailedNode
    }

    /**
     * `describe` runs from the constructor, before any instance exists, which is why it lives in
     * the companion and returns a value rather than setting fields.
     */
    companion object {
        // Decodes the owner, name and signature of the referenced mapping function.
        private fun describe(d: Int): Reference = when (d) {
            // Each loop below reads one code point, decodes it through the `CharCodec` chosen for
            // that character, and subtracts or adds a shift that depends on a key and the running
            // index. It then re-encodes the result with the same codec and stores it at the index.
            1 -> {
                val seed = PrimarySeed.value()
                // `(seed or k) and (seed.inv() or k.inv())` equals `seed xor k`, because the hex
                // and decimal constants are the same 32-bit value. `.toShort().toInt()` keeps the
                // low 16 bits sign-extended; for example, 0x18000 becomes 0x8000 and then -32768.
                val key = ((seed or 0xffffa6b1.toInt()) and (seed.inv() or (-22863).inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    // `mixed` is `2*key + key`, and the next line adds `length` to it using `(a
                    // and b) + (a or b)`, which equals `a + b`. For example, with a=5 and b=3, 1 +
                    // 7 gives 8. Each code point is therefore lowered by `3*key + length`.
                    val doubled = key + key
                    val mixed = (doubled and key) + (doubled or key)
                    codePoints[length] = codec.encode(value - ((mixed and length) + (mixed or length)))
                    var step = 1
                    // Carry-propagating increment that leaves `length` one larger. Worked trace
                    // from 3: next=2, step=2; then next=0, step=4; then next=4, step=0, which
                    // stops the loop with `length` 4. The same index also fixes where the next
                    // code point is stored.
                    while (step != 0) {
                        val next = length xor step
                        step = (length and step) shl 1
                        length = next
                    }
                }
                // The signature comes from a single `ShortKeyDecoder` call keyed by the low 16
                // bits of `SecondarySeed` xor a constant.
                Reference(SavingsAccountsMapper::class.java, String(codePoints, 0, length), ShortKeyDecoder.decode("", (SecondarySeed.value() xor 0xffffb327.toInt()).toShort()))
            }
            2 -> {
                val nameSeed = RuntimeSeed.value()
                // `(s or 0x243a) and (s.inv() or 9274.inv())` is `s xor 9274`, since 0x243a equals
                // 9274.
                val name = SeedDecoder.decode("", ((nameSeed or 0x243a) and (nameSeed.inv() or 9274.inv())).toShort())
                val seed = StaticSeed.value()
                val key = ((seed or 0xffffc252.toInt()) and (seed.inv() or (-15790).inv())).toShort().toInt()
                // `StaticSeed.value()` is read twice, once for `key` and once for `offset`. The
                // two values are equal only if that call returns the same result each time.
                val offset = (StaticSeed.value() xor 0xffffaa7a.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    var sum = key
                    var carry = length
                    // Adds `length` into `sum` by carry propagation, so each code point drops by
                    // `key + length + offset`. Two's-complement wraparound applies if the sum
                    // overflows.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codePoints[length] = codec.encode(value - sum - offset)
                    var step = 1
                    while (step != 0) {
                        val next = length xor step
                        step = (length and step) shl 1
                        length = next
                    }
                }
                Reference(ProfileMapper::class.java, name, String(codePoints, 0, length))
            }
            3 -> {
                val seed = SecondarySeed.value()
                val key = ((seed or 0xffffe30a.toInt()) and (seed.inv() or (-7414).inv())).toShort().toInt()
                val offsetSeed = SecondarySeed.value()
                val offset = ((offsetSeed or 0xffffad75.toInt()) and (offsetSeed.inv() or (-21131).inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    var value = codec.decode(c)
                    // The inner loop adds the decoded value into `key + length`, so each output is
                    // `value + key + length - offset`.
                    var sum = key + length
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    codePoints[length] = codec.encode(sum - offset)
                    length++
                }
                Reference(ProfileMapper::class.java, String(codePoints, 0, length), PairKeyDecoder.decode("", (LoaderSeed.value() xor 0xfffff0aa.toInt()).toShort(), (LoaderSeed.value() xor 0xfffffbf2.toInt()).toShort()))
            }
            4 -> {
                val seed = RuntimeSeed.value()
                // `(k.inv() and s) or (s.inv() and k)` is `s xor k`; 0x264c and 9804 are the same
                // number.
                val key = ((9804.inv() and seed) or (seed.inv() and 0x264c)).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    // The key table index wraps with `%`, so a longer string reuses entries from
                    // the start. An empty table would throw `ArithmeticException` here.
                    val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
                    val mixed = key + length
                    // `(m.inv() and x) or (x.inv() and m)` is `m xor x`, so the shift is the table
                    // entry xor `key + length`.
                    codePoints[length] = codec.encode(value - ((mixed.inv() and mask) or (mask.inv() and mixed)))
                    var step = 1
                    while (step != 0) {
                        val next = length xor step
                        step = (length and step) shl 1
                        length = next
                    }
                }
                val name = String(codePoints, 0, length)
                val signatureSeed = CounterSeed.value()
                val signatureKey = ((signatureSeed or 0xffffd245.toInt()) and (signatureSeed.inv() or (-11707).inv())).toShort().toInt()
                val signatureOffset = (CounterSeed.value() xor 0xffffbd3a.toInt()).toShort().toInt()
                val signatureCodePoints = IntArray("".length)
                val signatureCursor = CodePointCursor("")
                var signatureLength = 0
                while (signatureCursor.hasNext()) {
                    val c = signatureCursor.next()
                    val codec = CharCodec.of(c)
                    // Subtracts `signatureKey + signatureLength`, written as `(a and b) + (a or
                    // b)`. The following loop then adds `signatureOffset` back.
                    var sum = codec.decode(c) - ((signatureKey and signatureLength) + (signatureKey or signatureLength))
                    var carry = signatureOffset
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    signatureCodePoints[signatureLength] = codec.encode(sum)
                    var step = 1
                    while (step != 0) {
                        val next = signatureLength xor step
                        step = (signatureLength and step) shl 1
                        signatureLength = next
                    }
                }
                Reference(ProfileMapper::class.java, name, String(signatureCodePoints, 0, signatureLength))
            }
            5 -> {
                val seed = LoaderSeed.value()
                // Once the loop below is unrolled, each output code point is `value + key + length
                // + offset`, because both `(a and b) + (a or b)` forms are additions.
                val key = ((seed or 0xffff84f0.toInt()) and (seed.inv() or (-31504).inv())).toShort().toInt()
                val offset = (LoaderSeed.value() xor 0xffff8c46.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    var sum = key
                    var carry = length
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    val mixed = (sum and value) + (sum or value)
                    codePoints[length] = codec.encode((mixed and offset) + (mixed or offset))
                    // `(length and 1) + (length or 1)` equals `length + 1`.
                    length = (length and 1) + (length or 1)
                }
                val name = String(codePoints, 0, length)
                val signatureSeed = OffsetSeed.value()
                // `(k and s) or (s.inv() and k.inv())` with k = 21832 = 0x5548 is the bitwise
                // complement of `s xor 21832`, not the xor itself.
                Reference(ProfileMapper::class.java, name, StringDecoder.decode("", (((-21833).inv() and signatureSeed) or (signatureSeed.inv() and 0x5548.inv())).toShort()))
            }
            6 -> {
                val seed = SecondarySeed.value()
                val key = ((seed or 0xffffb6c1.toInt()) and (seed.inv() or (-18751).inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    // `tripled + length + value` via two `(a and b) + (a or b)` additions, so each
                    // code point rises by `3*key + length`.
                    val tripled = key + key + key
                    val mixed = (tripled and length) + (tripled or length)
                    codePoints[length] = codec.encode((mixed and value) + (mixed or value))
                    var step = 1
                    while (step != 0) {
                        val next = length xor step
                        step = (length and step) shl 1
                        length = next
                    }
                }
                val name = String(codePoints, 0, length)
                val signatureSeed = PrimarySeed.value()
                val signatureKey = ((signatureSeed or 0xfffff82f.toInt()) and (signatureSeed.inv() or (-2001).inv())).toShort().toInt()
                val signatureCodePoints = IntArray("".length)
                val signatureCursor = CodePointCursor("")
                var signatureLength = 0
                while (signatureCursor.hasNext()) {
                    val c = signatureCursor.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    val mask = KeyTable.keys[signatureLength % KeyTable.keys.size].toInt()
                    // `(k and k) + (k or k)` is `k + k`, so `sum` starts at twice the key before
                    // the index is added.
                    var sum = (signatureKey and signatureKey) + (signatureKey or signatureKey)
                    var carry = signatureLength
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // The table entry is xored with `2*signatureKey + signatureLength`, and that
                    // result is added to the decoded value.
                    val mixed = mask xor sum
                    signatureCodePoints[signatureLength] = codec.encode((mixed and value) + (mixed or value))
                    var step = 1
                    while (step != 0) {
                        val next = signatureLength xor step
                        step = (signatureLength and step) shl 1
                        signatureLength = next
                    }
                }
                Reference(ProfileMapper::class.java, name, String(signatureCodePoints, 0, signatureLength))
            }
            7 -> {
                val key = (MaskSeed.value() xor 0xffffc5d9.toInt()).toShort().toInt()
                val factor = (MaskSeed.value() xor 0xffffffcb.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val value = codec.decode(c)
                    val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
                    // `length * factor` may overflow and wrap silently under Int rules. The shift
                    // is the table entry xor `length*factor + key`.
                    val product = length * factor
                    val mixed = (product and key) + (product or key)
                    codePoints[length] = codec.encode(value - ((mixed.inv() and mask) or (mask.inv() and mixed)))
                    length++
                }
                val name = String(codePoints, 0, length)
                val signatureSeed = CounterSeed.value()
                // Same complement-of-xor pattern as the case-5 signature seed, using 4190, which
                // is 0x105e.
                val signatureKey = (((-4191).inv() and signatureSeed) or (signatureSeed.inv() and 0x105e.inv())).toShort().toInt()
                val signatureFactor = (CounterSeed.value() xor 0xffff915c.toInt()).toShort().toInt()
                val signatureCodePoints = IntArray("".length)
                val signatureCursor = CodePointCursor("")
                var signatureLength = 0
                while (signatureCursor.hasNext()) {
                    val c = signatureCursor.next()
                    val codec = CharCodec.of(c)
                    var value = codec.decode(c)
                    // The inner loop adds the decoded value into `(index*factor) xor key`, so the
                    // code point is raised rather than lowered.
                    var sum = (signatureLength * signatureFactor) xor signatureKey
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    signatureCodePoints[signatureLength] = codec.encode(sum)
                    var step = 1
                    while (step != 0) {
                        val next = signatureLength xor step
                        step = (signatureLength and step) shl 1
                        signatureLength = next
                    }
                }
                Reference(ProfileMapper::class.java, name, String(signatureCodePoints, 0, signatureLength))
            }
            8 -> {
                val nameSeed = StaticSeed.value()
                // The name comes from one `TextDecoder` call. Its key is `nameSeed xor k`, since
                // 0xffffa5e3 and -23069 are the same 32-bit value.
                val name = TextDecoder.decode("", ((nameSeed or 0xffffa5e3.toInt()) and (nameSeed.inv() or (-23069).inv())).toShort())
                val seed = RuntimeSeed.value()
                val key = ((7506.inv() and seed) or (seed.inv() and 0x1d52)).toShort().toInt()
                val factor = (RuntimeSeed.value() xor 0x3615).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Lowers each code point by `(length*factor) xor key`; xor binds after the
                    // multiplication because of the parentheses.
                    codePoints[length] = codec.encode(codec.decode(c) - ((length * factor) xor key))
                    var step = 1
                    while (step != 0) {
                        val next = length xor step
                        step = (length and step) shl 1
                        length = next
                    }
                }
                Reference(ProfileMapper::class.java, name, String(codePoints, 0, length))
            }
            9 -> {
                val name = StringDecoder.decodeAlternate("", (StaticSeed.value() xor 0xffffe65c.toInt()).toShort())
                val key = (MaskSeed.value() xor 0xfffff214.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    var value = codec.decode(c)
                    // Both carry loops are additions, so each output is `value + key + length`.
                    var sum = key
                    var carry = length
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    codePoints[length] = codec.encode(sum)
                    // Advances the index by one, written as `(length and 1) + (length or 1)`.
                    length = (length and 1) + (length or 1)
                }
                Reference(ProfileMapper::class.java, name, String(codePoints, 0, length))
            }
            else -> {
                val nameSeed = PrimarySeed.value()
                // The name key is the complement of `nameSeed xor 25530`; 0x63ba equals 25530.
                val name = LiteralDecoder.decode("", (((-25531).inv() and nameSeed) or (nameSeed.inv() and 0x63ba.inv())).toShort())
                val seed = RuntimeSeed.value()
                // `(s or 0xa1) and (s.inv() or 161.inv())` is `s xor 161`.
                val key = ((seed or 0xa1) and (seed.inv() or 161.inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Each code point drops by `key xor length`. The xor is taken with the raw
                    // index, unlike the additive shifts in the other branches.
                    codePoints[length] = codec.encode(codec.decode(c) - (key xor length))
                    length = (length and 1) + (length or 1)
                }
                Reference(SavingsAccountsMapper::class.java, name, String(codePoints, 0, length))
            }
        }
    }
}
