/*
 * Converts authentication DTOs into domain models through one function-reference object whose kind
 * picks the conversion: verification results, authentication results, disclosures with and without
 * the invest entry, and lists of contact methods. Kind 1 does not map; it hands an authentication
 * result to the bound AuthResultProcessor and returns an Operation chained back to that same
 * result. The private constructor gets its FunctionReferenceImpl owner class, name and signature
 * from referenceFor, so the same kind drives both the reference metadata and invoke. DTO subtypes
 * or enum values that no branch expects end in a thrown y_2(12) or MappingFailure.
 */
package app.connection

import androidx.fragment.app.y_2
import authdto.AuthenticationBlockedDto
import authdto.AuthenticationFailureDto
import authdto.AuthenticationResultDto
import authdto.AuthenticationStatusDto
import authdto.ContactMethodDto
import authdto.ContactTypeDto
import authdto.VerificationDto
import authdto.VerificationFailedDto
import authdto.VerificationLockedDto
import authdto.VerificationPassedDto
import authmapping.AuthenticationResultMapper
import authmapping.ContactMethodMapper
import authmapping.DisclosuresMapper
import authmapping.VerificationMapper
import authmodel.AuthenticationBlocked
import authmodel.AuthenticationFailure
import app.model19.ContactChannel
import authmodel.ContactConfirmation
import authmodel.ContactDetails
import authmodel.ContactMethod
import authmodel.ContactVerificationRequired
import authmodel.Disclosures
import authmodel.DisclosuresLoaded
import authmodel.DisclosuresWithoutInvest
import authmodel.DisclosuresWithoutInvestLoaded
import authmodel.EmailOtpOption
import authmodel.OtpMethodSelection
import authmodel.PhoneOtpOption
import authmodel.VerificationFailed
import authmodel.VerificationLocked
import authmodel.VerificationPassed
import com.selvenia.domain.authentication.data.source.dto.AuthenticationSucessDto
import com.selvenia.domain.authentication.data.source.dto.DisclosuresDto
import com.selvenia.domain.authentication.data.source.dto.DisclosuresWithoutInvestDto
import failures.MappingFailure
import kotlin.jvm.internal.FunctionReferenceImpl
import reactive.Operation
import tasks.BoundTask
import textcodec.CodePointCursor
import textcodec.GlyphTable
import textcodec.KeyTable
import textcodec.LabelDecoder
import textcodec.LiteralDecoder
import textcodec.MaskSource
import textcodec.NameDecoder
import textcodec.NonceSource
import textcodec.OffsetSource
import textcodec.PadSource
import textcodec.ResourceDecoder
import textcodec.SaltSource
import textcodec.ShiftSource
import textcodec.SignatureDecoder
import textcodec.SymbolDecoder
import textcodec.TokenDecoder
import textcodec.TweakSource

/**
 * Maps authentication DTOs to domain models.
 */
class AuthDtoMapper private constructor(
    val kind: Int,
    boundReceiver: Any?,
    reference: Triple<Class<*>, String, String>
) : FunctionReferenceImpl(1, boundReceiver, reference.first, reference.second, reference.third, 0), (Any?) -> Any? {

    /**
     * The reference Triple is computed from kind before the superclass call. referenceFor's else
     * branch serves kind 0, while invoke's else branch serves kind 5.
     */
    constructor(kind: Int, boundReceiver: Any?) : this(kind, boundReceiver, referenceFor(kind))

    /**
     * Each branch casts input to the type its kind expects without checking first, so a wrong
     * input type fails with ClassCastException before any mapping.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val verification = input as VerificationDto
                // Passed and failed map to singleton models, locked keeps its count, and any other
                // VerificationDto subtype throws y_2(12).
                when (verification) {
                    is VerificationPassedDto -> VerificationPassed
                    is VerificationFailedDto -> VerificationFailed
                    is VerificationLockedDto -> VerificationLocked(verification.count)
                    else -> throw y_2(12)
                }
            }
            1 -> {
                val result = input as AuthenticationResultDto
                // For kind 1 the bound receiver must be an AuthResultProcessor, otherwise this
                // cast throws.
                val processor = receiver as AuthResultProcessor
                val task = BoundTask(15, result, processor)
                // The processing task is wrapped in Operation(2, …), and thenReturn(result) hands
                // the original DTO on to the chain.
                Operation(2, task).thenReturn(result)
            }
            2 -> {
                val result = input as AuthenticationResultDto
                // Success results branch on status, and any status not handled below throws
                // MappingFailure(2). Blocked and failure results each carry one field into their
                // model, and any other result subtype throws y_2(12).
                if (result is AuthenticationSucessDto) {
                    when (result.status) {
                        AuthenticationStatusDto.ContactVerification -> {
                            // A contact-verification status with no contact type throws
                            // MappingFailure(3) instead of defaulting a channel.
                            val contactType = result.contactType ?: throw MappingFailure(3)
                            // Only Email and Phone are accepted here; the contact-method list
                            // mapping at the end also accepts a third ordinal.
                            val channel = when (contactType) {
                                ContactTypeDto.Email -> ContactChannel.Email
                                ContactTypeDto.Phone -> ContactChannel.Phone
                                else -> throw y_2(12)
                            }
                            ContactVerificationRequired(channel)
                        }
                        AuthenticationStatusDto.OtpSelection -> OtpMethodSelection(
                            buildList {
                                // The email option is added first when present, so it always
                                // precedes the phone options.
                                val email = result.email
                                if (email != null) {
                                    add(EmailOtpOption(email))
                                }
                                // A null method list gives no phone options. For example, email
                                // "a@b" with null methods yields a list holding one
                                // EmailOtpOption, and with both null the selection list is empty.
                                val methods = result.phoneOtpMethods ?: emptyList()
                                // Only methods that carry both values are offered
                                addAll(
                                    methods
                                        .filter { it.id != null && it.phoneNumber != null }
                                        .map { PhoneOtpOption(it.id ?: "", it.phoneNumber ?: "") }
                                )
                            }
                        )
                        // A missing email or phone falls back to the "" default instead of
                        // failing, so ContactDetails always receives two non-null strings.
                        AuthenticationStatusDto.ContactConfirmation -> ContactConfirmation(
                            ContactDetails(result.email ?: "", result.phone ?: "")
                        )
                        else -> throw MappingFailure(2)
                    }
                } else if (result is AuthenticationBlockedDto) {
                    AuthenticationBlocked(result.blocked)
                } else if (result is AuthenticationFailureDto) {
                    AuthenticationFailure(result.code)
                } else {
                    throw y_2(12)
                }
            }
            3 -> {
                val disclosures = input as DisclosuresDto
                // Disclosures takes its four values positionally: terms of use, privacy policy,
                // electronic delivery, invest disclosure. Reordering its parameters would swap
                // values without a compile error.
                val model = Disclosures(
                    disclosures.termsOfUse,
                    disclosures.privacyPolicy,
                    disclosures.electronicDelivery,
                    disclosures.investDisclosure
                )
                DisclosuresLoaded(model)
            }
            4 -> {
                val disclosures = input as DisclosuresWithoutInvestDto
                // Same as kind 3 without the invest disclosure, wrapped in
                // DisclosuresWithoutInvestLoaded.
                val model = DisclosuresWithoutInvest(
                    disclosures.termsOfUse,
                    disclosures.privacyPolicy,
                    disclosures.electronicDelivery
                )
                DisclosuresWithoutInvestLoaded(model)
            }
            else -> {
                // Only the List itself is checked at runtime. An element of another type fails
                // later, inside map, when it is read as ContactMethodDto.
                @Suppress("UNCHECKED_CAST")
                val methods = input as List<ContactMethodDto>
                // The channel comes from the type's ordinal rather than its constant: 0 is Email,
                // 1 Phone, 2 Voice, and any higher ordinal throws y_2(12). A method whose type has
                // ordinal 1 becomes ContactMethod(Phone, address, label). Reordering that enum's
                // constants would change the mapping silently.
                methods.map { method ->
                    val channel = when (method.type.ordinal) {
                        0 -> ContactChannel.Email
                        1 -> ContactChannel.Phone
                        2 -> ContactChannel.Voice
                        else -> throw y_2(12)
                    }
                    ContactMethod(channel, method.address, method.label)
                }
            }
        }
    }

    private companion object {
        // Owner class, name and signature of the referenced mapper function for each kind
        fun referenceFor(kind: Int): Triple<Class<*>, String, String> {
            // Owner classes by kind: 1 AuthResultProcessor, 2 AuthenticationResultMapper, 3 and 4
            // DisclosuresMapper, 5 ContactMethodMapper, and any other kind VerificationMapper.
            // Names and signatures are computed on each call from the decoder objects and the
            // current() values of the Source objects, not stored.
            return when (kind) {
                1 -> {
                    // Each expression mixes a current() reading with a constant and truncates the
                    // result to Short before it is passed to the decoder.
                    val shift = ShiftSource.current()
                    val name = SignatureDecoder.decode(
                        "",
                        (((-4396).inv() and shift) or (shift.inv() and 0x112b.inv())).toShort(),
                        (ShiftSource.current() xor 0xffffa240.toInt()).toShort()
                    )
                    val base = (MaskSource.current() xor 0xfffff432.toInt()).toShort().toInt()
                    val mask = MaskSource.current()
                    val step = ((mask or 0xffff9042.toInt()) and (mask.inv() or (-28606).inv())).toShort().toInt()
                    // The buffer is sized by char count. A string never has more code points than
                    // chars, so count cannot run past the array.
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextCodePoint()
                        val table = GlyphTable.forCodePoint(codePoint)
                        val index = table.toIndex(codePoint)
                        // The key index wraps with modulo, so the text may be longer than
                        // KeyTable.keys.
                        val key = KeyTable.keys[count % KeyTable.keys.size].toInt()
                        // The offset changes with position: twice base plus count times step,
                        // xored with the cycled key.
                        val offset = key xor (base + base + count * step)
                        // The shifted index is mapped back through the same GlyphTable that
                        // classified the input code point.
                        codePoints[count] = table.fromIndex(offset + index)
                        count++
                    }
                    // Only the first count slots are used, since the buffer was sized in chars
                    // rather than code points.
                    Triple(AuthResultProcessor::class.java, name, String(codePoints, 0, count))
                }
                2 -> {
                    val pad = PadSource.current()
                    val base = (((-21741).inv() and pad) or (pad.inv() and 0x54ec.inv())).toShort().toInt()
                    val nameCodePoints = IntArray("".length)
                    val nameCursor = CodePointCursor("")
                    var nameCount = 0
                    while (nameCursor.hasMore()) {
                        val codePoint = nameCursor.nextCodePoint()
                        val table = GlyphTable.forCodePoint(codePoint)
                        val index = table.toIndex(codePoint)
                        val key = KeyTable.keys[nameCount % KeyTable.keys.size].toInt()
                        // Unlike kind 1, this loop subtracts its offset, and the offset is key xor
                        // (base plus position) with no doubling or step.
                        nameCodePoints[nameCount] = table.fromIndex(index - (key xor (base + nameCount)))
                        nameCount++
                    }
                    val name = String(nameCodePoints, 0, nameCount)
                    val shift = (TweakSource.current() xor 0xffff9c4a.toInt()).toShort().toInt()
                    val tweak = TweakSource.current()
                    val offset = ((tweak or 0xffffb00c.toInt()) and (tweak.inv() or (-20468).inv())).toShort().toInt()
                    val signatureCodePoints = IntArray("".length)
                    val signatureCursor = CodePointCursor("")
                    var signatureCount = 0
                    // The signature loop uses no KeyTable. Each index is moved by offset minus
                    // (shift plus position).
                    while (signatureCursor.hasMore()) {
                        val codePoint = signatureCursor.nextCodePoint()
                        val table = GlyphTable.forCodePoint(codePoint)
                        val index = table.toIndex(codePoint)
                        signatureCodePoints[signatureCount] =
                            table.fromIndex(index - (shift + signatureCount) + offset)
                        signatureCount++
                    }
                    Triple(
                        AuthenticationResultMapper::class.java,
                        name,
                        String(signatureCodePoints, 0, signatureCount)
                    )
                }
                3 -> {
                    val nonce = NonceSource.current()
                    // Two separate current() reads feed the decoder's two arguments, in this
                    // order.
                    val nextNonce = NonceSource.current()
                    val name = TokenDecoder.decode(
                        "",
                        (((-21308).inv() and nonce) or (nonce.inv() and 0x533b.inv())).toShort(),
                        (((-25967).inv() and nextNonce) or (nextNonce.inv() and 0x656e.inv())).toShort()
                    )
                    val tweak = TweakSource.current()
                    val signature = LabelDecoder.decode(
                        "",
                        (((-1729).inv() and tweak) or (tweak.inv() and 0x6c0.inv())).toShort()
                    )
                    Triple(DisclosuresMapper::class.java, name, signature)
                }
                4 -> {
                    // Here the name comes from one decoder call, and the signature loop matches
                    // kind 1 with a step of one per position.
                    val name = ResourceDecoder.decode("", (ShiftSource.current() xor 0xffff837d.toInt()).toShort())
                    val pad = PadSource.current()
                    val base = (((-15060).inv() and pad) or (pad.inv() and 0x3ad3.inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextCodePoint()
                        val table = GlyphTable.forCodePoint(codePoint)
                        val index = table.toIndex(codePoint)
                        val key = KeyTable.keys[count % KeyTable.keys.size].toInt()
                        val offset = key xor (base + base + count)
                        codePoints[count] = table.fromIndex(offset + index)
                        count++
                    }
                    Triple(DisclosuresMapper::class.java, name, String(codePoints, 0, count))
                }
                5 -> {
                    val offsetA = OffsetSource.current()
                    val offsetB = OffsetSource.current()
                    val name = SymbolDecoder.decode(
                        "",
                        (((-26429).inv() and offsetA) or (offsetA.inv() and 0x673c.inv())).toShort(),
                        (((-21698).inv() and offsetB) or (offsetB.inv() and 0x54c1.inv())).toShort()
                    )
                    val mask = MaskSource.current()
                    val base = (((-24014).inv() and mask) or (mask.inv() and 0x5dcd.inv())).toShort().toInt()
                    val nextMask = MaskSource.current()
                    val step = ((nextMask or 0xffffc8dd.toInt()) and (nextMask.inv() or (-14115).inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextCodePoint()
                        val table = GlyphTable.forCodePoint(codePoint)
                        val index = table.toIndex(codePoint)
                        // Kind 5 uses no key table. The offset is the position times step, xored
                        // with base.
                        val offset = (count * step) xor base
                        codePoints[count] = table.fromIndex(offset + index)
                        count++
                    }
                    Triple(ContactMethodMapper::class.java, name, String(codePoints, 0, count))
                }
                else -> {
                    val salt = SaltSource.current()
                    // The fallback kind builds both name and signature from decoder calls alone,
                    // with no code-point loop.
                    val name = LiteralDecoder.decode("", ((salt or 0x6c8c) and (salt.inv() or 27788.inv())).toShort())
                    val nonce = NonceSource.current()
                    val nextNonce = NonceSource.current()
                    val signature = NameDecoder.decode(
                        "",
                        ((nonce or 0xffffeec6.toInt()) and (nonce.inv() or (-4410).inv())).toShort(),
                        ((nextNonce or 0xffffbada.toInt()) and (nextNonce.inv() or (-17702).inv())).toShort()
                    )
                    Triple(VerificationMapper::class.java, name, signature)
                }
            }
        }
    }
}
