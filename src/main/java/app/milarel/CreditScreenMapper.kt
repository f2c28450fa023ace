/*
 * Turns one input value into a screen-model object for a credit terms screen, picking one of five
 * branches by the kind fixed at construction. Each branch casts its input to the type it expects,
 * and four of them also cast dependencies.secondField to MilaRelDependencies, so a wrong input or
 * holder throws ClassCastException before anything is built. Kind 0 builds a formatted path
 * payload and wraps it in an Access2 request inside Source2. Kind 2 turns a Track event into a
 * Profile of labelled rows. The other kinds give a j3_2 call result, a fixed title config or an
 * optional button label.
 */
package app.milarel

import annotation.values.Access2
import app.account5.FormatHelper
import app.calendar.CalendarStyleHolder
import app.clause.Section
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.key.PendingRequest
import app.model30.EmptyValue
import app.model30.Event2
import app.model30.RateType
import app.model30.Track
import app.payloads.StringPayload
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CipherKeys
import app.reflect2.DecodeKeys
import app.reflect2.MersenneRandom
import app.reflect2.SignatureUtils
import app.reflect2.StringDecoder
import app.reflect2.StringKeys
import app.reflect2.TextDecoder
import app.reflect2.TwoKeyDecoder
import app.text.TextFactory
import app.text3.StringUtils2
import com.google.android.gms.internal.measurement.j3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import keys.AmountCurrency
import model2.Profile
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The kind passed here decides, on every invoke call, which branch runs, and the dependencies
 * holder is read fresh on each call.
 */
class CreditScreenMapper(
    private val dependencies: CalendarStyleHolder,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val deps = dependencies
        // A typed null that serves as the disclaimer when neither rate is variable, so the
        // disclaimer value in kind 2 has type Section?.
        val noSection: Section? = null
        return when (kind) {
            0 -> {
                val token = o as Token
                // The cast result is discarded; the line only checks the holder's type and throws
                // ClassCastException if it is something else.
                deps.secondField as MilaRelDependencies

                val tokenValue = token.value
                // The token value is the only format argument, and 1 is passed to
                // FormatHelper.format as the argument count.
                val formatArgs = arrayOf<Any?>(tokenValue)
                val formatSeedA = CipherKeys.value()
                val formatSeedB = CipherKeys.value()
                val format = TwoKeyDecoder.decode(
                    "",
                    (formatSeedA xor -22748).toShort(),
                    (formatSeedB xor -29072).toShort()
                )
                val formatSeedC = CipherKeys.value()
                val path = FormatHelper.format(
                    formatArgs,
                    1,
                    format,
                    StringDecoder.decode("", (formatSeedC xor -21052).toShort())
                )
                val payload = StringPayload(path)

                // Decodes the protected key literal
                val keyShift = (DecodeKeys.value() xor -22280).toShort()
                val keyOffset = (DecodeKeys.value() xor -8153).toShort()
                // The array is sized to the source length, and each source char writes one slot,
                // so keyLength ends equal to that length and String reads only written slots.
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val ch = keyCursor.next()
                    val codec = CharCodec.of(ch)
                    keyCodes[keyLength] = codec.charOf(codec.codeOf(ch) - (keyShift + keyLength) - keyOffset)
                    keyLength++
                }
                val keyName = String(keyCodes, 0, keyLength)
                // valueMap comes from o0_2.g1 given the single pair of decoded key name and path
                // payload.
                val valueMap = o0_2.g1(Pair(keyName, payload))

                // Decodes the protected request literal
                val requestShift = (DecodeKeys.value() xor -20212).toShort()
                val requestCodes = IntArray("".length)
                val requestCursor = CharCursor("")
                var requestLength = 0
                while (requestCursor.hasNext()) {
                    val ch = requestCursor.next()
                    val codec = CharCodec.of(ch)
                    requestCodes[requestLength] =
                        codec.charOf(codec.codeOf(ch) - (requestShift + requestShift + requestShift + requestLength))
                    requestLength++
                }
                val requestName = String(requestCodes, 0, requestLength)
                // The request carries the decoded name, false, the map holding the path payload
                // and the value 2.
                val access = Access2(requestName, false, valueMap, 2)
                Source2(access)
            }
            1 -> {
                val name = o as Name
                (deps.firstField as j3_2).k(name.text).h()
            }
            2 -> {
                val event = o as Event2
                deps.secondField as MilaRelDependencies

                when (event) {
                    is Track -> {
                        // A non-null artist value marks a promotion: it switches the purchase
                        // title to the promotional one and adds both the expiration row and the
                        // regular APR row.
                        val promotionEnd = event.artist
                        val hasPromotion = promotionEnd != null

                        val creditLimitTitle = TextFactory.text(R.string.jazz_credit_limit_credit_limit_row_title, null, null, false, 14)
                        val currency = AmountCurrency.STANDARD
                        // All three money rows use STANDARD currency: credit limit from
                        // durationMillis, cash advance limit from startMillis and, further down,
                        // maximum late fee from endMillis.
                        val creditLimit = TextFactory.money(event.durationMillis, currency, null)
                        val creditLimitRow = PendingRequest(null, creditLimitTitle, null, creditLimit, null, null)
                        val cashAdvanceLimitTitle = TextFactory.text(R.string.jazz_credit_limit_cash_advance_credit_limit_row_title, null, null, false, 14)
                        val cashAdvanceLimit = TextFactory.money(event.startMillis, currency, null)
                        val cashAdvanceLimitRow = PendingRequest(null, cashAdvanceLimitTitle, null, cashAdvanceLimit, null, null)
                        val purchaseTitle = if (hasPromotion) {
                            TextFactory.text(R.string.jazz_credit_limit_promotional_purchase_apr_row_title, null, null, false, 14)
                        } else {
                            TextFactory.text(R.string.jazz_credit_limit_purchase_apr_row_title, null, null, false, 14)
                        }
                        val variable = RateType.VARIABLE
                        val noSuffix = ""
                        // Decoded once and reused for the purchase, regular and cash advance rows,
                        // each of which appends it only when its own rate type equals VARIABLE.
                        val variableSuffix = SignatureUtils.decodeString("", (MersenneRandom.nextInt() xor 18461).toShort())
                        // The purchase rate type is read from event.kind; the regular row uses
                        // event.genre and the cash advance row uses cashAdvanceRateType.
                        val purchaseSuffix = if (event.kind == variable) { variableSuffix } else { "" }
                        val purchaseBuilder = StringBuilder().append(event.codec)

                        // Decodes the protected rate suffix literal
                        val aprShift = (CipherKeys.value() xor -29958).toShort()
                        val aprOffset = (CipherKeys.value() xor -14641).toShort()
                        val aprCodes = IntArray("".length)
                        val aprCursor = CharCursor("")
                        var aprLength = 0
                        while (aprCursor.hasNext()) {
                            val ch = aprCursor.next()
                            val codec = CharCodec.of(ch)
                            // Unlike the other loops, this one adds the shift, index and offset to
                            // each code instead of subtracting them.
                            aprCodes[aprLength] = codec.charOf(aprShift + aprLength + codec.codeOf(ch) + aprOffset)
                            aprLength++
                        }
                        val aprSuffix = String(aprCodes, 0, aprLength)

                        // The purchase APR text is the codec value, then aprSuffix, then either
                        // the variable suffix or nothing, passed through StringUtils2.trim.
                        val purchaseApr = TextFactory.plain(
                            StringUtils2.trim(purchaseBuilder.append(aprSuffix).append(purchaseSuffix).toString()).toString(),
                            null,
                            false,
                            3
                        )
                        val purchaseRow = PendingRequest(null, purchaseTitle, null, purchaseApr, null, null)

                        val expirationRow: PendingRequest? = if (hasPromotion) {
                            val expirationTitle = TextFactory.text(R.string.jazz_credit_limit_promotional_expiration_date_row_title, null, null, false, 14)
                            // hasPromotion is true only when promotionEnd is non-null, so this !!
                            // cannot throw.
                            val expirationDate = promotionEnd!!

                            // Decodes the protected input date pattern
                            val patternShift = (StringKeys.value() xor -3221).toShort()
                            val patternCodes = IntArray("".length)
                            val patternCursor = CharCursor("")
                            var patternLength = 0
                            while (patternCursor.hasNext()) {
                                val ch = patternCursor.next()
                                val codec = CharCodec.of(ch)
                                // Each code loses twice patternShift plus its index.
                                patternCodes[patternLength] = codec.charOf(codec.codeOf(ch) - (patternShift + patternShift + patternLength))
                                patternLength++
                            }
                            val inputPattern = String(patternCodes, 0, patternLength)
                            val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
                            val outputPattern = TextDecoder.decode("", (MersenneRandom.nextInt() xor 0x1008).toShort())
                            // The expiration string is parsed with the decoded input pattern and
                            // reformatted with the output pattern, both in the default locale; a
                            // string that does not match the input pattern makes parse throw
                            // ParseException and the whole invoke fails.
                            val formattedDate = SimpleDateFormat(outputPattern, Locale.getDefault()).format(inputFormat.parse(expirationDate))

                            val expirationValue = TextFactory.plain(formattedDate, null, false, 3)
                            PendingRequest(null, expirationTitle, null, expirationValue, null, null)
                        } else {
                            null
                        }
                        val regularRow: PendingRequest? = if (hasPromotion) {
                            val regularTitle = TextFactory.text(R.string.jazz_credit_limit_regular_purchase_apr_row_title, null, null, false, 14)
                            // The regular APR value comes from event.album, with its suffix chosen
                            // by event.genre.
                            val regularSuffix = if (event.genre == variable) { variableSuffix } else { "" }
                            val regularApr = TextFactory.plain(
                                StringUtils2.trim("${event.album}$aprSuffix$regularSuffix").toString(),
                                null,
                                false,
                                3
                            )
                            PendingRequest(null, regularTitle, null, regularApr, null, null)
                        } else {
                            null
                        }
                        val cashAdvanceTitle = TextFactory.text(R.string.jazz_credit_limit_cash_advance_apr_row_title, null, null, false, 14)
                        val cashAdvanceType = event.cashAdvanceRateType
                        // noSuffix and the empty literal used in the other rows give the same
                        // result: no suffix text after the APR.
                        val cashAdvanceSuffix = if (cashAdvanceType == variable) { variableSuffix } else { noSuffix }
                        val cashAdvanceApr = TextFactory.plain(
                            StringUtils2.trim("${event.cashAdvanceApr}$aprSuffix$cashAdvanceSuffix").toString(),
                            null,
                            false,
                            3
                        )
                        val cashAdvanceRow = PendingRequest(null, cashAdvanceTitle, null, cashAdvanceApr, null, null)
                        val lateFeeTitle = TextFactory.text(R.string.jazz_credit_limit_max_late_fee_row_title, null, null, false, 14)
                        val lateFee = TextFactory.money(event.endMillis, currency, null)
                        val lateFeeRow = PendingRequest(null, lateFeeTitle, null, lateFee, null, null)
                        // The disclaimer checks event.rateType and the cash advance type, not the
                        // purchase or regular types used for the row suffixes.
                        val disclaimer = if (event.rateType == variable || cashAdvanceType == variable) {
                            TextFactory.text(R.string.jazz_credit_limit_variable_rate_disclaimer, null, null, false, 14)
                        } else {
                            noSection
                        }
                        // Rows are passed with late fee before cash advance; expirationRow,
                        // regularRow and disclaimer are null without a promotion or a variable
                        // rate.
                        Target(Profile(creditLimitRow, cashAdvanceLimitRow, purchaseRow, expirationRow, regularRow, lateFeeRow, cashAdvanceRow, disclaimer))
                    }
                    // An empty event produces Target with no profile, so no rows are built.
                    EmptyValue -> Target(null)
                }
            }
            3 -> {
                // The input is only type-checked; the result is the same fixed credit terms title
                // config for every input.
                o as TitleInput
                deps.secondField as MilaRelDependencies
                Sink2(LabeledConfig(Section(R.string.jazz_credit_terms_title, null, null, false, 14), SubtitleLabel, true))
            }
            else -> {
                val flag = o as Flag
                deps.secondField as MilaRelDependencies
                // The increase button label is supplied only when the flag is enabled; otherwise
                // Function2FEnable receives null.
                val enabled = flag.enabled
                Function2FEnable(
                    if (enabled) TextFactory.text(R.string.jazz_credit_limit_increase_credit_limit_button, null, null, false, 14)
                    else null
                )
            }
        }
    }
}
