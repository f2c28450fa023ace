/*
 * Turns card-report inputs into screen results or a report submission, picking the work by the
 * case number given at construction. Case 0 builds a Payment screen model from a CardInfoRequest,
 * choosing texts, a decoded string argument and flags by the card issue. Case 1 maps the issue to
 * a top-bar title. Any other case sends the report through the session's repository and chains a
 * result lambda onto it. All cases share the CardSession, which supplies both the mapper and the
 * repository.
 */
package app.cards2

import androidx.fragment.app.y_2

import app.cardart.CardLookup
import app.cardinfo.Payment
import app.cards.CardIssue
import app.clause.Section
import app.options.NormalOption
import app.rx.FunctionAdapter
import app.textstyle.styledSection
import app.topbar.LabelOption
import app.topbar.NavigationAction

import com.selvenia.android.R

import app.reflect2.SeedSourceF
import app.reflect2.CharCodec
import app.reflect2.PcgRandom
import app.reflect2.SlotStore
import app.reflect2.ShortTable
import app.reflect2.RandomSource
import app.reflect2.ByteOps
import app.reflect2.SignatureUtils
import app.reflect2.CharCursor

import kotlin.jvm.internal.Lambda

/**
 * One instance serves one case; the resource passed to invoke must be of the request type that
 * case casts to, or the cast throws.
 */
class ReportCardInfoLambda(
    val constructorParams:CardSession,
    val case:Int
) : Lambda<Any>(1), Function1<Any, Any> {

    override operator fun invoke(
        resource:Any
    ): Any = when (this.case) {
        0 -> {
            val request = resource as CardInfoRequest
            val mapper = constructorParams.mapper
            val moreThan15Days = request.moreThan15Days
            // The session's mapper must be a DefaultReportCardInfoMapper; any other mapper makes
            // this cast throw.
            val defaultMapper = mapper as DefaultReportCardInfoMapper
            val cardLabel = request.cardLabel
            val cardId = request.cardId
            val issue = request.issue
            // Artwork comes from looking up the card by cardId through the mapper's card lookup.
            val artwork = (defaultMapper.cardLookup as CardLookup).find(cardId).artwork
            // The when covers all three issue values with no else branch, so each issue gets its
            // own texts and its own decoded argument.
            val payment: Payment = when (issue) {
                CardIssue.Damaged -> {
                    val header = Section(R.string.jazz_report_card_info_card_damaged_header)
                    val message = Section(R.string.jazz_report_card_info_card_damaged_message)
                    val continueButton = Section(R.string.jazz_report_card_info_continue_button)
                    // Decode the protected string argument.
                    val seed = SlotStore.seed()
                    // The key is mixed from a fresh seed read and a fixed mask; the loop below
                    // adds the character position to it.
                    val key = ((seed or 0xffffdf66.toInt()) and (seed.inv() or (-8346).inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        // Each character is turned into a number by its codec, lowered by key plus
                        // its position, then turned back into a character.
                        codes[index] = codec.encode(codec.decode(c) - (key + index))
                        // The carry loop adds one to index using only xor, and and shift; for
                        // index 3 it goes 3 to 2 to 0 to 4, ending with carry 0 and index 4.
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    // After the loop index equals the count of characters read, so the string
                    // takes exactly the filled codes.
                    val decoded = String(codes, 0, index)
                    Payment(header, message, continueButton, cardLabel, artwork, issue, moreThan15Days, decoded)
                }
                CardIssue.LostStolen -> {
                    val header = Section(R.string.jazz_report_card_info_card_lost_stolen_header)
                    val message = Section(R.string.jazz_report_card_info_card_lost_stolen_message)
                    val continueButton = Section(R.string.jazz_report_card_info_continue_button)
                    // Decode the protected string argument.
                    val base = (PcgRandom.seed() xor 0xfffff9c1.toInt()).toShort()
                    val seed = PcgRandom.seed()
                    // Base and step come from two separate seed reads, so the two branches keep
                    // their own order of seed calls.
                    val step = ((seed or 0xffff8554.toInt()) and (seed.inv() or (-31404).inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val value = codec.decode(c)
                        // The mask combines the table entry at the position modulo the table size
                        // with twice base plus position times step, since (a and a) plus (a or a)
                        // equals a plus a.
                        val mask = ShortTable.values[index % ShortTable.values.size].toInt() xor
                                ((base.toInt() and base.toInt()) + (base.toInt() or base.toInt()) + index * step)
                        // The sum of and and or equals mask plus value; for mask 5 and value 3 it
                        // is 1 plus 7, which is 8.
                        codes[index] = codec.encode((mask and value) + (mask or value))
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    val decoded = String(codes, 0, index)
                    Payment(header, message, continueButton, cardLabel, artwork, issue, moreThan15Days, decoded)
                }
                // A card not received is split by moreThan15Days, and only the longer wait adds a
                // styled number section and a uri resource.
                CardIssue.NotReceived -> if (moreThan15Days) {
                    val header = Section(R.string.jazz_report_card_info_card_not_received_more_15_header)
                    val message = Section(R.string.jazz_report_card_info_card_not_received_more_15_message)
                    val number = styledSection(R.string.jazz_report_card_info_card_not_received_more_15_number,
                            NormalOption())
                    val continueButton = Section(R.string.jazz_report_card_info_continue_button)
                    val uri: Int? = R.string.jazz_report_card_info_card_not_received_more_15_uri
                    val seed1 = RandomSource.seed()
                    val seed2 = RandomSource.seed()
                    // Both shorts passed to the decoder come from two separate seed reads, each
                    // combined with its own fixed mask.
                    val decoded = SignatureUtils.decode("",
                            ((seed1 or 0xffffcd03.toInt()) and (seed1.inv() or (-13053).inv())).toShort(),
                            (((-26567).inv() and seed2) or (seed2.inv() and 0x67c6.inv())).toShort())
                    // This overload takes the extra number and uri, and passes true literally
                    // because this branch only runs when moreThan15Days is true.
                    Payment(header, message, number, uri, continueButton, true, cardLabel, artwork, issue, true, decoded)
                } else {
                    val header = Section(R.string.jazz_report_card_info_card_not_received_less_15_header)
                    val message = Section(R.string.jazz_report_card_info_card_not_received_less_15_message)
                    val continueButton = Section(R.string.jazz_report_card_info_continue_button)
                    val base = (SeedSourceF.seed() xor 0xffff94c9.toInt()).toShort()
                    val seed = SeedSourceF.seed()
                    val decoded = ByteOps.decode("",
                            base, (((-23739).inv() and seed) or (seed.inv() and 0x5cba.inv())).toShort())
                    // False is passed literally because this branch only runs when moreThan15Days
                    // is false.
                    Payment(header, message, continueButton, cardLabel, artwork, issue, false, decoded)
                }
            }
            CardInfoResult(payment)
        }
        1 -> {
            val request = resource as TitleRequest
            val issue = request.issue
            val title = when (issue) {
                CardIssue.Damaged -> R.string.jazz_report_card_info_card_damaged_title
                CardIssue.LostStolen -> R.string.jazz_report_card_info_card_lost_stolen_title
                CardIssue.NotReceived -> R.string.jazz_report_card_info_card_not_received_title
            }
            // The title is wrapped in a label option with back navigation.
            TitleResult(LabelOption(Section(title), NavigationAction.Back, true))
        }
        else -> {
            // Any case other than 0 or 1 submits the report described by the request's details.
            val request = resource as SubmitRequest
            // The chain starts from a LoadingState built with false.
            val initial = e90.j_2.r(LoadingState(false))
            val details = request.details
            val cardId = details.cardId
            val issue = details.issue
            val reason = details.reason
            val report = constructorParams.repository.reportCard(issue, cardId, reason, "").h()
            // The result lambda keeps the session and details so it can act on the report outcome.
            val onResult = ReportCardResultLambda(0, constructorParams, details)
            initial.k(report.n(FunctionAdapter(7, onResult)))
        }
    }
}
