/*
 * Maps results into screen-ready values, picking one of three mappings by the integer fixed at
 * construction. Case 0 turns each resend option into a titled entry, case 1 picks a code string
 * and whether it has six characters, and any other index turns a loading state into a result,
 * dialog config or marker. Text that must not appear as a literal is rebuilt at run time by
 * decode, with keys derived from seed sources. The same index also chooses the name and signature
 * strings handed to the superclass, so one instance behaves consistently.
 */
package app.otp

import app.payloads.BundleValue
import app.clause.Section
import com.selvenia.android.R
import app.layout2.ExtraParams
import app.function.Function1
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import guard.DualKeyDecoder
import guard.KeySource
import guard.MaskSource
import guard.MixedKeyDecoder
import app.reflect2.RandomSource
import guard.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import guard.SingleKeyDecoder
import app.coroutine.Lists
import app.payloads.BooleanPayload
import app.model32.SessionInfo
import app.key.KeyTriple
import texts.TextFactory
import app.value3.ErrorState
import app.value3.IntValue
import app.value3.LoadingState
import app.value3.ReadyState
import app.value3.State

/**
 * The caseIndex chosen here fixes both the superclass arguments (arity 1, target, owner class,
 * decoded name and signature) and which branch invoke runs; it cannot change afterwards.
 */
class OtpResultMapper(val caseIndex: Int, target: OtpStateMapper) :
    kotlin.jvm.internal.h_2(
        1,
        target,
        OtpStateMapper::class.java,
        decodeTarget(caseIndex),
        decodeSignature(caseIndex),
        0,
    ),
    Function1 {
    /**
     * The argument is cast to the type its branch expects, so passing the wrong kind of result
     * ends in a ClassCastException rather than a fallback.
     */
    override fun invoke(result: Any): Any =
        when (caseIndex) {
            // Each option becomes one SessionInfo, and the whole list is wrapped once at the end;
            // an empty options list gives an empty wrapper.
            0 ->
                (result as TextBundleHolder).options.map { file ->
                    TextFactory.literal("", null, false, 3)
                    TextFactory.literal("", null, false, 3)
                    val channel = file.channel
                    val hashCode = channel.hashCode()
                    // Every key is truncated with toShort and then widened, so it lies in
                    // -32768..32767; a masked value of 0x8000 becomes -32768.
                    val labelKey = (SaltSource.seed() xor -28408).toShort().toInt()
                    // Computed for every option because it serves twice: as the comparison for the
                    // phone branch and, later, to decide whether the label is replaced.
                    val relabeledChannel = decode("") { code, index -> (labelKey xor index) + code }
                    val destination = file.destination
                    var title: Section? = null
                    var subtitle: Section? = null
                    // The cheap hashCode check picks a branch first, and the decoded string
                    // comparison inside confirms real equality, so a hash collision leaves title
                    // and subtitle null.
                    if (hashCode == 96619420) {
                        val key = (KeySource.seed() xor 0xc81b).toShort().toInt()
                        if (channel == decode("") { code, index -> key + key + index + code }) {
                            title = TextFactory.create(R.string.otp_resend_selection_email_title, null, null, false, 14)
                            subtitle = TextFactory.create(
                                R.string.otp_resend_selection_email_subtitle,
                                null,
                                Lists.of(destination),
                                false,
                                10,
                            )
                        }
                    } else if (hashCode == 106642798) {
                        // Unlike the other branches, the phone subtitle nests the destination
                        // inside a separate format resource.
                        if (channel == relabeledChannel) {
                            title = TextFactory.create(R.string.otp_resend_selection_phone_title, null, null, false, 14)
                            subtitle = TextFactory.create(
                                R.string.otp_resend_selection_phone_subtitle,
                                null,
                                Lists.of(
                                    TextFactory.create(
                                        R.string.otp_resend_selection_phone_format,
                                        null,
                                        Lists.of(destination),
                                        false,
                                        10,
                                    ),
                                ),
                                false,
                                10,
                            )
                        }
                    } else if (hashCode == 112386354) {
                        val key = (SaltSource.seed() xor -236).toShort().toInt()
                        if (channel == decode("") { code, index -> key + index + code }) {
                            title = TextFactory.create(R.string.otp_resend_selection_voice_title, null, null, false, 14)
                            subtitle = TextFactory.create(
                                R.string.otp_resend_selection_voice_subtitle,
                                null,
                                Lists.of(
                                    TextFactory.create(
                                        R.string.otp_resend_selection_phone_format,
                                        null,
                                        Lists.of(destination),
                                        false,
                                        10,
                                    ),
                                ),
                                false,
                                10,
                            )
                        }
                    }
                    // Any channel that matched no branch, or failed its equality check, aborts the
                    // whole mapping instead of producing a partial list.
                    if (title == null || subtitle == null) {
                        val builder = StringBuilder()
                        val type = file.channel
                        val start = (MaskSource.seed() xor -28496).toShort().toInt()
                        val step = (MaskSource.seed() xor 0x8b77).toShort().toInt()
                        val detail = decode("") { code, index -> code - ((index * step + start) xor tableAt(index)) }
                        throw IllegalArgumentException(androidx.activity.b_2.n(builder, type, detail))
                    }
                    val option = KeyTriple(null, title, subtitle, 8)
                    val type = file.channel
                    // Only channels equal to relabeledChannel get a decoded display label; every
                    // other channel is shown as its raw value.
                    val label = if (type == relabeledChannel) {
                        MixedKeyDecoder.decode(
                            "",
                            (KeySource.seed() xor 0xe34f).toShort(),
                            (KeySource.seed() xor -4936).toShort(),
                        )
                    } else {
                        type
                    }
                    SessionInfo(option, type, label, file.identifier, file.destination)
                }.let(::ListWrapper)
            // Chooses between the typed input and the stored code.
            1 -> {
                result as ContactEntry
                var digitCount = 0
                // Counts the leading digits and stops at the first non-digit, so digitCount equals
                // the length only when the input is entirely digits.
                while (digitCount < result.input.length && result.input[digitCount].isDigit()) {
                    digitCount++
                }
                val value = when {
                    // For input 12345, digitCount is 5, equal to the length and at most 6, so the
                    // input is used; for 12a4 the count stops at 2 and result.code is used. An
                    // empty input also passes, giving an empty value.
                    digitCount == result.input.length && result.input.length <= 6 -> result.input
                    else -> result.code
                }
                // The flag is true only at exactly six characters, so 12345 yields false.
                ResultWrapperR(value, value.length == 6)
            }
            else -> {
                result as State
                // LoadingState maps to the shared FallbackMarker, and any state outside the four
                // handled kinds throws.
                when (result) {
                    is IntValue -> {
                        val payload = BooleanPayload(true)
                        val start = (SaltSource.seed() xor -14626).toShort().toInt()
                        val offset = (SaltSource.seed() xor 0x8e75).toShort().toInt()
                        val key = decode("") { code, index -> code - (start + index) - offset }
                        // The decoded key and a payload of true go to androidx.activity.b_2.u, and
                        // its result is wrapped as a BundleValue.
                        ResultWrapper(BundleValue(androidx.activity.b_2.u(key, payload)))
                    }
                    is ReadyState -> {
                        val heading = TextFactory.literal(
                            SingleKeyDecoder.decode("", (RandomSource.seed() xor 0x95a2).toShort()),
                            null,
                            false,
                            3,
                        )
                        val key = (KeySource.seed() xor -20745).toShort().toInt()
                        val action = TextFactory.literal(
                            decode("") { code, index -> code - (key xor index) },
                            null,
                            false,
                            3,
                        )
                        // The ready dialog fills only the heading and action slots; the two nulls
                        // leave the other slots empty.
                        ConfigValue(ExtraParams(heading, null, action, null, false, 42))
                    }
                    is ErrorState -> ConfigValue(
                        ExtraParams(
                            Section(R.string.otp_verify_request_failed_title, null, null, false, 14),
                            Section(R.string.otp_verify_request_failed_body, null, null, false, 14),
                            Section(R.string.otp_verify_request_failed_cta, null, null, false, 14),
                            null,
                            false,
                            40,
                        ),
                    )
                    is LoadingState -> FallbackMarker
                    else -> throw androidx.fragment.app.y_2(12)
                }
            }
        }
}

// Rebuilds a protected string code point by code point; the transform gets the raw code and its index.
private inline fun decode(encoded: String, transform: (Int, Int) -> Int): String {
    // The array is sized to the encoded length, and only the first index entries are turned into
    // the string, so unused slots at the end are dropped.
    val out = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // Each character goes through the codec chosen for it, both to get its numeric code and to
        // turn the transformed code back into a code point.
        out[index] = codec.fromCode(transform(codec.toCode(ch), index))
        index++
    }
    return String(out, 0, index)
}

/**
 * The index wraps around the table, so with 4 entries index 5 reads entry 1; an empty table throws
 * ArithmeticException on the modulo.
 */
private fun tableAt(index: Int): Int = ShortTable.values[index % ShortTable.values.size].toInt()

/**
 * Indexes 1 and 2 have their own decoding, and every other index, including 0, uses the final
 * branch.
 */
private fun decodeTarget(caseIndex: Int): String =
    when (caseIndex) {
        1 -> DualKeyDecoder.decode(
            "",
            (SaltSource.seed() xor -32498).toShort(),
            (SaltSource.seed() xor 0xadb4).toShort(),
        )
        2 -> {
            val key = (RandomSource.seed() xor 0xb011).toShort().toInt()
            decode("") { code, index -> code - (tableAt(index) xor (key + index)) }
        }
        else -> {
            // Both values come from fresh seed reads, so the result depends on the seed source on
            // each call.
            val start = (SeedProvider.seed() xor 0x76e3).toShort().toInt()
            val offset = (SeedProvider.seed() xor 0x13e5).toShort().toInt()
            decode("") { code, index -> start + index + code + offset }
        }
    }

/**
 * Chosen by the same index as decodeTarget, so a name is always paired with the signature for that
 * case.
 */
private fun decodeSignature(caseIndex: Int): String =
    when (caseIndex) {
        1 -> {
            val base = (KeySource.seed() xor -31734).toShort().toInt()
            val step = (KeySource.seed() xor 0xb70b).toShort().toInt()
            // base is added twice and the step grows with the index before the table XOR, so each
            // position gets a different offset.
            decode("") { code, index -> ((base + base + index * step) xor tableAt(index)) + code }
        }
        2 -> {
            val start = (RandomSource.seed() xor -10336).toShort().toInt()
            val offset = (RandomSource.seed() xor -4911).toShort().toInt()
            decode("") { code, index -> code - (start + index) + offset }
        }
        else -> {
            val key = (SeedProvider.seed() xor 0x2238).toShort().toInt()
            decode("") { code, index -> code - (key + key + index) }
        }
    }
